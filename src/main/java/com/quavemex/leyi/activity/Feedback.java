/*
 * A plain screen that shows only the feedback title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 意见反馈.
 */
public class Feedback extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.feedback;
    }
}
