/*
 * Shows a project detail: Jbzd_Activity with type 1 and its own layout and flag, plus a second
 * pager filled with zlhj after the parent has shown everything else.
 */
package com.veldero.activity;

import android.support.v4.view.ViewPager;

import com.veldero.R;
import com.veldero.bean.XmzdBean;

/**
 * 项目详情（id）：疾病详情加治疗环境，关注类型 1
 */
public class Xmzd_Activity extends Jbzd_Activity {

    {
        type = "1";
        flag = "xmzd";
        layout = R.layout.activity_xmzd_activity;
    }

    @Override
    public void setXmjbInfo(XmzdBean xm) {
        super.setXmjbInfo(xm);
        addzlhj(xm.getZlhj(), (ViewPager) findViewById(R.id.include_xmzd_fvp));
    }
}
