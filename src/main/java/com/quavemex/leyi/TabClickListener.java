/*
 * Sends a bottom-button click to Home.selectTab with the button's fixed index, without forcing a
 * refresh of the tab already shown.
 */
package com.quavemex.leyi;

import android.view.View;

class TabClickListener implements View.OnClickListener {

	final Home home;
	final int index;

	TabClickListener(Home home, int index) {
		this.home = home;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		home.selectTab(index, false);
	}

}
