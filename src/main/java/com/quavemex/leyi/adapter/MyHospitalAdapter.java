/*
 * Shows a flat Hospital list in which a non-null patientName alone marks a header row. Headers
 * show that name on the word_light_gray_color background, and other rows show the hospital name
 * with no background.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.patientlist.Hospital;

import java.util.List;

/**
 * Hospitals by patient: a header row with the patient's name, then a row for each hospital.
 */
public class MyHospitalAdapter extends TextListAdapter<Hospital> {

    public MyHospitalAdapter(Context context, List<Hospital> data) {
        super(context, data);
    }

    public static boolean isHeader(Hospital item) {
        return item.getPatientName() != null;
    }

    @Override
    protected String getText(Hospital item) {
        return isHeader(item) ? item.getPatientName() : item.getName();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows get type 0 and hospital rows type 1, inside the 0..1 range that
        // getViewTypeCount's 2 allows, so a recycled row only goes to a row of the same kind.
        return isHeader(data.get(position)) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every bind, for headers and other rows alike, so a recycled row never keeps a
        // stale background.
        view.setBackgroundColor(isHeader(data.get(position))
                ? context.getResources().getColor(R.color.word_light_gray_color) : 0);
        return view;
    }
}
