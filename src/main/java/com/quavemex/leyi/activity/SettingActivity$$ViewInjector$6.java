package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for tvExit. It shows the confirmation dialog before logout.
 */
final class SettingActivity$$ViewInjector$6 implements View.OnClickListener {

	SettingActivity$$ViewInjector$6(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.onExitClick();
	}

	final SettingActivity activity;
}
