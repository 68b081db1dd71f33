/*
 * Relays taps on the hospital row to the SelectHospitalPatient it holds, so the choosing logic
 * stays in that screen.
 */
package com.quavemex.leyi.activity;

/**
 * Forwards a tap on the hospital row to onChooseHospitalClick.
 */
final class ChooseHospitalClickListener implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectHospitalPatient host;
  ChooseHospitalClickListener(com.quavemex.leyi.activity.SelectHospitalPatient host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onChooseHospitalClick();
  }
}
