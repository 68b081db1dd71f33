/*
 * A plain screen that shows only the patients title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 就诊人: the user's patients.
 */
public class PatientList extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.index6;
    }
}
