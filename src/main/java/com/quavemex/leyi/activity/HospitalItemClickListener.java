/*
 * Reads the host's hospitals and patientNames to answer the caller with the hospital that was
 * tapped.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavemex.leyi.adapter.MyHospitalAdapter;
import com.quavemex.leyi.bean.patientlist.Hospital;

/**
 * A tap on a hospital row answers RESULT_OK with the hospital and its patient's name and closes
 * the screen. Header rows and the footer do nothing.
 */
class HospitalItemClickListener implements AdapterView.OnItemClickListener {
  final com.quavemex.leyi.activity.SelectNeedRefreshActivity host;
  HospitalItemClickListener(com.quavemex.leyi.activity.SelectNeedRefreshActivity host) {
    this.host = host;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Positions at or past the end of hospitals, such as a footer row, are tested first so that
    // get is never called out of range; header entries hold no hospital to return.
    if (position >= host.hospitals.size() || MyHospitalAdapter.isHeader(host.hospitals.get(position))) {
      return;
    }
    Hospital hospital = host.hospitals.get(position);
    Intent intent = new Intent();
    intent.putExtra("hospital", hospital);
    // The patient name is looked up by the hospital's upid in the host's patientNames.
    intent.putExtra("patientName", host.patientNames.get(hospital.getUpid()));
    host.setResult(Activity.RESULT_OK, intent);
    host.finish();
  }
}
