/*
 * A plain screen with the department title. start stores its boolean argument in the intent before
 * it opens the screen.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;

import com.quavemex.leyi.R;

/**
 * 科室列表: the departments.
 */
public class DeptList extends PlainScreen {

    public static void start(Activity activity, boolean fromQuickHospital) {
        Intent intent = new Intent(activity, DeptList.class);
        // Any reader must use this exact key, spelling included.
        intent.putExtra("bFormQuckHospital", fromQuickHospital);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.dept_list;
    }
}
