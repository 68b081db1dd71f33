/*
 * Binds the home grid screen's views from a source by resource id into the target's
 * package-visible fields, and wires click listeners that forward to the target's handler methods.
 * reset nulls the fields that inject assigned.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class HomeGridView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quavemex.leyi.view.HomeGridView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.grid = (GridViewWithHeaderAndFooter) view;
    // The city label is both stored in a field and made clickable; a click calls clickChooseCity
    // on the target.
    view = finder.findRequiredView(source, R.id.tvCityShow, "field 'tvShowCity' and method 'clickChooseCity'");
    target.tvShowCity = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickChooseCity();
        }
      });
    view = finder.findRequiredView(source, R.id.redPointView, "field 'redPointView'");
    target.redPointView = view;
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'clickSearch'");
    target.ivSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickSearch();
        }
      });
    // The message layout is looked up only to attach its click, so no field holds it and reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layoutMessage, "method 'clickmsg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickmsg();
        }
      });
  }

  /**
   * Only the four fields are nulled; the click listeners set in inject stay on their views.
   */
  public static void reset(com.quavemex.leyi.view.HomeGridView target) {
    target.grid = null;
    target.tvShowCity = null;
    target.redPointView = null;
    target.ivSearch = null;
  }
}
