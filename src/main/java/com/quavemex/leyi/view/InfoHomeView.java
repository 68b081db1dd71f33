/*
 * A BaseView over the info_home layout that adds no behavior of its own.
 */
package com.quavemex.leyi.view;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;

/**
 * Home's third tab.
 */
public class InfoHomeView extends BaseView {

    public InfoHomeView(BaseActivity activity) {
        super(activity, R.layout.info_home);
    }
}
