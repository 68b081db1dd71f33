/*
 * Shows the cities from the cities array resource and saves the tapped one under myCity in
 * LocalStorage. type comes from the intent, and with 3 the screen also opens HospitalList for the
 * picked city. Every pick ends with finish.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.LocalStorage;

/**
 * Lists the cities and stores the pick under myCity. Started with type 3, from the appointment
 * item, it goes on to the hospitals of the picked city.
 */
public class SelectCity extends BaseActivity {

    /**
     * Read from the intent; it is 0 when absent, and then a pick only saves the city.
     */
    private int type;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SelectCity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.select_city));
        final String[] cities = getResources().getStringArray(R.array.cities);
        ListView listView = ButterKnife.findById(this, R.id.lv);
        // Rows map one to one to cities, so position indexes the array directly.
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_text, cities));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city is saved before any next screen starts; with type 3, a tap on the third
                // row saves cities[2] and opens HospitalList for it.
                LocalStorage.getInstance(SelectCity.this).putString("myCity", cities[position]);
                if (type == 3) {
                    HospitalList.start(SelectCity.this, cities[position]);
                }
                // Finishing in every case keeps the picker off the back stack, so pressing back in
                // HospitalList skips it.
                finish();
            }
        });
    }
}
