/*
 * Lets the user pick a hospital from the server and hands it back to the caller. initView asks
 * NetCon.searchHospitals for the list, stores the Datum entries in hospitals and binds them
 * through HospAdapter. A tap turns the chosen Datum into a Hospital and finishes with result code
 * 2.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.HospAdapter;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.quavemex.leyi.bean.shPlatform.ShBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;

import java.util.List;

/**
 * Lists the server's hospitals; a tap answers result code 2 with the hospital under "hospital".
 */
public class AddChooseHosActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Null until a response with data arrives; the list has no adapter and so no rows before then,
     * so no tap reaches onItemClick while it is null.
     */
    private List<Datum> hospitals;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.hos_hint));
        final ListView listView = ButterKnife.findById(this, R.id.lv);
        listView.setOnItemClickListener(this);
        NetCon.searchHospitals(this, "", "", 100, 0, new DataCallBack<ShBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(ShBean data, String content) {
                // A null bean or a null data list leaves the list empty and hospitals unchanged.
                if (data != null && data.getData() != null) {
                    hospitals = data.getData();
                    listView.setAdapter(new HospAdapter(AddChooseHosActivity.this, hospitals, true));
                }
            }
        }, ShBean.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only hid and name are copied from the Datum; all other Hospital fields keep their
        // defaults.
        Hospital hospital = new Hospital();
        hospital.setHid(hospitals.get(position).getHid());
        hospital.setName(hospitals.get(position).getName());
        // Callers must test for result code 2, not RESULT_OK.
        setResult(2, new Intent().putExtra("hospital", hospital));
        finish();
    }
}
