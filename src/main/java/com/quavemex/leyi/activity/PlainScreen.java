/*
 * Base for screens whose only content is a title. Subclasses supply a string resource through
 * getTitleId, and initView puts it in the title bar of activity_plain.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;

/**
 * A screen with a title bar, a back button and a line of text.
 */
public abstract class PlainScreen extends BaseActivity {

    /**
     * String resource id for the title, read in initView.
     */
    protected abstract int getTitleId();

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initView() {
        setTitleText(getString(getTitleId()));
    }
}
