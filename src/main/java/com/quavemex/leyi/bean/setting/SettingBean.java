/*
 * save stores the raw settings JSON under key_setting in LocalStorage and replaces any earlier
 * copy; nothing is parsed.
 */
package com.quavemex.leyi.bean.setting;

import android.content.Context;

import com.quavemex.leyi.tools.LocalStorage;

/**
 * The server's settings, kept as its raw reply.
 */
public class SettingBean {

    public static void save(Context context, String json) {
        LocalStorage.getInstance(context).putString("key_setting", json);
    }
}
