/*
 * Lists the stored user's bookings as one block of text: a GET request with the saved mid returns
 * JSON whose yylist array is flattened, three lines per entry, into the TextView.
 */
package com.veldero.info;

import android.widget.TextView;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.veldero.R;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.PreferenceHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的预约
 */
public class UserYuyue extends IBaseActivity {
    private TextView text;

    @Override
    public void initWidget() {
        setContentView(R.layout.userlist);
        ((TextView) findViewById(R.id.head_text_name)).setText("我的预约");
        text = (TextView) findViewById(R.id.user_text);
        StringRequest req = new StringRequest("http://m.clinic.example/e/appdata.php").setMethod(HttpMethods.Get);
        req.addUrlParam("doa", "myyuyue");
        req.addUrlParam("mid", PreferenceHelper.readString(this, "denglu", "mid", "0"));
        LiteHttp.newApacheHttpClient(null).executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    JSONArray list = new JSONObject(s).getJSONArray("yylist");
                    String str = "";
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject o = list.getJSONObject(i);
                        // Each entry adds three lines and a blank line: name and tel, then keshi
                        // and zjname, then yydate and yy_shiduan. A missing key throws and skips
                        // the whole update.
                        str += "预约人：" + o.getString("name") + "  " + o.getString("tel") + "\n科室：" + o.getString("keshi")
                                + "  专家：" + o.getString("zjname") + "\n时间：" + o.getString("yydate") + " " + o.getString("yy_shiduan") + "\n\n";
                    }
                    // An empty yylist leaves str empty, which shows the placeholder instead.
                    text.setText(str.equals("") ? "暂无预约" : str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
