/*
 * Serves two lookups from the loadapp.php endpoint through one OnSearchLintener. A keyword search
 * is parsed into a SerachBean and delivered to onSuccess. A hot-words list is parsed into a Keshi
 * bean and delivered to onHotSuccess. Each call sends its own asynchronous GET on a new LiteHttp
 * client and returns before the reply comes back. Both lookups share onError, so a listener
 * running both at once cannot tell from that callback which one failed.
 */
package com.veldero.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.veldero.Presenter.lintener.OnSearchLintener;
import com.veldero.bean.Keshi;
import com.veldero.bean.SerachBean;
import com.veldero.model.SearchModel;
import com.veldero.tools.GsonUtils;

/**
 * 搜索加载器
 */
public class SearchModelImpl implements SearchModel {

    /**
     * Sends ac=search plus the keyword exactly as given. This method does not trim the keyword or
     * check it for empty.
     */
    @Override
    public void getSearch(final OnSearchLintener lintener, String keyword) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "search");
        req.addUrlParam("keyword", keyword);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    SerachBean serachBean = GsonUtils.getSingleBean(s, SerachBean.class);
                    lintener.onSuccess(serachBean);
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

    /**
     * Takes no input besides the listener, so ac=hotwords is the only URL parameter.
     */
    @Override
    public void getHot(final OnSearchLintener lintener) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/e/loadapp.php");
        req.setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "hotwords");
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    // The hot-word reply is read into Keshi, not SerachBean, and goes to
                    // onHotSuccess so it stays apart from search results.
                    Keshi ks = GsonUtils.getSingleBean(s, Keshi.class);
                    lintener.onHotSuccess(ks);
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
