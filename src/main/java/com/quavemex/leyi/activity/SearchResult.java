/*
 * Reuses HospitalList's city and list handling, but keeps the search bar visible and runs a search
 * on the list each time btnSearch is tapped.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.HospListView;

/**
 * Searches the hospitals of a city by what the user types.
 */
public class SearchResult extends HospitalList {

    public static void start(Activity activity, String city) {
        Intent intent = new Intent(activity, SearchResult.class);
        intent.putExtra("city", city);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.search));
        final EditText etSearch = ButterKnife.findById(this, R.id.etSearch);
        ButterKnife.findById(this, R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hospListView is set by showList below; a tap can only come after initView ends,
                // so the field is set by then.
                hospListView.search(etSearch.getText().toString());
            }
        });
        // HospitalList passes true here; this list gets false.
        showList(new HospListView(this, false, city));
    }
}
