package com.quavemex.leyi.activity;

/**
 * A tap on btnRight finishes the screen through onBackClick.
 */
final class SelectTime$$ViewInjector$1 implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectTime host;
  SelectTime$$ViewInjector$1(com.quavemex.leyi.activity.SelectTime host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onBackClick();
  }
}
