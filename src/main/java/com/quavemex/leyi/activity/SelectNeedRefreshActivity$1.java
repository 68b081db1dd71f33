package com.quavemex.leyi.activity;

import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.tools.DataCallBack;

/**
 * Shows a loading indicator while the patient list loads and dismisses it on both success and
 * failure.
 */
class SelectNeedRefreshActivity$1 implements DataCallBack<PatientListBean> {
  final com.quavemex.leyi.activity.SelectNeedRefreshActivity host;
  SelectNeedRefreshActivity$1(com.quavemex.leyi.activity.SelectNeedRefreshActivity host) {
    this.host = host;
  }

  public void onSuccess(PatientListBean patienListBean, String s) {
    host.dismissProgress();
    SelectNeedRefreshActivity.access$2300(host, patienListBean);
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
