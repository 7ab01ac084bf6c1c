/*
 * Shows an article and its follow toggle. initWidget calls init with the wzid extra, and the reply
 * from WzInfoPersenterImpl reaches show. The button text, 已关注 or 关注, is the follow state that
 * onClick reads to choose between follow and unfollow. Jbzd_Activity, Xmzd_Activity and
 * ZhuanJia_zdActivity reuse init, show and the toggle with their own type and loader.
 */
package com.veldero.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.veldero.Iview.IGuanZhuView;
import com.veldero.Iview.IWzInfoView;
import com.veldero.Presenter.impl.GuanZhuPersenterImpl;
import com.veldero.Presenter.impl.WzInfoPersenterImpl;
import com.veldero.R;
import com.veldero.bean.Wenzhang;
import com.veldero.bean.YuyueBean;
import com.veldero.info.Login;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.PreferenceHelper;
import com.veldero.tools.ViewInject;

/**
 * 文章详情（wzid, head）和关注按钮；疾病、项目、专家详情继承它的显示和关注
 */
public class Web_Activity extends IBaseActivity implements IWzInfoView, IGuanZhuView, View.OnClickListener {
    TextView head, title, time;
    WebView web;
    Button gz;
    //关注类型：4 文章，3 专家，2 疾病，1 项目
    String id, type = "4";
    GuanZhuPersenterImpl gzImpl;

    @Override
    public void initWidget() {
        setContentView(R.layout.activity_web_activity);
        init(getIntent().getStringExtra("wzid"));
        new WzInfoPersenterImpl(this).getWzInfo(id, uid());
    }

    /**
     * Must run after setContentView, since it looks up views in the current layout. It also stores
     * the id used by every follow request.
     */
    void init(String id) {
        this.id = id;
        head = (TextView) findViewById(R.id.head_text_name);
        title = (TextView) findViewById(R.id.web_title);
        time = (TextView) findViewById(R.id.web_time);
        web = (WebView) findViewById(R.id.web_view);
        gz = (Button) findViewById(R.id.web_gz);
        gz.setOnClickListener(this);
        gzImpl = new GuanZhuPersenterImpl(this);
        head.setText(getIntent().getStringExtra("head"));
    }

    String uid() {
        // Returns the mid saved under denglu, or 0 when none is stored; the rest of this class
        // treats 0 as logged out.
        return PreferenceHelper.readString(this, "denglu", "mid", "0");
    }

    void show(String t, String tm, String html, String isguanzhu) {
        fx_title = t;
        title.setText(t);
        time.setText(tm);
        web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // isguanzhu must not be null here. A value of "1" shows 已关注, and any other value shows 关注.
        gz.setText(isguanzhu.equals("1") ? "已关注" : "关注");
    }

    @Override
    public void setWzInfo(Wenzhang wz) {
        show(wz.getTitle(), wz.getNewstime(), wz.getNewstext(), wz.getIsguanzhu());
    }

    @Override
    public void onClick(View v) {
        // The login check runs on each tap, so a login made elsewhere takes effect without
        // reopening the screen. A logged-out user is sent to Login and no request is made.
        if (uid().equals("0")) {
            ViewInject.toast("请先登录");
            startActivity(new Intent(this, Login.class));
        } else if (gz.getText().toString().equals("已关注")) {
            gzImpl.getGuanZhu_no(type, uid(), id);
        } else {
            gzImpl.getGuanZhu_yes(type, uid(), id);
        }
    }

    @Override
    public void setGuanZhu_yes(YuyueBean yy) {
        ViewInject.toast(yy.getMsg());
        // The label flips only when status is "1", so a failed request leaves the toggle as it was
        // while still showing the server's message.
        if (yy.getStatus().equals("1")) {
            gz.setText("已关注");
        }
    }

    @Override
    public void setGuanZhu_no(YuyueBean yy) {
        ViewInject.toast(yy.getMsg());
        if (yy.getStatus().equals("1")) {
            gz.setText("关注");
        }
    }

    @Override
    public void showLoading() {
        pd = ViewInject.getProgress(this);
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError() {
        pd.dismiss();
        ViewInject.toast("网络异常");
    }
}
