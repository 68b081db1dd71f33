/*
 * Relays taps on the feedback row to SettingActivity.openFeedback, holding that screen in
 * activity.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the feedback row. It opens the Feedback screen.
 */
final class FeedbackClickListener implements View.OnClickListener {

	FeedbackClickListener(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.openFeedback();
	}

	final SettingActivity activity;
}
