/*
 * Sends taps on the update row to SettingActivity.onUpdateClick, holding that screen in activity.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the update row. It forwards to onUpdateClick to check for updates.
 */
final class CheckUpdateClickListener implements View.OnClickListener {

	CheckUpdateClickListener(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.onUpdateClick();
	}

	final SettingActivity activity;
}
