/*
 * Connects SelectHospitalPatient to its layout: inject looks up each required view in source,
 * stores it in the matching package-visible field and attaches click listeners built around the
 * target, while reset nulls those same fields again.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class SelectHospitalPatient$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.SelectHospitalPatient target, Object source) {
    View view;
    // findRequiredView fails with the given description text when the id is absent from source, so
    // every binding here is mandatory; the two item rows stay plain View because the activity
    // reads their child TextViews itself.
    view = finder.findRequiredView(source, R.id.etChooseHos, "field 'etChooseHosView' and method 'clickChooseHospital'");
    target.etChooseHosView = view;
    view.setOnClickListener(new ChooseHospitalClickListener(target));
    view = finder.findRequiredView(source, R.id.etChoosePatient, "field 'etChPatient' and method 'clickChoosePatient'");
    target.etChPatient = view;
    view.setOnClickListener(new ChoosePatientClickListener(target));
    view = finder.findRequiredView(source, R.id.tvMainTitle, "field 'tvMainTitle'");
    target.tvMainTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'clickNextStep'");
    target.tvNextStep = (android.widget.TextView) view;
    view.setOnClickListener(new NextStepClickListener(target));
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tvTipContent, "field 'tvTipContent'");
    target.tvTipContent = (android.widget.TextView) view;
    // The back button gets only a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'clickBack'");
    view.setOnClickListener(new SelectHospitalPatientBackClickListener(target));
  }

  public static void reset(com.quavemex.leyi.activity.SelectHospitalPatient target) {
    target.etChooseHosView = null;
    target.etChPatient = null;
    target.tvMainTitle = null;
    target.tvNextStep = null;
    target.tvTip = null;
    target.tvTipContent = null;
  }
}
