/*
 * Names MyHomeFollowView for Home's second tab without adding anything to it.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.view.MyHomeFollowView;

/**
 * Home's second tab: the followed doctors.
 */
public class MsHomeView extends MyHomeFollowView {

    public MsHomeView(BaseActivity activity) {
        super(activity);
    }
}
