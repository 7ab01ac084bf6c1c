// Stand-in for LiteHttp's client: runs a GET off the main thread and calls the listener back on the main thread.
package com.litesuits.http;

import android.os.Handler;
import android.os.Looper;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LiteHttp {

    /**
     * The config is ignored in this stub; LiteHttp builds its client from the config it is given.
     */
    public static LiteHttp newApacheHttpClient(Object config) {
        return new LiteHttp();
    }

    public void executeAsync(final StringRequest req) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Response<String> response = new Response<>();
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(req.getFullUrl()).openConnection();
                    int code = c.getResponseCode();
                    if (code / 100 != 2) {
                        throw new IOException("HTTP " + code);
                    }
                    final String body;
                    try (InputStream in = c.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            req.getHttpListener().onSuccess(body, response);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            req.getHttpListener().onFailure(new HttpException(e), response);
                        }
                    });
                }
            }
        }).start();
    }
}
