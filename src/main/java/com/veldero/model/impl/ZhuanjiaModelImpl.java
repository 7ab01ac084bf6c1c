/*
 * Loads one page of Zhuanjia entries for a ksid and user, using an asynchronous GET to loadapp.php
 * with ac=zhuanjia. The reply is parsed into a Zhuanjia bean and passed to OnZhuanjiaLintener.
 * Success goes to onSuccess, while failures and thrown exceptions go to onError.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.veldero.Presenter.lintener.OnZhuanjiaLintener;
import com.veldero.bean.Zhuanjia;
import com.veldero.model.ZhuanjiaModel;
import com.veldero.tools.GsonUtils;

/**
 * 专家加载器
 */
public class ZhuanjiaModelImpl implements ZhuanjiaModel{

    /**
     * The uid argument is sent under the name mid, and ksid under keshiid. Page 2 goes out as "2".
     */
    @Override
    public void getZhuanjia(final OnZhuanjiaLintener lintener, String ksid, String uid, int page) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "zhuanjia");
        req.addUrlParam("keshiid", ksid);
        req.addUrlParam("mid", uid);
        req.addUrlParam("page", String.valueOf(page));
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try{
                    // Parse errors and throws from the listener's onSuccess both end in onError
                    // through the catch.
                    Zhuanjia zj = GsonUtils.getSingleBean(s, Zhuanjia.class);
                    lintener.onSuccess(zj);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            // This failure path only notifies the listener and writes nothing to KLog.
            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
            }
        }));
    }
}
