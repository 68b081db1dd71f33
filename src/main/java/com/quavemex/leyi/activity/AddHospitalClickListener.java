/*
 * Relays taps on clickrefresh to SelectNeedRefreshActivity, kept in host, so the handling stays in
 * that screen.
 */
package com.quavemex.leyi.activity;

/**
 * Forwards a tap on clickrefresh to onAddHospitalClick.
 */
final class AddHospitalClickListener implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectNeedRefreshActivity host;
  AddHospitalClickListener(com.quavemex.leyi.activity.SelectNeedRefreshActivity host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onAddHospitalClick();
  }
}
