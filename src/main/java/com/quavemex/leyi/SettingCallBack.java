/*
 * Handles the settings request started by Home. On success it saves the raw response text through
 * SettingBean.save, ignoring the parsed bean, and start and finish do nothing.
 */
package com.quavemex.leyi;

import com.quavemex.leyi.bean.setting.SettingBean;
import com.quavemex.leyi.tools.DataCallBack;

class SettingCallBack implements DataCallBack<SettingBean> {

	final Home home;

	SettingCallBack(Home home) {
		this.home = home;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onSuccess(SettingBean data, String content) {
		SettingBean.save(home.getApplicationContext(), content);
	}
}
