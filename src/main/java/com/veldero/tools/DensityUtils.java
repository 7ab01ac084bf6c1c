/*
 * Screen width in pixels from the display metrics; getDialogW returns that same value.
 */
package com.veldero.tools;

import android.content.Context;

/** 屏幕尺寸 */
public class DensityUtils {
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 对话框、广告宽度：屏幕宽 */
    public static int getDialogW(Context context) {
        return getScreenW(context);
    }
}
