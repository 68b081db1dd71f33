/*
 * Connects the patient-list request to SelectNeedRefreshActivity and hands each response to
 * bindPatients.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.tools.DataCallBack;

/**
 * Shows a loading indicator while the patient list loads and dismisses it on both success and
 * failure.
 */
class PatientListCallBack implements DataCallBack<PatientListBean> {
  final com.quavemex.leyi.activity.SelectNeedRefreshActivity host;
  PatientListCallBack(com.quavemex.leyi.activity.SelectNeedRefreshActivity host) {
    this.host = host;
  }

  public void onSuccess(PatientListBean patientListBean, String content) {
    // Closing the dialog here and again in onFinish does no harm, because dismissProgress clears
    // the field on the first call.
    host.dismissProgress();
    host.bindPatients(patientListBean);
  }

  public void onStart() {
    host.showProgress("加载中");
  }

  /**
   * After a failure, the previously bound list stays on screen.
   */
  public void onFinish() {
    host.dismissProgress();
  }
}
