/*
 * A plain screen that shows only the followed-doctors title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 关注医生: the doctors the user follows.
 */
public class FollowingDoctorList extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.index9;
    }
}
