/*
 * Loads one ZjzdBean by id for a given uid, using an asynchronous GET to loadapp.php carrying
 * ac=zjinfo, id and uid. GsonUtils parses the reply and hands it to OnZjzdLintener. The method
 * returns without waiting, and onSuccess or onError follows when the request ends.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnZjzdLintener;
import com.veldero.bean.ZjzdBean;
import com.veldero.model.ZjzdModel;
import com.veldero.tools.GsonUtils;

/**
 * 专家诊断加载器
 */
public class ZjzdModelImpl implements ZjzdModel{
    /**
     * id and uid are sent as the strings given, with no null or empty check here.
     */
    @Override
    public void getZjInfo(final OnZjzdLintener lintener, String id, String uid) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "zjinfo");
        req.addUrlParam("id", id);
        req.addUrlParam("uid", uid);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try{
                    // Anything thrown while parsing or inside the listener's onSuccess is printed
                    // and reported as onError.
                    ZjzdBean zjzdBean = GsonUtils.getSingleBean(s, ZjzdBean.class);
                    lintener.onSuccess(zjzdBean);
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
