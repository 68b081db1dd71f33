/*
 * A plain screen that shows only the smart-guide title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 智能导诊: the guide to the right department.
 */
public class SmartGuide extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.index2;
    }
}
