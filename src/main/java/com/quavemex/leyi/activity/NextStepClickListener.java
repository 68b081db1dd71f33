/*
 * Relays taps on tvNextStep to the SelectHospitalPatient it holds.
 */
package com.quavemex.leyi.activity;

/**
 * Forwards a tap on tvNextStep to onNextStepClick on the host.
 */
final class NextStepClickListener implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectHospitalPatient host;
  NextStepClickListener(com.quavemex.leyi.activity.SelectHospitalPatient host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onNextStepClick();
  }
}
