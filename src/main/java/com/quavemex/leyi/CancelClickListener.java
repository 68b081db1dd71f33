/*
 * Negative-button handler for the update dialog; it does nothing, so the dialog simply closes.
 */
package com.quavemex.leyi;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final Home home;

	CancelClickListener(Home home) {
		this.home = home;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// nothing
	}
}
