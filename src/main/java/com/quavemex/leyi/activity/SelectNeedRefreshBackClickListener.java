/*
 * Passes taps on btnBack to SelectNeedRefreshActivity.onBackClick through the host it keeps.
 */
package com.quavemex.leyi.activity;

/**
 * Forwards a tap on btnBack to onBackClick.
 */
final class SelectNeedRefreshBackClickListener implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectNeedRefreshActivity host;
  SelectNeedRefreshBackClickListener(com.quavemex.leyi.activity.SelectNeedRefreshActivity host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onBackClick();
  }
}
