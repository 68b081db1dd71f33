/*
 * ButterKnife-style binder for Home: inject looks up each required view by id in the source and
 * assigns it to Home's package-private field, and reset sets those same fields back to null.
 */
package com.quavemex.leyi;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;

public class Home$$ViewInjector {
  public static void inject(Finder finder, final Home target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so every one of these ids must exist in Home's layout.
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1'");
    target.tab1 = view;
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2'");
    target.tab2 = view;
    view = finder.findRequiredView(source, R.id.tab3, "field 'tab3'");
    target.tab3 = view;
    view = finder.findRequiredView(source, R.id.tab4, "field 'tab4'");
    target.tab4 = view;
    // The container is cast because Home declares it as a RelativeLayout, not a plain View.
    target.relContainer = (RelativeLayout) finder.findRequiredView(source, R.id.relContainer, "field 'relContainer'");
  }

  public static void reset(Home target) {
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.relContainer = null;
  }
}
