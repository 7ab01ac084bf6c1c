/*
 * Loads one page of Xmjb entries filtered by ksid and flag, using an asynchronous GET to
 * loadapp.php with ac=xm. The reply is parsed into an Xmjb bean and passed to OnXmjbLintener.
 * Success reaches onSuccess, while a transport failure or any exception in parsing or delivery
 * reaches onError.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnXmjbLintener;
import com.veldero.bean.Xmjb;
import com.veldero.model.XmjbModel;
import com.veldero.tools.GsonUtils;

/**
 * 项目加载数据
 */
public class XmjbModelImpl implements XmjbModel {
    /**
     * ksid travels as keshiid and flag as flag. For ksid "5", flag "1" and page 3 the query
     * carries ac=xm, keshiid=5, flag=1 and page=3.
     */
    @Override
    public void getXmjb(final OnXmjbLintener lintener, String ksid, String flag, int page) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "xm");
        req.addUrlParam("keshiid", ksid);
        req.addUrlParam("flag", flag);
        req.addUrlParam("page", String.valueOf(page));

        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try{
                    // Exceptions from parsing or from the listener's onSuccess both land in the
                    // catch and turn into onError.
                    Xmjb xmjb = GsonUtils.getSingleBean(s, Xmjb.class);
                    lintener.onSuccess(xmjb);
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
