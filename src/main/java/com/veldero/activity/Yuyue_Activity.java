/*
 * Shows an appointment form (name, phone, date, department) that is pre-filled from intent extras
 * and submits the booking as a GET request. init wires the views, turns the incoming department id
 * into a spinner position and reads the stored member id. onClick handles the four clickable
 * views, and setyuyue sends the request asynchronously. The screen closes only when the parsed
 * response has status "1". The fields shiduan, zjname and mid are set once in init and reused on
 * every submit.
 */
package com.veldero.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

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

public class Yuyue_Activity extends Activity implements View.OnClickListener {

    private Spinner spinner;
    private ImageButton close;
    private EditText name, tel;
    private TextView time,head;
    private Button clear, submit;
    private LiteHttp lite;
    /**
     * Member id read from preferences in init, falling back to "0"; sent as the mid URL parameter.
     */
    private String mid;
    private String shiduan;
    private String zjname;
    private String date;
    private EditText ks;
    /**
     * A new dialog is made for each submit, and both the success and failure callbacks dismiss it.
     */
    private ProgressDialog pd;
    private String ksname = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue);
        init();
    }

    private void init() {
        spinner = (Spinner) findViewById(R.id.yySpinner);
        close = (ImageButton) findViewById(R.id.yyclose);
        name = (EditText) findViewById(R.id.yyetname);
        tel = (EditText) findViewById(R.id.yyettel);
        time = (TextView) findViewById(R.id.yyettime);
        clear = (Button) findViewById(R.id.yy_clear);
        submit = (Button) findViewById(R.id.yy_submit);
        head = (TextView) findViewById(R.id.yyheadid);
        // One client is created per activity and reused for every submission.
        lite = LiteHttp.newApacheHttpClient(null);
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.keshi, R.layout.spinnerlayout);
        adapter.setDropDownViewResource(R.layout.spinnerlayout);
        spinner.setAdapter(adapter);
        clear.setOnClickListener(this);
        submit.setOnClickListener(this);
        time.setOnClickListener(this);
        close.setOnClickListener(this);
        shiduan = getIntent().getStringExtra("shiduan");
        zjname = getIntent().getStringExtra("zjname");
        date = getIntent().getStringExtra("date");
        // The caller must supply a "ksid" extra, because equals is called on it directly below.
        String keshiid = getIntent().getStringExtra("ksid");
        // map the department id to its position in the spinner
        if (keshiid.equals("2936")) {
            // Indexes follow the order of the keshi array resource, so reordering that array means
            // changing these numbers; for example, "2936" selects the second entry.
            spinner.setSelection(1, true);
        } else if (keshiid.equals("2935")) {
            spinner.setSelection(2, true);
        } else if (keshiid.equals("2940")) {
            spinner.setSelection(3, true);
        } else if (keshiid.equals("2938")) {
            spinner.setSelection(4, true);
        } else if (keshiid.equals("2932")) {
            spinner.setSelection(5, true);
        } else if (keshiid.equals("3151")) {
            spinner.setSelection(6, true);
        } else if (keshiid.equals("28")) {
            spinner.setSelection(7, true);
        } else if (keshiid.equals("2941")) {
            spinner.setSelection(8, true);
        } else if (keshiid.equals("2934")) {
            spinner.setSelection(9, true);
        } else if (keshiid.equals("2933")) {
            spinner.setSelection(10, true);
        } else if (keshiid.equals("2937")) {
            spinner.setSelection(11, true);
        } else if (keshiid.equals("2939")) {
            spinner.setSelection(12, true);
        } else if (keshiid.equals("2942")) {
            spinner.setSelection(13, true);
        } else if (keshiid.equals("2943")) {
            spinner.setSelection(14, true);
        } else {
            // Any id not listed above leaves the spinner on its first entry.
            spinner.setSelection(0, true);
        }
        time.setText(date);
        // With no expert name passed, the header shows a generic title instead of naming the
        // expert.
        if (zjname==null) {
            head.setText("预约");
        }else {
            head.setText("您所预约的专家：" + zjname);
        }

        mid = PreferenceHelper.readString(this, "denglu", "mid", "0");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yyclose:
                finish();
                break;
            case R.id.yyettime:
                // The dialog writes the picked date into this same view, and submit reads it back
                // from there.
                ViewInject.getDateDialog(this, time);
                break;
            case R.id.yy_submit:
                String n = name.getText().toString().trim();
                String t = tel.getText().toString().trim();
                String m = time.getText().toString().trim();
                // The department's display text, not its id, is what gets sent as keshi.
                ksname = spinner.getSelectedItem().toString();
                // Nothing is sent if any field is blank or the spinner still shows the prompt
                // entry text.
                if (n.equals("") || t.equals("") || m.equals("") || ksname.equals("请选择科室") || ksname.equals("")) {
                    ViewInject.toast("请输入预约完整信息");
                } else {
                    setyuyue(n, t, m, shiduan, mid, zjname, ksname);
                }
                break;
            case R.id.yy_clear:
                name.setText("");
                tel.setText("");
                // The department spinner is not reset by clear.
                time.setText("");
                break;
        }
    }

    private void setyuyue(String name, String tel, String date, String shiduan, String uid, String zjname, String ksname) {
        pd = ViewInject.getProgress(this);
        // Because the method is GET, every form field travels as a URL query parameter.
        StringRequest req = new StringRequest("http://m.clinic.example/e/appdata.php").setMethod(HttpMethods.Get);
        req.addUrlParam("doa", "zjyy");
        req.addUrlParam("name", name);
        req.addUrlParam("tel", tel);
        // zjid is always sent empty, so the expert is identified only by zjname.
        req.addUrlParam("zjid", "");
        req.addUrlParam("yydate", date);
        req.addUrlParam("zjname", zjname);
        req.addUrlParam("yy_shiduan", shiduan);
        req.addUrlParam("mid", uid);
        req.addUrlParam("keshi", ksname);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    // The server message is shown whatever the status, before the status is
                    // checked.
                    ViewInject.toast(yy.getMsg());
                    pd.dismiss();
                    // Only status "1" closes the screen; any other status leaves the form filled
                    // so it can be resent.
                    if (yy.getStatus().equals("1")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewInject.toast("网络异常");
                    pd.dismiss();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                ViewInject.toast("网络异常");
                pd.dismiss();
            }
        }));

    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
