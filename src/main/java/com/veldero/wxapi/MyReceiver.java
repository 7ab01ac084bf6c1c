/*
 * Appends each broadcast's message extra to a text list kept in preferences, then raises the
 * static xiaoxi flag.
 */
package com.veldero.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veldero.tools.PreferenceHelper;

/**
 * 推送消息接收：记下消息供“我的消息”显示
 */
public class MyReceiver extends BroadcastReceiver {
    public static boolean xiaoxi = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("message");
        String old = PreferenceHelper.readString(context, "xiaoxi", "list", "");
        // Reading first and then writing with a trailing newline keeps one message per line, in
        // arrival order.
        PreferenceHelper.write(context, "xiaoxi", "list", old + msg + "\n");
        xiaoxi = true;
    }
}
