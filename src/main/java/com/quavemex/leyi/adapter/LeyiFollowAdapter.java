/*
 * Gives TextListAdapter one row per FolBean, joining name, department and hospital with two spaces
 * each, so "A", "B", "C" read "A  B  C".
 */
package com.quavemex.leyi.adapter;

import android.content.Context;

import com.quavemex.leyi.bean.followlist.FolBean;

import java.util.List;

/**
 * Followed doctors: name, department and hospital.
 */
public class LeyiFollowAdapter extends TextListAdapter<FolBean> {

    public LeyiFollowAdapter(Context context, List<FolBean> data) {
        super(context, data);
    }

    @Override
    protected String getText(FolBean item) {
        return item.getName() + "  " + item.getDept() + "  " + item.getHospital();
    }
}
