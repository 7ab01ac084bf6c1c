/*
 * Uses Xmjb_Activity's fragment host, with Fragment_Youhui returned from fragment() instead.
 */
package com.veldero.activity;

import android.app.Fragment;

import com.veldero.fragment.Fragment_Youhui;

/**
 * 优惠列表：装入 Fragment_Youhui
 */
public class YouhuiActivity extends Xmjb_Activity {

    @Override
    Fragment fragment() {
        return new Fragment_Youhui();
    }
}
