// Stand-in for PullRefreshView's footer: height 0 until pulled up, open while loading.
package com.ybao.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;

public class BaseFooterView extends PullPart {

    public interface OnLoadListener {
        void onLoad(BaseFooterView footerView);
    }

    private OnLoadListener listener;

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /** Opens the footer and calls the listener, as a pull let go past the footer's height does. */
    public void startLoad() {
        start();
    }

    public void stopLoad() {
        stop();
    }

    @Override
    void callListener() {
        if (listener != null) {
            listener.onLoad(this);
        }
    }
}
