/*
 * Loads one page of a user's items from the myguangzhu action. The type parameter picks which bean
 * the reply is parsed into and which of three listener callbacks receives it. Parse and HTTP
 * failures share one onError.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnMyGuanzhuLintener;
import com.veldero.bean.News_Gz;
import com.veldero.bean.Xmjb_Gz;
import com.veldero.bean.Zhuanjia;
import com.veldero.model.MyGuanzhuModel;
import com.veldero.tools.GsonUtils;

public class MyGuanzhuModelImpl implements MyGuanzhuModel {
    /**
     * type is declared final so the callback can still read it when the asynchronous reply
     * arrives.
     */
    @Override
    public void getGuanzhu(final OnMyGuanzhuLintener lintener, final String type, String uid, int page) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","myguangzhu");
        req.addUrlParam("uid",uid);
        req.addUrlParam("type",type);
        // page is sent as text, so page 3 goes out as "3".
        req.addUrlParam("page",String.valueOf(page));
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
              try {
                  // Logs the raw reply before it is parsed.
                  KLog.json(s);
                 // type "3" parses a Zhuanjia for onSuccess_zj, and "4" parses a News_Gz for
                 // onSuccess_wz. Any other value parses an Xmjb_Gz for onSuccess_xm. If type is
                 // null, this equals call throws inside the try, so the reply is reported through
                 // onError.
                 if (type.equals("3")){
                     Zhuanjia zj = GsonUtils.getSingleBean(s,Zhuanjia.class);
                     lintener.onSuccess_zj(zj);
                 }else if (type.equals("4")){
                     News_Gz ns = GsonUtils.getSingleBean(s,News_Gz.class);
                     lintener.onSuccess_wz(ns);
                 }else {
                     Xmjb_Gz xm = GsonUtils.getSingleBean(s,Xmjb_Gz.class);
                     lintener.onSuccess_xm(xm);
                 }
              }catch (Exception e){
                  // Covers both a reply that does not fit the chosen bean and an exception thrown
                  // from inside the chosen success callback.
                  e.printStackTrace();
                  lintener.onError();
              }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Transport failures end in the same onError as parse failures, whatever the type.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
