/*
 * Logs under the tag leyi: log writes at info level and d at debug level.
 */
package com.quavemex.leyi.tools;

import android.util.Log;

public class L {
    private static final String TAG = "leyi";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
