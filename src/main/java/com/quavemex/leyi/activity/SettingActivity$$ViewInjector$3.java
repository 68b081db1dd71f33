package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the about row. It opens AboutLeyi through openAbout.
 */
final class SettingActivity$$ViewInjector$3 implements View.OnClickListener {

	SettingActivity$$ViewInjector$3(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.openAbout();
	}

	final SettingActivity activity;
}
