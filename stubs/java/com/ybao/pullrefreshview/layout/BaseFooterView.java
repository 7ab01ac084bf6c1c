// Stand-in for PullRefreshView's footer: height 0 until pulled up, open while loading.
package com.ybao.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BaseFooterView extends LinearLayout {

    public interface OnLoadListener {
        void onLoad(BaseFooterView footerView);
    }

    private OnLoadListener listener;
    private boolean loading;

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /** Opens the footer and calls the listener; the layout calls it when a pull is let go past the footer's height. */
    public void startLoad() {
        loading = true;
        setPull(fullHeight());
        onStateChanged(true);
        if (listener != null) {
            listener.onLoad(this);
        }
    }

    public void stopLoad() {
        loading = false;
        setPull(0);
        onStateChanged(false);
    }

    protected void onStateChanged(boolean loading) {
    }

    boolean isLoading() {
        return loading;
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
