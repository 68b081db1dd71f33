/*
 * Stand-in for the push service's SDK (nothing serves it): a registration answers, on the main
 * thread, with a token made here.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The token is a local random UUID, not one issued by the push service.
                callback.onSuccess(UUID.randomUUID().toString(), 0);
            }
        });
    }
}
