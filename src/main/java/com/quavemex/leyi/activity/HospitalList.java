/*
 * Shows a HospListView for the city passed to start. handleIntent stores the city before initView
 * builds the title and hides the search bar. showList adds the list's view to container and calls
 * onShow. SearchResult reuses this class through city and hospListView.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.view.HospListView;

/**
 * The platform's hospitals of a city.
 */
public class HospitalList extends BaseActivity {

    /**
     * Set in handleIntent; protected so that SearchResult can hand it to its own list.
     */
    protected String city;
    protected HospListView hospListView;

    public static void start(Activity activity, String city) {
        Intent intent = new Intent(activity, HospitalList.class);
        intent.putExtra("city", city);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_list;
    }

    @Override
    public void handleIntent(Intent intent) {
        city = intent.getStringExtra("city");
    }

    @Override
    public void initView() {
        setTitleText(city + getString(R.string.hospital_list));
        ButterKnife.findById(this, R.id.layoutSearch).setVisibility(View.GONE);
        showList(new HospListView(this, true, city));
    }

    /**
     * Keeps the list in hospListView so later actions, such as a search, can reach it; the view is
     * added to the container before onShow.
     */
    protected void showList(HospListView view) {
        hospListView = view;
        ViewGroup container = ButterKnife.findById(this, R.id.container);
        container.addView(view.getContentView());
        view.onShow();
    }
}
