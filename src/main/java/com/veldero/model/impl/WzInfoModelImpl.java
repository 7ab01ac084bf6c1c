/*
 * Fetches one Wenzhang by id for a given uid with an asynchronous GET to loadapp.php carrying
 * ac=info, id and uid. GsonUtils turns the JSON reply into a Wenzhang for OnWzInfoLintener. The
 * method returns at once, and onSuccess or onError follows when LiteHttp finishes.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnWzInfoLintener;
import com.veldero.bean.Wenzhang;
import com.veldero.model.WzInfoModel;
import com.veldero.tools.GsonUtils;

public class WzInfoModelImpl implements WzInfoModel{
    /**
     * Both id and uid are sent as the strings passed in, with no null or empty check here.
     */
    @Override
    public void getWzInfo(final OnWzInfoLintener lintener, String id, String uid) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "info");
        req.addUrlParam("id", id);
        req.addUrlParam("uid", uid);

        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                // Anything thrown while parsing or inside the listener's onSuccess is printed and
                // then reported as onError.
                try{
                    Wenzhang wz = GsonUtils.getSingleBean(s, Wenzhang.class);
                    lintener.onSuccess(wz);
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
