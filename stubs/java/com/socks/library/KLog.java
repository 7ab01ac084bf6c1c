// Stand-in for KLog: hands its messages to android.util.Log.
package com.socks.library;

import android.util.Log;

public class KLog {

    public static void e(String msg) {
        Log.e("KLog", msg);
    }

    public static void json(String json) {
        Log.d("KLog", json);
    }
}
