/*
 * Relays taps on the patient row to the SelectHospitalPatient it holds, so the choosing logic
 * stays in that screen.
 */
package com.quavemex.leyi.activity;

/**
 * Forwards a tap on the patient row to onChoosePatientClick.
 */
final class ChoosePatientClickListener implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectHospitalPatient host;
  ChoosePatientClickListener(com.quavemex.leyi.activity.SelectHospitalPatient host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onChoosePatientClick();
  }
}
