/*
 * Reads and writes single strings in private preference files named by fileName; apply updates
 * memory at once and writes to disk in the background.
 */
package com.veldero.tools;

import android.content.Context;

/** SharedPreferences 读写 */
public class PreferenceHelper {
    public static String readString(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void write(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
