/*
 * Passes taps on tvExit to SettingActivity.onExitClick, holding that screen in activity.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for tvExit. It shows the confirmation dialog before logout.
 */
final class ExitClickListener implements View.OnClickListener {

	ExitClickListener(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.onExitClick();
	}

	final SettingActivity activity;
}
