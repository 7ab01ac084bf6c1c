/*
 * Loads one page of the tszl column with an asynchronous GET to loadapp.php, sending ac=tszl and
 * the page number. The JSON reply is parsed into a TszlBean for OnTszlLintener. Success goes to
 * onSuccess, while a transport failure or any exception during parsing or delivery goes to
 * onError.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnTszlLintener;
import com.veldero.bean.TszlBean;
import com.veldero.model.TszlModel;
import com.veldero.tools.GsonUtils;

/**
 * 百科专栏
 */
public class TszlModelImpl implements TszlModel {

    /**
     * String.valueOf turns the int page into text, so page 1 is sent as "1". No range is checked
     * here.
     */
    @Override
    public void getTszl(final OnTszlLintener lintener, int page) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "tszl");
        req.addUrlParam("page", String.valueOf(page));
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    TszlBean ts = GsonUtils.getSingleBean(s, TszlBean.class);
                    lintener.onSuccess(ts);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            // Logs a fixed "error" message only. The HttpException itself is not passed on to the
            // listener.
            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
