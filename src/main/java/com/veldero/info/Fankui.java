/*
 * Feedback screen: onClick checks that the content box is not blank, then sends content, tel and
 * the stored login mid as query parameters of a GET request. The JSON reply is read into
 * YuyueBean; its msg is toasted, and the screen closes only when status is "1". A network failure
 * shows a fixed toast instead.
 */
package com.veldero.info;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.veldero.R;
import com.veldero.bean.YuyueBean;
import com.veldero.tools.GsonUtils;
import com.veldero.tools.PreferenceHelper;
import com.veldero.tools.ViewInject;

/**
 * 意见反馈
 */
public class Fankui extends Activity implements View.OnClickListener {
    private EditText content, tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fankui);
        content = (EditText) findViewById(R.id.fankui_content);
        tel = (EditText) findViewById(R.id.fankui_tel);
        findViewById(R.id.fankui_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so input made only of spaces counts as empty and is refused.
        String c = content.getText().toString().trim();
        if (c.equals("")) {
            ViewInject.toast("请输入反馈内容");
            return;
        }
        StringRequest req = new StringRequest("http://m.clinic.example/e/appdata.php").setMethod(HttpMethods.Get);
        req.addUrlParam("doa", "fankui");
        // Falls back to "0" when no login has stored mid, the same value InfoActivity writes on
        // logout.
        req.addUrlParam("mid", PreferenceHelper.readString(this, "denglu", "mid", "0"));
        req.addUrlParam("content", c);
        // tel is optional and is sent even when empty.
        req.addUrlParam("tel", tel.getText().toString().trim());
        LiteHttp.newApacheHttpClient(null).executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                // A malformed reply or a null status throws inside this block; the exception is
                // only printed and the screen stays open.
                try {
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    ViewInject.toast(yy.getMsg());
                    if (yy.getStatus().equals("1")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                ViewInject.toast("网络异常");
            }
        }));
    }
}
