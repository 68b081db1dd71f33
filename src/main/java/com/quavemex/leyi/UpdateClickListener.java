/*
 * Handles the update dialog's confirm button by opening the bean's download URL with an
 * ACTION_VIEW intent. Any exception from reading the URL or starting the activity is printed and
 * swallowed, so nothing opens.
 */
package com.quavemex.leyi;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quavemex.leyi.bean.update.UpdateBean;

class UpdateClickListener implements DialogInterface.OnClickListener {

	final Home home;
	final UpdateBean bean;

	UpdateClickListener(Home home, UpdateBean bean) {
		this.home = home;
		this.bean = bean;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Uri uri = Uri.parse(bean.getDatum().getUrl());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			home.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
