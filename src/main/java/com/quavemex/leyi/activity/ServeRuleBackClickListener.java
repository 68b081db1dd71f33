/*
 * Relays taps on btnBack to ServeRule.onBackClick, holding the screen in host.
 */
package com.quavemex.leyi.activity;

/**
 * Forwards a tap on btnBack to onBackClick, which finishes.
 */
final class ServeRuleBackClickListener implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.ServeRule host;
  ServeRuleBackClickListener(com.quavemex.leyi.activity.ServeRule host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onBackClick();
  }
}
