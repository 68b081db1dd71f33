/*
 * Shares one Gson instance and turns any parse failure into null, so callers check for null
 * instead of catching.
 */
package com.quavemex.leyi.tools;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Null for null or unreadable JSON.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
