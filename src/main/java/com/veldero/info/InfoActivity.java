/*
 * Profile screen: it loads the nickname and avatar for the mid passed in the intent and offers a
 * logout button. The request goes out once in onCreate; on success the Userbean fields fill the
 * TextView and the Fresco image view. Logging out overwrites the stored mid with "0", the default
 * that other screens read, and closes the screen.
 */
package com.veldero.info;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.veldero.R;
import com.veldero.bean.Userbean;
import com.veldero.tools.GsonUtils;
import com.veldero.tools.PreferenceHelper;

/**
 * 个人资料：昵称、头像、退出登录
 */
public class InfoActivity extends Activity {
    private TextView name;
    private SimpleDraweeView tx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infoactivity);
        name = (TextView) findViewById(R.id.info_name);
        tx = (SimpleDraweeView) findViewById(R.id.info_tx);
        findViewById(R.id.info_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceHelper.write(InfoActivity.this, "denglu", "mid", "0");
                finish();
            }
        });
        StringRequest req = new StringRequest("http://m.clinic.example/e/appdata.php").setMethod(HttpMethods.Get);
        req.addUrlParam("doa", "getuserinfo");
        // Reads mid from the intent extra, not from stored preferences, so the caller decides
        // which user is shown.
        req.addUrlParam("mid", getIntent().getStringExtra("mid"));
        LiteHttp.newApacheHttpClient(null).executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    Userbean ub = GsonUtils.getSingleBean(s, Userbean.class);
                    name.setText(ub.getNickname());
                    // Uri.parse turns litpic into the URI that Fresco loads; a null litpic throws,
                    // and the catch below prints it.
                    tx.setImageURI(Uri.parse(ub.getLitpic()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
