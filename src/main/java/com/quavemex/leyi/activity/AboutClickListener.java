/*
 * Routes taps on the about row to the settings screen, which it holds in activity.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the about row. It opens AboutLeyi through openAbout.
 */
final class AboutClickListener implements View.OnClickListener {

	AboutClickListener(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.openAbout();
	}

	final SettingActivity activity;
}
