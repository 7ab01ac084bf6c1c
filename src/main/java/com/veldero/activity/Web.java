/*
 * Loads the url extra in a WebView with JavaScript turned on, and titles the screen with the head
 * extra.
 */
package com.veldero.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.veldero.R;
import com.veldero.main.IBaseActivity;

/**
 * 网页（url, head）：在 WebView 中打开
 */
public class Web extends IBaseActivity {

    @Override
    public void initWidget() {
        setContentView(R.layout.activity_web);
        fx_url = getIntent().getStringExtra("url");
        fx_title = getIntent().getStringExtra("head");
        ((TextView) findViewById(R.id.head_text_name)).setText(fx_title);
        WebView web = (WebView) findViewById(R.id.web_page);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(fx_url);
    }
}
