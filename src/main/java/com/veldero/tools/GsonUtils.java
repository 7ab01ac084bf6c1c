/*
 * Builds a new Gson per call; malformed JSON throws JsonSyntaxException.
 */
package com.veldero.tools;

import com.google.gson.Gson;

/** Gson 解析 */
public class GsonUtils {
    public static <T> T getSingleBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
