/*
 * Full-screen focusable popup whose buttons each start one action and then close it. init must run
 * once before showMoreWindow, which sets the bottom gap and shows the popup; MainActivity creates
 * it lazily and reuses it. The Activity is kept for starting screens and for the phone dialog.
 */
package com.veldero.blur;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.veldero.R;
import com.veldero.activity.Web;
import com.veldero.activity.Yuyue_Activity;
import com.veldero.tools.ViewInject;

/**
 * 覆盖全屏的弹出菜单：在线咨询、电话、预约
 */
public class MoreWindow extends PopupWindow implements View.OnClickListener {
    private Activity mContext;

    public MoreWindow(Activity context) {
        mContext = context;
    }

    public void init() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.more_window, null);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes touches and key events, which lets Back dismiss it.
        setFocusable(true);
        layout.findViewById(R.id.more_zixun).setOnClickListener(this);
        layout.findViewById(R.id.more_tel).setOnClickListener(this);
        layout.findViewById(R.id.more_yuyue).setOnClickListener(this);
        layout.findViewById(R.id.more_close).setOnClickListener(this);
    }

    public void showMoreWindow(View anchor, int bottomMargin) {
        // Reapplied on every show, and the value is in pixels, so MainActivity's 100 gives a
        // 100-pixel bottom gap; the cast needs the parent layout to supply MarginLayoutParams.
        View buttons = getContentView().findViewById(R.id.more_buttons);
        ((ViewGroup.MarginLayoutParams) buttons.getLayoutParams()).bottomMargin = bottomMargin;
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_zixun:
                mContext.startActivity(new Intent(mContext, Web.class).putExtra("url", mContext.getString(R.string.zxurl)).putExtra("head", "在线咨询"));
                break;
            case R.id.more_tel:
                ViewInject.getDialogView(mContext);
                break;
            case R.id.more_yuyue:
                mContext.startActivity(new Intent(mContext, Yuyue_Activity.class).putExtra("ksid", ""));
                break;
        }
        // more_close has no case of its own, so closing relies on this shared dismiss, which runs
        // after every button.
        dismiss();
    }
}
