/*
 * A plain screen that shows only the registration-history title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 挂号历史: the user's registrations.
 */
public class RegisterHistoryList extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.index8;
    }
}
