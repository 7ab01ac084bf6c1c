/*
 * Submits a zjyy request to appdata.php rather than loadapp.php, keyed by doa instead of ac, and
 * carries the eight given values as GET URL parameters. The asynchronous reply is logged as JSON,
 * parsed into a YuyueBean and handed to OnYuyueLintener.onSuccess. A failed request or a thrown
 * exception reaches onError.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnYuyueLintener;
import com.veldero.bean.YuyueBean;
import com.veldero.model.YuyueModel;
import com.veldero.tools.GsonUtils;

public class YuyueModelImpl implements YuyueModel {
    /**
     * Each argument is added under its own parameter name, and the action key is doa=zjyy. None of
     * the arguments is checked for null or empty here.
     */
    @Override
    public void getYuyue(final OnYuyueLintener lintener, String name, String tel, String zjid, String yydate, String zjname, String yy_shiduan, String mid, String keshi) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/appdata.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("doa", "zjyy");
        req.addUrlParam("name", name);
        req.addUrlParam("tel", tel);
        req.addUrlParam("zjid", zjid);
        req.addUrlParam("yydate", yydate);
        req.addUrlParam("zjname", zjname);
        req.addUrlParam("yy_shiduan", yy_shiduan);
        req.addUrlParam("mid", mid);
        req.addUrlParam("keshi", keshi);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    // Parsing runs before KLog.json, so a body that fails to parse is never logged
                    // as JSON; only the stack trace is printed.
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    KLog.json(s);
                    lintener.onSuccess(yy);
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
