/*
 * Opened through start with a Patient in the intent. initView sets the title through PlainScreen,
 * then writes the patient's name and the name of each of its hospitals into tvContent.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;

/**
 * Shows the patient it is handed and the patient's hospitals.
 */
public class AddHospitalInfo extends PlainScreen {

    public static void start(Activity activity, Patient patient) {
        Intent intent = new Intent(activity, AddHospitalInfo.class);
        // initView reads the patient back under this same key.
        intent.putExtra("patient", patient);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.refresh_title;
    }

    @Override
    public void initView() {
        // Sets the title first, from getTitleId.
        super.initView();
        Patient patient = (Patient) getIntent().getSerializableExtra("patient");
        StringBuilder text = new StringBuilder(patient.getName());
        // With no hospital list only the name is shown; for patient A with hospitals X and Y the
        // text reads A, X and Y on three lines.
        if (patient.getHospitals() != null) {
            for (Hospital hospital : patient.getHospitals()) {
                text.append('\n').append(hospital.getName());
            }
        }
        ((TextView) ButterKnife.findById(this, R.id.tvContent)).setText(text);
    }
}
