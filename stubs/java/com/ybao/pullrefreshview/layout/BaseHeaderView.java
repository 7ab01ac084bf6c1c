// Stand-in for PullRefreshView's header: height 0 until pulled, open while refreshing.
package com.ybao.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BaseHeaderView extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh(BaseHeaderView headerView);
    }

    private OnRefreshListener listener;
    private boolean refreshing;

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Opens the header and calls the listener; the layout calls it when a pull is let go past the header's height. */
    public void startRefresh() {
        refreshing = true;
        setPull(fullHeight());
        onStateChanged(true);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        setPull(0);
        onStateChanged(false);
    }

    protected void onStateChanged(boolean refreshing) {
    }

    boolean isRefreshing() {
        return refreshing;
    }

    int fullHeight() {
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    void setPull(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
    }
}
