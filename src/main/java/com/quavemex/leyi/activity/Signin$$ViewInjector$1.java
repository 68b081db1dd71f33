package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for tvRight. It closes the login screen.
 */
final class Signin$$ViewInjector$1 implements View.OnClickListener {

	Signin$$ViewInjector$1(Signin signin2) {
		target = signin2;
	}

	@Override
	public void onClick(View view) {
		target.onBackClick();
	}

	final Signin target;
}
