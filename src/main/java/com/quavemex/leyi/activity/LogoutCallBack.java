/*
 * Shows progress while the logout request runs and, when the server confirms, clears the saved
 * user and closes settings.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.UserUtils;

/**
 * Logout callback. The stored user is cleared and the screen closed only on code 1. Any other
 * result keeps the session and the screen.
 */
class LogoutCallBack
    implements DataCallBack<MsgBean>
{

    LogoutCallBack(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    @Override
    public void onStart()
    {
        activity.showProgress("\u9000\u51FA\u4E2D...");
    }

    @Override
    public void onFinish()
    {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(MsgBean msgbean, String content)
    {
        activity.dismissProgress();
        if(msgbean != null && msgbean.getCode() == 1)
        {
            // Clearing comes before finish, so the stored user is gone by the time the settings
            // screen closes.
            UserUtils.clearUser(activity.getApplicationContext());
            activity.finish();
        }
    }

    final SettingActivity activity;
}
