/*
 * Binds the follow list, login prompt and no-data view by resource id into the target's fields,
 * and makes the login prompt forward clicks to the target's clicklogin.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class MyHomeFollowView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quavemex.leyi.view.MyHomeFollowView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvFollow, "field 'mLvFollow'");
    target.mLvFollow = (ListView) view;
    // The login prompt is both kept in a field, so it can be shown or hidden, and made clickable.
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'mTvLogin' and method 'clicklogin'");
    target.mTvLogin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clicklogin();
        }
      });
    view = finder.findRequiredView(source, R.id.tvNoDate, "field 'tvNoDate'");
    target.tvNoDate = view;
  }

  /**
   * Nulls the three fields; the login prompt's click listener stays attached.
   */
  public static void reset(com.quavemex.leyi.view.MyHomeFollowView target) {
    target.mLvFollow = null;
    target.mTvLogin = null;
    target.tvNoDate = null;
  }
}
