package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

/**
 * Binds SettingActivity's fields and click listeners. inject runs from ButterKnife.inject, and
 * reset clears the bound fields.
 */
public class SettingActivity$$ViewInjector {

	public SettingActivity$$ViewInjector() {
	}

	/**
	 * obj is the view source searched by finder. Each findRequiredView throws if its id is
	 * missing, and its message names the field or method.
	 */
	public static void inject(ButterKnife.Finder finder, SettingActivity settingactivity, Object obj) {
		settingactivity.mTvMainTitle = (TextView) finder.findRequiredView(obj, R.id.tvMainTitle, "field 'mTvMainTitle'");
		View updateView = finder.findRequiredView(obj, R.id.update, "field 'mUpdate' and method 'clickupdate'");
		settingactivity.mUpdate = (TextView) updateView;
		updateView.setOnClickListener(new CheckUpdateClickListener(settingactivity));
		View scoreView = finder.findRequiredView(obj, R.id.score, "field 'mScore' and method 'clickscore'");
		settingactivity.mScore = (TextView) scoreView;
		scoreView.setOnClickListener(new ScoreClickListener(settingactivity));
		View aboutView = finder.findRequiredView(obj, R.id.about, "field 'mAbout' and method 'clickabout'");
		settingactivity.mAbout = (TextView) aboutView;
		aboutView.setOnClickListener(new AboutClickListener(settingactivity));
		// mTvExit (R.id.exit) is only shown or hidden. The exit click is bound to R.id.tvExit
		// further down.
		settingactivity.mTvExit = finder.findRequiredView(obj, R.id.exit, "field 'mTvExit'");
		finder.findRequiredView(obj, R.id.splash, "method 'clicksplash'").setOnClickListener(new WalkthroughClickListener(settingactivity));
		finder.findRequiredView(obj, R.id.back, "method 'clickback'").setOnClickListener(new SettingBackClickListener(settingactivity));
		finder.findRequiredView(obj, R.id.tvExit, "method 'clickexit'").setOnClickListener(new ExitClickListener(settingactivity));
		finder.findRequiredView(obj, R.id.feedback, "method 'clickfeedback'").setOnClickListener(new FeedbackClickListener(settingactivity));
	}

	/**
	 * Only the fields are cleared here. The listeners stay attached to their views.
	 */
	public static void reset(SettingActivity settingactivity) {
		settingactivity.mTvMainTitle = null;
		settingactivity.mUpdate = null;
		settingactivity.mScore = null;
		settingactivity.mAbout = null;
		settingactivity.mTvExit = null;
	}
}
