/*
 * Drives the settings screen's progress dialog around an update check and hands the response to
 * SettingActivity.handleUpdateResponse.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.bean.update.UpdateBean;
import com.quavemex.leyi.tools.DataCallBack;

/**
 * Update-check callback. It shows progress while the request runs, then passes the result, which
 * may be null, to handleUpdateResponse.
 */
class CheckUpdateCallBack
    implements DataCallBack<UpdateBean>
{

    CheckUpdateCallBack(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    @Override
    public void onStart()
    {
        activity.showProgress("\u68C0\u67E5\u4E2D...");
    }

    @Override
    public void onFinish()
    {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(UpdateBean updatebean, String content)
    {
        // Dismissing here as well as in onFinish does no harm, since dismissProgress ignores a
        // dialog it has already cleared.
        activity.dismissProgress();
        activity.handleUpdateResponse(updatebean);
    }

    final SettingActivity activity;
}
