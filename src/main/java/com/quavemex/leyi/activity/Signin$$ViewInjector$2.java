package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for btnLogin. It runs the empty-field checks and then sends the login.
 */
final class Signin$$ViewInjector$2 implements View.OnClickListener {

	Signin$$ViewInjector$2(Signin signin2) {
		target = signin2;
	}

	@Override
	public void onClick(View view) {
		target.onLoginClick();
	}

	final Signin target;
}
