/*
 * Forwards taps on the score row to SettingActivity.openMarket, holding that screen in activity.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for the score row. It opens the app's page in the market through openMarket.
 */
final class ScoreClickListener implements View.OnClickListener {

	ScoreClickListener(SettingActivity settingactivity) {
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.openMarket();
	}

	final SettingActivity activity;
}
