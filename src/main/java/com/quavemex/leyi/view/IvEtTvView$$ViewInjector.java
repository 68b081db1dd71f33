/*
 * Binds the icon, text input and label of an icon–input–label row by resource id into the target's
 * fields; each lookup is required, so the layout must contain all three ids.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class IvEtTvView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quavemex.leyi.view.IvEtTvView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'mIv'");
    target.mIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et, "field 'mEt'");
    target.mEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv, "field 'mTv'");
    target.mTv = (TextView) view;
  }

  /**
   * Nulls the three fields set by inject, after which getText on the target can no longer read the
   * input.
   */
  public static void reset(com.quavemex.leyi.view.IvEtTvView target) {
    target.mIv = null;
    target.mEt = null;
    target.mTv = null;
  }
}
