/*
 * Lets the user pick a hospital and a patient, then hands the patient, with the picked hospital
 * attached, to AddHospitalInfo. The patient comes from the launching Intent or from the
 * PatientListView picker through onPatientSelected. The hospital comes back from
 * AddChooseHosActivity through onActivityResult and appears on screen at the next onResume.
 * onNextStepClick checks the two stored names before moving on.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.PatientListView;

import java.util.ArrayList;

/**
 * 选择就诊人和医院信息
 */
public class SelectHospitalPatient extends BaseActivity{

    @InjectView(R.id.etChooseHos)
    View etChooseHosView;

    @InjectView(R.id.etChoosePatient)
    View etChPatient;

    @InjectView(R.id.tvMainTitle)
    TextView tvMainTitle;

    @InjectView(R.id.tvNextStep)
    TextView tvNextStep;

    @InjectView(R.id.tvTip)
    TextView tvTip;

    @InjectView(R.id.tvTipContent)
    TextView tvTipContent;

    private int type;// 页面进入方式

    private Patient patient;

    private Hospital selectedHospital;

    private PatientListView patientListView;

    /**
     * patientName and hospitalName are set only once a choice is made; onNextStepClick refuses to
     * continue while either is empty.
     */
    private String patientName;

    private String hospitalName;

    /**
     * The right-hand TextViews of the two item rows are cached in initView so that each selection
     * can update their text and colour.
     */
    private TextView patientValueView;

    private TextView hospitalValueView;

    //region 方法
    
    public static void start(Activity activity, Patient patient, int type) {
        Intent intent = new Intent(activity, SelectHospitalPatient.class);
        intent.putExtra("patient", patient);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Each item row holds a tvLeft label and a tvRight value; this sets the label text and the
     * hint shown while no value is set.
     */
    private void setItemLabels(View contentView, int labelId, int hintId) {
        TextView tvLeftLabel = ButterKnife.findById(contentView, R.id.tvLeft);
        TextView tvRightContent = ButterKnife.findById(contentView, R.id.tvRight);
        tvLeftLabel.setText(labelId);
        tvRightContent.setHint(hintId);
    }

    //endregion

    boolean firstLoad = true;

    //region Override

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_hos_patient;
    }

    @Override
    public void handleIntent(Intent intent) {
         patient = (Patient) intent.getSerializableExtra("patient");
        type = intent.getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        tvMainTitle.setText(R.string.choose_title);
        patientListView = new PatientListView(this, false, false, null);
        patientListView.init();


        setItemLabels(etChooseHosView, R.string.hospital, R.string.hos_hint);
        setItemLabels(etChPatient, R.string.patient, R.string.pati_hint);

        hospitalValueView = ButterKnife.findById(etChooseHosView, R.id.tvRight);
        patientValueView = ButterKnife.findById(etChPatient, R.id.tvRight);

        hospitalValueView.setTextColor(getResources().getColor(R.color.word_light_gray_color));
        patientValueView.setTextColor(getResources().getColor(R.color.word_light_gray_color));

        // A patient passed through start() is shown at once and counts as chosen, so only a
        // hospital is still needed.
        if(patient != null && patient.getName()!=null){
            patientValueView.setTextColor(getResources().getColor(R.color.word_dark_gray_color));
            patientValueView.setText(patient.getName());
            patientName = patient.getName();
        }
    }

    @Override
    public void onPatientSelected(Patient patient) {
        super.onPatientSelected(patient);
        // The first callback is ignored apart from the super call, so it cannot replace the
        // patient from the Intent; every later selection replaces patient, patientName and the
        // shown text.
        if(!firstLoad) {
            patientName = patient.getName();

            // The colour darkens only when the new name differs from what is shown; a row showing
            // only its hint has empty text, so any real name darkens it.
            if (!patientName.equals(patientValueView.getText().toString()))
                patientValueView.setTextColor(getResources().getColor(R.color.word_dark_gray_color));

            patientValueView.setText(patient.getName());
            this.patient = patient;
        }

        firstLoad = false;
    }

    //endregion

    //region OnClick

    @OnClick(R.id.btnBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.tvNextStep)
    void onNextStepClick() {

        if (Utils.isEmpty(hospitalName))
            showToast("请选择医院");
        else if (Utils.isEmpty(patientName))
            showToast("请选择就诊人");
        else {

            // The hospital is added only when one came back from the chooser and no existing entry
            // has the same hid; a null list is first replaced by an empty one.
            if(selectedHospital != null){

                if(patient.getHospitals() == null)
                    patient.setHospitals(new ArrayList<Hospital>());

                boolean bAdd = true;

                for(Hospital hospital : patient.getHospitals()){
                    if(hospital.getHid().equals(selectedHospital.getHid()))
                        bAdd = false;
                }

                if(bAdd)
                    patient.getHospitals().add(selectedHospital);

            }

            L.d("hos = " + patient);
            AddHospitalInfo.start(this, patient);
        }
    }

    @OnClick(R.id.etChoosePatient)
    void onChoosePatientClick() {
        if (checkLogin())
            patientListView.show();
    }

    @OnClick(R.id.etChooseHos)
    void onChooseHospitalClick() {
            startActivityForResult(new Intent(this, AddChooseHosActivity.class), 3);
    }

    //endregion


    //region 生命周期

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 3 with result code 2 and a data Intent is accepted; a cancelled or
        // empty return keeps the earlier hospital choice.
        if(requestCode == 3 && resultCode == 2 && data!=null) {
            selectedHospital = (Hospital) data.getSerializableExtra("hospital");
            if(selectedHospital != null)
                hospitalName = selectedHospital.getName();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume on return from the chooser, so this is where a
        // newly chosen hospital name is shown.
        if(hospitalName != null){
            hospitalValueView.setTextColor(getResources().getColor(R.color.word_dark_gray_color));
            hospitalValueView.setText(hospitalName);
        }
    }

    //endregion

}
