/*
 * Parses text with parse, which turns a syntax error or null text into null, then reads keys
 * through the opt methods, so no reader here throws on bad input.
 */
package com.quavemex.leyi.tools;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads values from JSON, answering the default for bad JSON, a missing key or a wrong type.
 */
public class JSONUtils {

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The text is parsed again on every call, so reading three keys from one reply parses it three
     * times.
     */
    public static JSONObject getJSONObject(String json, String key, JSONObject defaultValue) {
        JSONObject object = parse(json);
        JSONObject value = object == null ? null : object.optJSONObject(key);
        return value == null ? defaultValue : value;
    }

    public static JSONArray getJSONArray(String json, String key, JSONArray defaultValue) {
        JSONObject object = parse(json);
        JSONArray value = object == null ? null : object.optJSONArray(key);
        return value == null ? defaultValue : value;
    }

    public static int getInt(JSONObject object, String key, int defaultValue) {
        // optInt also converts numeric strings, so "5" reads as 5; a value that is not a number
        // gives the default.
        return object == null ? defaultValue : object.optInt(key, defaultValue);
    }

    public static String getString(JSONObject object, String key, String defaultValue) {
        return object == null ? defaultValue : object.optString(key, defaultValue);
    }
}
