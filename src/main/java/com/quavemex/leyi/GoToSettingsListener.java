/*
 * Confirm handler for Home's no-network alert; it opens the device's network settings from Home.
 */
package com.quavemex.leyi;

import com.quavemex.leyi.tools.NetUtils;

class GoToSettingsListener implements BaseActivity.OnAlertSureClickListener {

	final Home home;

	GoToSettingsListener(Home home) {
		this.home = home;
	}

	@Override
	public void onSureClick() {
		NetUtils.openNetworkSettings(home);
	}
}
