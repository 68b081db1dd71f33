/*
 * Binds Signin's two field containers, phoneview and pwdview, and attaches listener objects built
 * with the target to the close, login and register buttons. reset clears only the two fields. Each
 * lookup throws if its id is absent from source.
 */
package com.quavemex.leyi.activity;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class Signin$$ViewInjector {

	public Signin$$ViewInjector() {
	}

	public static void inject(ButterKnife.Finder finder, Signin target, Object source) {
		target.phoneview = finder.findRequiredView(source, R.id.phoneview, "field 'phoneview'");
		target.pwdview = finder.findRequiredView(source, R.id.pwdview, "field 'pwdview'");
		finder.findRequiredView(source, R.id.tvRight, "method 'clickRight'").setOnClickListener(new SigninCloseClickListener(target));
		finder.findRequiredView(source, R.id.btnLogin, "method 'clicklogin'").setOnClickListener(new LoginClickListener(target));
		finder.findRequiredView(source, R.id.btnReg, "method 'clickreg'").setOnClickListener(new RegisterClickListener(target));
	}

	public static void reset(Signin target) {
		target.phoneview = null;
		target.pwdview = null;
	}
}
