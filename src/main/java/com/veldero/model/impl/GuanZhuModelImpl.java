/*
 * Sends the updateguangzhu and removeguangzhu requests for one item. Both build the same GET with
 * uid, id and type and parse the reply into a YuyueBean. They differ only in the ac action and in
 * the success callback, onSuccess_yes or onSuccess_no. Both share a single onError, so a listener
 * that has fired both requests cannot tell from onError alone which one failed.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnGuanZhuLintener;
import com.veldero.bean.YuyueBean;
import com.veldero.model.GuanZhuModel;
import com.veldero.tools.GsonUtils;

public class GuanZhuModelImpl implements GuanZhuModel {
    @Override
    public void getGuanZhu_yes(final OnGuanZhuLintener lintener, String type, String uid, String id) {
        // Each call builds its own client, so the two methods can run at the same time without
        // sharing state here.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php")
                .setMethod(HttpMethods.Get);
        // The ac value selects the server action; uid, id and type are passed through unchanged.
        req.addUrlParam("ac","updateguangzhu");
        req.addUrlParam("uid",uid);
        req.addUrlParam("id",id);
        req.addUrlParam("type",type);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
              try {
                  // A parse failure here, or an exception thrown by onSuccess_yes itself, is
                  // reported through onError.
                  YuyueBean yy = GsonUtils.getSingleBean(s,YuyueBean.class);
                  lintener.onSuccess_yes(yy);
              }catch (Exception e){
                  e.printStackTrace();
                  lintener.onError();
              }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // The same onError is used by getGuanZhu_no, with no hint of which request failed.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

    @Override
    public void getGuanZhu_no(final OnGuanZhuLintener lintener, String type, String uid, String id) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php")
                .setMethod(HttpMethods.Get);
        // Only this action value and the success callback below differ from getGuanZhu_yes.
        req.addUrlParam("ac","removeguangzhu");
        req.addUrlParam("uid",uid);
        req.addUrlParam("id",id);
        req.addUrlParam("type",type);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
              try {
                  // The reply is parsed into the same YuyueBean type as the other request but
                  // delivered through onSuccess_no.
                  YuyueBean yy = GsonUtils.getSingleBean(s,YuyueBean.class);
                  lintener.onSuccess_no(yy);
              }catch (Exception e){
                  e.printStackTrace();
                  lintener.onError();
              }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Transport failures carry no detail to the listener, just as parse failures do.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
