/*
 * Stand-in for the push service's SDK (nothing serves it): the callback of a registration.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
