/*
 * Loads the detail for one item as an XmzdBean with an asynchronous GET to loadapp.php carrying
 * ac=jingbinginfo, id and uid. GsonUtils parses the reply and hands it to OnXmjbInfoLintener. The
 * call returns right away. The reply arrives later through onSuccess, or through onError if the
 * request fails or parsing throws.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnXmjbInfoLintener;
import com.veldero.bean.XmzdBean;
import com.veldero.model.XmjbInfoModel;
import com.veldero.tools.GsonUtils;

/**
 * 项目信息加载器
 */
public class XmjbInfoModelImpl implements XmjbInfoModel{
    /**
     * id and uid go out as the strings given, under the parameter names id and uid.
     */
    @Override
    public void getXmjbInfo(final OnXmjbInfoLintener lintener, String id, String uid) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "jingbinginfo");
        req.addUrlParam("id", id);
        req.addUrlParam("uid", uid);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try{
                    // The reply is read into XmzdBean, and that is the type the listener's
                    // onSuccess receives.
                    XmzdBean xm = GsonUtils.getSingleBean(s, XmzdBean.class);
                    lintener.onSuccess(xm);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            // A failed request skips parsing entirely and only reaches onError plus one log line.
            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
