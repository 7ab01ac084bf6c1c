/*
 * Loads the Pindao bean for one ksid with a single asynchronous GET to loadapp.php, with ac set to
 * "getinfobyid". GsonUtils parses the JSON body into a Pindao and passes it to
 * OnPindaoLintener.onSuccess. A failed request or an exception during parsing or delivery reaches
 * onError instead.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnPindaoLintener;
import com.veldero.bean.Pindao;
import com.veldero.model.PindaoModel;
import com.veldero.tools.GsonUtils;

/**
 * 频道加载器
 */
public class PindaoModelImpl implements PindaoModel {
    /**
     * Returns without waiting for the reply. The value is sent under the name ksid, not keshiid as
     * the news, item, offer and expert loaders send it.
     */
    @Override
    public void getPindao(final OnPindaoLintener lintener, String ksid) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "getinfobyid");
        req.addUrlParam("ksid", ksid);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    // Parse errors and exceptions thrown inside the listener's onSuccess both fall
                    // to the catch and become onError.
                    Pindao pd = GsonUtils.getSingleBean(s, Pindao.class);
                    lintener.onSuccess(pd);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                KLog.e("error");
            }
        }));

    }
}
