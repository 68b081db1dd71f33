/*
 * Receives the push-registration result. On success it saves the returned token in LocalStorage
 * under a fixed key and logs it; on failure it only logs the token, the error code and the
 * message.
 */
package com.quavemex.leyi;

import android.util.Log;

import com.quavemex.leyi.tools.LocalStorage;
import com.tencent.android.tpush.XGIOperateCallback;

class PushCallBack implements XGIOperateCallback {

	final Home home;

	PushCallBack(Home home) {
		this.home = home;
	}

	@Override
	public void onSuccess(Object data, int flag) {
		LocalStorage.getInstance(home.getApplicationContext()).putString("key_baidu_id", (String) data);
		Log.w("TPush", "+++ register push sucess. token:" + data);
	}

	@Override
	public void onFail(Object data, int errCode, String msg) {
		Log.w("TPush", "+++ register push fail. token:" + data + ", errCode:" + errCode + ",msg:" + msg);
	}
}
