/*
 * Passes a successful update-check response to Home.handleUpdate, which decides whether to show
 * the dialog; start and finish do nothing.
 */
package com.quavemex.leyi;

import com.quavemex.leyi.bean.update.UpdateBean;
import com.quavemex.leyi.tools.DataCallBack;

class UpdateCallBack implements DataCallBack<UpdateBean> {

	final Home home;

	UpdateCallBack(Home home) {
		this.home = home;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onSuccess(UpdateBean data, String content) {
		home.handleUpdate(data);
	}
}
