/*
 * Forwards a click to the SettingActivity given at construction by calling its openWalkthrough;
 * the clicked view is ignored.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the splash row. It reopens the walkthrough marked as coming from settings.
 */
final class WalkthroughClickListener implements View.OnClickListener {

	WalkthroughClickListener(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.openWalkthrough();
	}

	final SettingActivity activity;
}
