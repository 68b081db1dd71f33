package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the back view. It finishes the settings screen.
 */
final class SettingActivity$$ViewInjector$5 implements View.OnClickListener {

	SettingActivity$$ViewInjector$5(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackClick();
	}

	final SettingActivity activity;
}
