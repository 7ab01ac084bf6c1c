/*
 * Login screen: onClick requires both fields to be non-blank, sends them as GET query parameters
 * and reads a JSON reply with status, msg and mid. The msg is toasted before the status check, so
 * a failed login also shows the server's text. Status "1" saves mid in the "denglu" preferences,
 * which Fankui, UserGuanzhu and UserYuyue read, then closes the screen.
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
import com.veldero.tools.PreferenceHelper;
import com.veldero.tools.ViewInject;

import org.json.JSONObject;

/**
 * 用户登录
 */
public class Login extends Activity implements View.OnClickListener {
    private EditText name, pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        name = (EditText) findViewById(R.id.login_name);
        pwd = (EditText) findViewById(R.id.login_pwd);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String n = name.getText().toString().trim();
        String p = pwd.getText().toString().trim();
        // Both values are trimmed first, so input made only of whitespace is rejected here.
        if (n.equals("") || p.equals("")) {
            ViewInject.toast("请输入用户名和密码");
            return;
        }
        StringRequest req = new StringRequest("http://m.clinic.example/e/appdata.php").setMethod(HttpMethods.Get);
        req.addUrlParam("doa", "login");
        req.addUrlParam("username", n);
        req.addUrlParam("password", p);
        LiteHttp.newApacheHttpClient(null).executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    JSONObject o = new JSONObject(s);
                    ViewInject.toast(o.getString("msg"));
                    if (o.getString("status").equals("1")) {
                        // getString throws if mid is absent, so nothing is saved and the screen
                        // stays open; the exception is printed below.
                        PreferenceHelper.write(Login.this, "denglu", "mid", o.getString("mid"));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                // Only transport failures reach here; a reply with another status is handled in
                // onSuccess.
                ViewInject.toast("网络异常");
            }
        }));
    }
}
