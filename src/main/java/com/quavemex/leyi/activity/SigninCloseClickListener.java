/*
 * Forwards taps on tvRight to Signin.onBackClick, holding the screen in target.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for tvRight. It closes the login screen.
 */
final class SigninCloseClickListener implements View.OnClickListener {

	SigninCloseClickListener(Signin signin) {
		target = signin;
	}

	@Override
	public void onClick(View view) {
		target.onBackClick();
	}

	final Signin target;
}
