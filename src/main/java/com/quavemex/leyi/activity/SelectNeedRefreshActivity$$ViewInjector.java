/*
 * Connects SelectNeedRefreshActivity to its layout: inject stores the list view in its field and
 * gives the two clickable views listeners built around the target; reset clears the one stored
 * field.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class SelectNeedRefreshActivity$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.SelectNeedRefreshActivity target, Object source) {
    View view;
    // The cast fails if lvMyHospital is not a PinnedSectionListView.
    view = finder.findRequiredView(source, R.id.lvMyHospital, "field 'listView'");
    target.listView = (com.quavemex.leyi.view.PinnedSectionListView) view;
    view = finder.findRequiredView(source, R.id.btnBack, "method 'clickBack'");
    view.setOnClickListener(new SelectNeedRefreshBackClickListener(target));
    view = finder.findRequiredView(source, R.id.clickrefresh, "method 'clickAddHospital'");
    view.setOnClickListener(new AddHospitalClickListener(target));
  }

  public static void reset(com.quavemex.leyi.activity.SelectNeedRefreshActivity target) {
    target.listView = null;
  }
}
