// Stand-in for PullRefreshView: what its header and footer share, height 0 until pulled, open while busy.
package com.ybao.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

abstract class PullPart extends LinearLayout {
    private boolean busy;

    PullPart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Opens the part and calls its listener; the layout calls it when a pull is let go past the part's height. */
    void start() {
        busy = true;
        setPull(fullHeight());
        onStateChanged(true);
        callListener();
    }

    void stop() {
        busy = false;
        setPull(0);
        onStateChanged(false);
    }

    abstract void callListener();

    protected void onStateChanged(boolean busy) {
    }

    boolean isBusy() {
        return busy;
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
