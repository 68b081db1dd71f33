/*
 * Holds the last fetched patient list, which both entry points read and each successful reply
 * replaces; load's flag decides whether a reply opens the picker or reports a default patient.
 */
package com.quavemex.leyi.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's patients. init loads them and reports the first one (null when there is none) to
 * activity.onPatientSelected; show lets the user pick one, reported the same way.
 */
public class PatientListView {

    private final BaseActivity activity;
    /**
     * Starts empty and is never set to null, because a reply without a patient list keeps the
     * previous one.
     */
    private List<Patient> patients = new ArrayList<Patient>();

    /**
     * The two options and the preselected patient are what SelectHospitalPatient hands in; this
     * list shows every patient the same way whatever they are.
     */
    public PatientListView(BaseActivity activity, boolean showAdd, boolean showAll, Patient selected) {
        this.activity = activity;
    }

    public void init() {
        load(false);
    }

    public void show() {
        // With nothing cached, fetch and let the reply call show again; if the reply still has no
        // patients, no dialog appears.
        if (patients.isEmpty()) {
            load(true);
            return;
        }
        String[] names = new String[patients.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = patients.get(i).getName();
        }
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row, and it matches patients by index because names was
                // filled in list order.
                activity.onPatientSelected(patients.get(which));
            }
        }).show();
    }

    private void load(final boolean thenShow) {
        NetCon.getPatientList(activity, new DataCallBack<PatientListBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(PatientListBean data, String content) {
                // Any missing level of the reply leaves the earlier list in place.
                if (data != null && data.getDatum() != null && data.getDatum().getPatients() != null) {
                    patients = data.getDatum().getPatients();
                }
                if (thenShow) {
                    if (!patients.isEmpty()) {
                        show();
                    }
                } else {
                    // The init path always reports, passing null when the list is empty.
                    activity.onPatientSelected(patients.isEmpty() ? null : patients.get(0));
                }
            }
        }, PatientListBean.class);
    }
}
