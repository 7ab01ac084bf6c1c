/*
 * Opens one fixed article in Web_Activity by writing the wzid and head extras before
 * super.onCreate reads them.
 */
package com.veldero.about;

import android.os.Bundle;

import com.veldero.activity.Web_Activity;

/**
 * 关于我们：医院介绍文章
 */
public class Yd extends Web_Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("wzid", "95400").putExtra("head", "关于我们");
        super.onCreate(savedInstanceState);
    }
}
