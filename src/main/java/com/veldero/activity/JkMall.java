/*
 * Opens the mall page in Web by setting the url and head extras before super.onCreate reads them.
 */
package com.veldero.activity;

import android.os.Bundle;

/**
 * 健康商城：在 Web 中打开商城页面
 */
public class JkMall extends Web {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", "http://m.clinic.example/mall/").putExtra("head", "健康商城");
        super.onCreate(savedInstanceState);
    }
}
