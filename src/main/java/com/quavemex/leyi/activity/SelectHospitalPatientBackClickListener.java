/*
 * Relays taps on btnBack to SelectHospitalPatient.onBackClick, holding that screen in host.
 */
package com.quavemex.leyi.activity;

/**
 * Forwards a tap on btnBack to onBackClick, which finishes the screen.
 */
final class SelectHospitalPatientBackClickListener implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectHospitalPatient host;
  SelectHospitalPatientBackClickListener(com.quavemex.leyi.activity.SelectHospitalPatient host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onBackClick();
  }
}
