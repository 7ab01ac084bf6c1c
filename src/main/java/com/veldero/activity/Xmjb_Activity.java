/*
 * Shows a single fragment filling the content area. fragment() picks which one, so YouhuiActivity
 * can swap in another without repeating onCreate.
 */
package com.veldero.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.veldero.fragment.Fragment_xmjb;

/**
 * 疾病项目列表：装入 Fragment_xmjb
 */
public class Xmjb_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment()).commit();
    }

    Fragment fragment() {
        return new Fragment_xmjb();
    }
}
