package com.quavemex.leyi.activity;

import com.quavemex.leyi.BaseActivity;

/**
 * Confirm action of the exit dialog. Tapping confirm starts logout.
 */
class SettingActivity$1
    implements BaseActivity.OnAlertSureClickListener
{

    SettingActivity$1(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    @Override
    public void onSureClick()
    {
        activity.logout();
    }

    final SettingActivity activity;
}
