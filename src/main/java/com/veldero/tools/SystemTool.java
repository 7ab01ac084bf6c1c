/*
 * SDK level and current local time as text; a new SimpleDateFormat per call avoids sharing that
 * non-thread-safe class.
 */
package com.veldero.tools;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 系统信息 */
public class SystemTool {
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getDataTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
