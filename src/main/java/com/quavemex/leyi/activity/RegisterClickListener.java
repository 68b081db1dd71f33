/*
 * Forwards taps on btnReg to Signin.onRegisterClick, holding the screen in target.
 */
package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for btnReg. It opens Signup through Signup.start(this, true).
 */
final class RegisterClickListener implements View.OnClickListener {

	RegisterClickListener(Signin signin) {
		target = signin;
	}

	@Override
	public void onClick(View view) {
		target.onRegisterClick();
	}

	final Signin target;
}
