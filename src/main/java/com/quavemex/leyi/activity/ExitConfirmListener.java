/*
 * Bridges the exit dialog's confirm button to SettingActivity.logout; showAlert calls onSureClick
 * only when confirm is tapped.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.BaseActivity;

/**
 * Confirm action of the exit dialog. Tapping confirm starts logout.
 */
class ExitConfirmListener
    implements BaseActivity.OnAlertSureClickListener
{

    ExitConfirmListener(SettingActivity settingactivity)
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
