/*
 * start packs a catalog, a type id and a resolved title into the intent, and initView sets the
 * title bar from that title.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;

import com.quavemex.leyi.R;

/**
 * The user's messages of one catalog, under the title it is handed, or its own when none is.
 */
public class SystemMessage extends PlainScreen {

    public static void start(Activity activity, String catalog, String typeId, int titleId) {
        Intent intent = new Intent(activity, SystemMessage.class);
        intent.putExtra("catalog", catalog);
        intent.putExtra("typeId", typeId);
        // The title is resolved in the caller's context, so the screen receives text rather than a
        // resource id.
        intent.putExtra("title", activity.getString(titleId));
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.msg_system;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // When the screen is opened without a title extra, it falls back to the string from
        // getTitleId.
        setTitleText(title != null ? title : getString(getTitleId()));
    }
}
