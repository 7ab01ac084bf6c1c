// Stand-in for PullRefreshView's header: height 0 until pulled, open while refreshing.
package com.ybao.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;

public class BaseHeaderView extends PullPart {

    public interface OnRefreshListener {
        void onRefresh(BaseHeaderView headerView);
    }

    private OnRefreshListener listener;

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Opens the header and calls the listener, as a pull let go past the header's height does. */
    public void startRefresh() {
        start();
    }

    public void stopRefresh() {
        stop();
    }

    @Override
    void callListener() {
        if (listener != null) {
            listener.onRefresh(this);
        }
    }
}
