/*
 * Hands head and url to the system share chooser as plain text and finishes at once, so this
 * activity shows no screen of its own.
 */
package com.veldero.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 分享：把标题和链接交给系统的分享选择框
 */
public class Dialog_share extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String head = getIntent().getStringExtra("head");
        String url = getIntent().getStringExtra("url");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, head);
        // The text is head, a space, then url; a missing extra becomes the word null in the
        // string.
        intent.putExtra(Intent.EXTRA_TEXT, head + " " + url);
        startActivity(Intent.createChooser(intent, "分享到"));
        finish();
    }
}
