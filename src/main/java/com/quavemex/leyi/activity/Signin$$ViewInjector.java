package com.quavemex.leyi.activity;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

/**
 * Binds the two row containers and three clicks. phoneInput and pwdInput are not bound here;
 * setupField assigns them.
 */
public class Signin$$ViewInjector {

	public Signin$$ViewInjector() {
	}

	public static void inject(ButterKnife.Finder finder, Signin signin, Object obj) {
		signin.phoneview = finder.findRequiredView(obj, R.id.phoneview, "field 'phoneview'");
		signin.pwdview = finder.findRequiredView(obj, R.id.pwdview, "field 'pwdview'");
		finder.findRequiredView(obj, R.id.tvRight, "method 'clickRight'").setOnClickListener(new SigninCloseClickListener(signin));
		finder.findRequiredView(obj, R.id.btnLogin, "method 'clicklogin'").setOnClickListener(new LoginClickListener(signin));
		finder.findRequiredView(obj, R.id.btnReg, "method 'clickreg'").setOnClickListener(new RegisterClickListener(signin));
	}

	public static void reset(Signin signin) {
		signin.phoneview = null;
		signin.pwdview = null;
	}
}
