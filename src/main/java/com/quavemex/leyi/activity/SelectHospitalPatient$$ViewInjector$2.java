package com.quavemex.leyi.activity;

/**
 * Forwards a tap on the patient row to onChoosePatientClick.
 */
final class SelectHospitalPatient$$ViewInjector$2 implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectHospitalPatient host;
  SelectHospitalPatient$$ViewInjector$2(com.quavemex.leyi.activity.SelectHospitalPatient host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onChoosePatientClick();
  }
}
