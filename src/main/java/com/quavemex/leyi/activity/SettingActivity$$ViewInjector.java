/*
 * Binds SettingActivity's views from source and wires its clickable rows. inject looks up each id
 * through the finder, stores five views in the activity's fields and gives each clickable view a
 * listener object built with the target. reset clears those five fields again.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class SettingActivity$$ViewInjector {

	public SettingActivity$$ViewInjector() {
	}

	/**
	 * source is the view source searched by finder. Each findRequiredView throws if its id is
	 * missing, and its message names the field or method.
	 */
	public static void inject(ButterKnife.Finder finder, SettingActivity target, Object source) {
		target.mTvMainTitle = (TextView) finder.findRequiredView(source, R.id.tvMainTitle, "field 'mTvMainTitle'");
		View updateView = finder.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'clickupdate'");
		target.mUpdate = (TextView) updateView;
		updateView.setOnClickListener(new CheckUpdateClickListener(target));
		View scoreView = finder.findRequiredView(source, R.id.score, "field 'mScore' and method 'clickscore'");
		target.mScore = (TextView) scoreView;
		scoreView.setOnClickListener(new ScoreClickListener(target));
		View aboutView = finder.findRequiredView(source, R.id.about, "field 'mAbout' and method 'clickabout'");
		target.mAbout = (TextView) aboutView;
		aboutView.setOnClickListener(new AboutClickListener(target));
		// mTvExit gets the view with id exit as a plain View with no cast, while the exit click
		// below is attached to a different id, tvExit.
		target.mTvExit = finder.findRequiredView(source, R.id.exit, "field 'mTvExit'");
		finder.findRequiredView(source, R.id.splash, "method 'clicksplash'").setOnClickListener(new WalkthroughClickListener(target));
		finder.findRequiredView(source, R.id.back, "method 'clickback'").setOnClickListener(new SettingBackClickListener(target));
		finder.findRequiredView(source, R.id.tvExit, "method 'clickexit'").setOnClickListener(new ExitClickListener(target));
		finder.findRequiredView(source, R.id.feedback, "method 'clickfeedback'").setOnClickListener(new FeedbackClickListener(target));
	}

	/**
	 * Only the five fields are nulled, so the listeners set by inject stay on their views.
	 */
	public static void reset(SettingActivity target) {
		target.mTvMainTitle = null;
		target.mUpdate = null;
		target.mScore = null;
		target.mAbout = null;
		target.mTvExit = null;
	}
}
