/*
 * Connects ServeRule to its layout: inject stores tvContent and gives btnBack a listener built
 * around the target, and reset clears tvContent.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class ServeRule$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.ServeRule target, Object source) {
    View view;
    // findRequiredView fails if tvContent is missing, and the cast fails if it is not a TextView.
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.btnBack, "method 'clickBack'");
    view.setOnClickListener(new ServeRuleBackClickListener(target));
  }

  public static void reset(com.quavemex.leyi.activity.ServeRule target) {
    target.tvContent = null;
  }
}
