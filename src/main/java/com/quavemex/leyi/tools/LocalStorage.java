/*
 * Wraps the private leyi preferences file. getInstance builds a fresh wrapper on every call from
 * the application context, so no activity is held, and all wrappers share one file.
 */
package com.quavemex.leyi.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value strings kept in the app's shared preferences.
 */
public class LocalStorage {

    private final SharedPreferences preferences;

    private LocalStorage(Context context) {
        preferences = context.getSharedPreferences("leyi", Context.MODE_PRIVATE);
    }

    public static LocalStorage getInstance(Context context) {
        return new LocalStorage(context.getApplicationContext());
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but later reads see the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
