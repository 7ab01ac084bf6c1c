// Stand-in for LiteHttp's StringRequest: a URL, its query parameters and the listener of the answer.
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpMethods;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class StringRequest {
    private final StringBuilder url;
    private char sep = '?';
    private HttpListener<String> listener;

    public StringRequest(String url) {
        this.url = new StringBuilder(url);
    }

    /**
     * The method is ignored here, so HttpURLConnection's default GET is always sent, while
     * LiteHttp uses the method set.
     */
    public StringRequest setMethod(HttpMethods method) {
        return this;
    }

    public void addUrlParam(String key, String value) {
        url.append(sep).append(key).append('=').append(value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8));
        sep = '&';
    }

    public StringRequest setHttpListener(HttpListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public HttpListener<String> getHttpListener() {
        return listener;
    }

    public String getFullUrl() {
        return url.toString();
    }
}
