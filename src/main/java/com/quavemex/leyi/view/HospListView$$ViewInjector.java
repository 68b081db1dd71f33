/*
 * Binds the hospital list view's ListView and its no-data view by resource id into the target's
 * fields, with no click wiring; reset nulls both fields.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class HospListView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quavemex.leyi.view.HospListView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'mLv'");
    target.mLv = (ListView) view;
    view = finder.findRequiredView(source, R.id.noDataSearch, "field 'noDataSearch'");
    target.noDataSearch = view;
  }

  public static void reset(com.quavemex.leyi.view.HospListView target) {
    target.mLv = null;
    target.noDataSearch = null;
  }
}
