package com.quavemex.leyi.activity;

import android.view.View;

/**
 * Click listener for btnReg. It opens Signup through Signup.start(this, true).
 */
final class Signin$$ViewInjector$3 implements View.OnClickListener {

	Signin$$ViewInjector$3(Signin signin2) {
		target = signin2;
	}

	@Override
	public void onClick(View view) {
		target.onRegisterClick();
	}

	final Signin target;
}
