/*
 * Footer for pull-up loading that shows one line of text. The text follows the base class's state:
 * a loading notice while loading, otherwise the pull-up prompt.
 */
package com.veldero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ybao.pullrefreshview.layout.BaseFooterView;

/** 上拉加载的底部：一行提示文字 */
public class ExpandFooterView extends BaseFooterView {
    private final TextView text;

    public ExpandFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is built in code rather than inflated, then added to this footer.
        text = new TextView(context);
        text.setText("上拉加载更多");
        addView(text);
    }

    @Override
    protected void onStateChanged(boolean loading) {
        text.setText(loading ? "正在加载…" : "上拉加载更多");
    }
}
