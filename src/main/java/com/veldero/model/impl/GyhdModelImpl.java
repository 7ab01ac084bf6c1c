/*
 * Requests the yizhen action with an asynchronous GET and parses the reply into a GyhdBean for the
 * listener. Parse errors and HTTP failures both lead to onError.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnGyhdLintener;
import com.veldero.bean.GyhdBean;
import com.veldero.model.GyhdModel;
import com.veldero.tools.GsonUtils;

public class GyhdModelImpl implements GyhdModel {
    @Override
    public void getGyhd(final OnGyhdLintener lintener) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php")
                .setMethod(HttpMethods.Get);
        // Only the action parameter is sent, with no ksid or page, so every call sends an
        // identical request.
        req.addUrlParam("ac","yizhen");
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
              try {
                  // An exception from parsing or from the listener's onSuccess is caught and
                  // turned into onError.
                  GyhdBean gyhdBean = GsonUtils.getSingleBean(s,GyhdBean.class);
                  lintener.onSuccess(gyhdBean);
              }catch (Exception e){
                  e.printStackTrace();
                  lintener.onError();
              }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Failure details are not forwarded; the listener only learns that the request did
                // not succeed.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
