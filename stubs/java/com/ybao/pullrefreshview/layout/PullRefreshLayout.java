// Stand-in for PullRefreshView's layout: header, content and footer stacked; pulling the content past its top or bottom opens the header or footer.
package com.ybao.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class PullRefreshLayout extends LinearLayout {
    private BaseHeaderView header;
    private BaseFooterView footer;
    private View content;
    private float downY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof BaseHeaderView) {
                header = (BaseHeaderView) v;
            } else if (v instanceof BaseFooterView) {
                footer = (BaseFooterView) v;
            } else {
                content = v;
            }
            v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, v == content ? 1 : 0));
        }
    }

    /** How far the header (> 0) or footer (< 0) opens for a finger moved by dy; 0 when neither may open. */
    private int pull(float dy) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (dy > slop && header != null && !header.isBusy() && !content.canScrollVertically(-1)
                || dy < -slop && footer != null && !footer.isBusy() && !content.canScrollVertically(1)) {
            return (int) (dy / 2);
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && pull(e.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int p = pull(e.getY() - downY);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (p > 0) {
                    header.setPull(p);
                } else if (p < 0) {
                    footer.setPull(-p);
                }
                break;
            default:
                if (header != null && !header.isBusy()) {
                    if (p >= header.fullHeight()) header.startRefresh(); else header.setPull(0);
                }
                if (footer != null && !footer.isBusy()) {
                    if (-p >= footer.fullHeight()) footer.startLoad(); else footer.setPull(0);
                }
        }
        return true;
    }
}
