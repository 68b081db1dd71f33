package com.quavemex.leyi.activity;

/**
 * Forwards a tap on tvNextStep to onNextStepClick on the host.
 */
final class SelectHospitalPatient$$ViewInjector$3 implements android.view.View.OnClickListener {
  final com.quavemex.leyi.activity.SelectHospitalPatient host;
  SelectHospitalPatient$$ViewInjector$3(com.quavemex.leyi.activity.SelectHospitalPatient host) {
    this.host = host;
  }

  public void onClick(android.view.View view) {
    host.onNextStepClick();
  }
}
