package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the splash row. It reopens the walkthrough marked as coming from settings.
 */
final class SettingActivity$$ViewInjector$4 implements View.OnClickListener {

	SettingActivity$$ViewInjector$4(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.openWalkthrough();
	}

	final SettingActivity activity;
}
