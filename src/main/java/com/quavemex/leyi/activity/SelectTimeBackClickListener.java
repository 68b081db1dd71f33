/*
 * Relays taps on btnRight to SelectTime.onBackClick, keeping the screen in host.
 */
package com.quavemex.leyi.activity;

/**
 * A tap on btnRight finishes the screen through onBackClick.
 */
final class SelectTimeBackClickListener implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectTime host;
  SelectTimeBackClickListener(com.quavemex.leyi.activity.SelectTime host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onBackClick();
  }
}
