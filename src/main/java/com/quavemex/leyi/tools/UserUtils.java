/*
 * Keeps uid, token and phone under their own LocalStorage keys; being logged in means only that a
 * non-empty token is stored.
 */
package com.quavemex.leyi.tools;

import android.content.Context;

/**
 * The logged-in user, kept in LocalStorage.
 */
public class UserUtils {

    public static boolean isLoggedIn(Context context) {
        return !Utils.isEmpty(getToken(context));
    }

    public static void saveUser(Context context, String uid, String token, String phone) {
        LocalStorage storage = LocalStorage.getInstance(context);
        storage.putString("uid", uid);
        storage.putString("token", token);
        storage.putString("phone", phone);
    }

    public static void clearUser(Context context) {
        // Putting null for a preference key removes it, so getUid and getToken then answer null.
        saveUser(context, null, null, null);
    }

    public static String getUid(Context context) {
        return LocalStorage.getInstance(context).getString("uid");
    }

    public static String getToken(Context context) {
        return LocalStorage.getInstance(context).getString("token");
    }
}
