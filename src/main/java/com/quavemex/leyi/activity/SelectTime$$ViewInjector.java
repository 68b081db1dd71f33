/*
 * Connects SelectTime to its layout: inject stores pickerView as a DayPickerView and gives
 * btnRight a listener built around the target; reset clears the field.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class SelectTime$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.SelectTime target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pickerView, "field 'dayPickerView'");
    target.dayPickerView = (com.andexert.calendarlistview.library.DayPickerView) view;
    // btnRight has no field, so reset leaves it alone.
    view = finder.findRequiredView(source, R.id.btnRight, "method 'clickright'");
    view.setOnClickListener(new SelectTimeBackClickListener(target));
  }

  public static void reset(com.quavemex.leyi.activity.SelectTime target) {
    target.dayPickerView = null;
  }
}
