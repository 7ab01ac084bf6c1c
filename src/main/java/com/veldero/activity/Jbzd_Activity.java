/*
 * Shows a disease detail using Web_Activity's views, show and follow button. initWidget inflates
 * layout and passes the id extra to init. The reply from XmjbInfoPersenterImpl then fills the
 * header, title, body, follow state and the zlxg pager.
 */
package com.veldero.activity;

import android.support.v4.view.ViewPager;

import com.veldero.Iview.IXmjbInfoView;
import com.veldero.Presenter.impl.XmjbInfoPersenterImpl;
import com.veldero.R;
import com.veldero.bean.XmzdBean;

/**
 * 疾病详情（id）：正文、治疗效果、关注（类型 2）
 */
public class Jbzd_Activity extends Web_Activity implements IXmjbInfoView {
    /**
     * layout and flag are fields so that Xmzd_Activity's initializer can change them before
     * initWidget reads them.
     */
    int layout = R.layout.activity_jbzd_activity;
    String flag = "jbzd";

    {
        // This instance initializer runs before initWidget, so every follow request from this
        // screen uses type 2.
        type = "2";
    }

    @Override
    public void initWidget() {
        setContentView(layout);
        init(getIntent().getStringExtra("id"));
        new XmjbInfoPersenterImpl(this).getXmjbInfo(id, uid());
    }

    @Override
    public void setXmjbInfo(XmzdBean xm) {
        head.setText(xm.getTitle());
        show(xm.getTitle(), "", xm.getNewstext(), xm.getIsguanzhu());
        addzlxg(xm.getZlxg(), (ViewPager) findViewById(R.id.zlxg_vp), flag);
    }
}
