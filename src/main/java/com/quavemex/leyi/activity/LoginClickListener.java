/*
 * Forwards taps on btnLogin to Signin.onLoginClick, holding the screen in target.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for btnLogin. It runs the empty-field checks and then sends the login.
 */
final class LoginClickListener implements View.OnClickListener {

	LoginClickListener(Signin signin) {
		target = signin;
	}

	@Override
	public void onClick(View view) {
		target.onLoginClick();
	}

	final Signin target;
}
