/*
 * A plain screen that shows only the about title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 关于乐医.
 */
public class AboutLeyi extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.about;
    }
}
