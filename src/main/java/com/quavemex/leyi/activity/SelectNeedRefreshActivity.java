/*
 * Shows the hospitals linked to the user's patients as one list grouped under patient headers.
 * initView builds the footer and starts a patient-list request whose response reaches
 * bindPatients, which rebuilds the list and the upid-to-name map. After any pause, the next
 * onResume requests the list again, so changes made on screens opened from here, such as
 * SelectHospitalPatient, show up on return.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.MyHospitalAdapter;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectNeedRefreshActivity extends BaseActivity {


    @InjectView(R.id.lvMyHospital)
    PinnedSectionListView listView;

    List<Hospital> hospitals;

    /**
     * Filled by bindPatients and never cleared, so a later load overwrites entries with the same
     * upid and keeps the rest.
     */
    Map<String, String> patientNames;

    MyHospitalAdapter adapter;

    private boolean needRefresh = false;

    private LayoutInflater inflater;

    private TextView footerTextView;

    private TextView titleView;

    private Intent intent;
    private LinearLayout footerView;

    //region 方法

    // 供回调类调用
    void bindPatients(PatientListBean patientList) {

        // A missing response, datum or patient list returns early and leaves the current adapter
        // untouched.
        if (patientList == null || patientList.getDatum() == null || patientList.getDatum().getPatients() == null) {

            return;
        }

        // For example, a patient with two hospitals and one with none give three rows: a header
        // Hospital carrying only the first patient's name, then its two hospitals, each tagged
        // with that owner's upid.
        hospitals = new ArrayList<>();

        for (Patient patient : patientList.getDatum().getPatients()) {

            Hospital header = new Hospital();
            header.setPatientName(patient.getName());

            String upid = patient.getUpid();

            patientNames.put(upid, patient.getName());

            if (patient.getHospitals() != null && patient.getHospitals().size() > 0)
                hospitals.add(header);

            if (patient.getHospitals() == null)
                continue;

            for (Hospital hospital : patient.getHospitals()) {
                hospital.setUpid(upid);
                hospitals.add(hospital);
            }
        }

        // Each load sets a new adapter instead of updating the old one.
        adapter = new MyHospitalAdapter(this, hospitals);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new HospitalItemClickListener(this));
    }

    private void initFooter() {
        // Uses inflater, so initFooter must run after initView sets it.
        footerView = (LinearLayout) inflater.inflate(R.layout.foot_paytype_list_new, listView, false);
        footerTextView = footerView.findViewById(R.id.tvFoot);
        titleView = findViewById(R.id.tvMainTitle);
        titleView.setText(R.string.refresh_title);
        listView.addFooterView(footerView);

        if (intent != null) {
            String text = intent.getStringExtra("mSelectNeedRefresh");
            // The footer shows the "mSelectNeedRefresh" extra and is hidden when that extra is
            // missing or empty.
            if (TextUtils.isEmpty(text)) {
                footerView.setVisibility(View.GONE);
            } else {
                footerView.setVisibility(View.VISIBLE);
            }
            footerTextView.setText(text);
        }
    }
    private void loadPatients(){
        NetCon.getPatientList(this, dataCallback, PatientListBean.class);
    }
    //endregion

    //region 网络回调

    private DataCallBack<PatientListBean> dataCallback = new PatientListCallBack(this);

    //endregion

    //region override

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_hospital;
    }

    @Override
    public void handleIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void initView() {

        inflater = LayoutInflater.from(this);

        // Created before loadPatients so bindPatients can fill it whenever the response arrives.
        patientNames = new HashMap<>();

        initFooter();

        loadPatients();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set on every pause; the first onResume after creation sees false and does not repeat the
        // request initView made.
        needRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {

            loadPatients();

            needRefresh = false;
        }
    }

    //endregion

    //region onClick

    @OnClick(R.id.btnBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.clickrefresh)
    void onAddHospitalClick() {
        startActivity(new Intent(this, SelectHospitalPatient.class));
    }

    //endregion

}
