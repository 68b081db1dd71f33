/*
 * Gives TextListAdapter one row per hospital Datum; with showCity the city follows the name after
 * two spaces, so "A" with city "B" reads "A  B".
 */
package com.quavemex.leyi.adapter;

import android.content.Context;

import com.quavemex.leyi.bean.shPlatform.Datum;

import java.util.List;

/**
 * Hospital rows: the name, and the city when showCity is set.
 */
public class HospAdapter extends TextListAdapter<Datum> {

    private final boolean showCity;

    public HospAdapter(Context context, List<Datum> data, boolean showCity) {
        super(context, data);
        this.showCity = showCity;
    }

    @Override
    protected String getText(Datum item) {
        return showCity ? item.getName() + "  " + item.getCity() : item.getName();
    }
}
