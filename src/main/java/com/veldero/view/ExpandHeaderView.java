/*
 * Header for pull-down refreshing that shows one line of text. The text follows the base class's
 * state: a refreshing notice while refreshing, otherwise the pull-down prompt.
 */
package com.veldero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ybao.pullrefreshview.layout.BaseHeaderView;

/** 下拉刷新的头部：一行提示文字 */
public class ExpandHeaderView extends BaseHeaderView {
    private final TextView text;

    public ExpandHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is built in code rather than inflated, then added to this header.
        text = new TextView(context);
        text.setText("下拉刷新");
        addView(text);
    }

    @Override
    protected void onStateChanged(boolean refreshing) {
        text.setText(refreshing ? "正在刷新…" : "下拉刷新");
    }
}
