/*
 * Forwards taps on the back view to SettingActivity.onBackClick, holding the screen in activity.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the back view. It finishes the settings screen.
 */
final class SettingBackClickListener implements View.OnClickListener {

	SettingBackClickListener(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackClick();
	}

	final SettingActivity activity;
}
