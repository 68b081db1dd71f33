package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the score row. It opens the app's page in the market through openMarket.
 */
final class SettingActivity$$ViewInjector$2 implements View.OnClickListener {

	SettingActivity$$ViewInjector$2(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.openMarket();
	}

	final SettingActivity activity;
}
