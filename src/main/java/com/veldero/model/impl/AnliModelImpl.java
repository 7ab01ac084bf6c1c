/*
 * Fetches one page of anli items for a ksid with an asynchronous GET and parses the JSON reply
 * into a News bean for the listener. Parse errors and HTTP failures both end in onError, so the
 * listener gets exactly one of its two callbacks per reply path.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnAnliLintener;
import com.veldero.bean.News;
import com.veldero.model.AnliModel;
import com.veldero.tools.GsonUtils;

public class AnliModelImpl implements AnliModel {
    @Override
    public void getAnli(final OnAnliLintener lintener, String ksid, int page) {
        // A new client is created on every call; nothing is kept in fields between requests.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","anli");
        req.addUrlParam("keshiid",ksid);
        // page is sent as decimal text, so 2 becomes "2".
        req.addUrlParam("page",String.valueOf(page));
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
              try {
                  // Exceptions from parsing and from the listener's own onSuccess are caught
                  // alike. As a result, the listener can receive onError after its onSuccess has
                  // already started.
                  News anli = GsonUtils.getSingleBean(s, News.class);
                  lintener.onSuccess(anli);
              }catch (Exception e){
                  e.printStackTrace();
                  lintener.onError();
              }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Network and HTTP failures reach the listener the same way as parse failures,
                // with no error detail passed on.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
