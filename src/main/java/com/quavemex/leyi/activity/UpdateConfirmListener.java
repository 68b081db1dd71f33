/*
 * Holds the settings screen and the UpdateBean that a dialog was built for, so confirming acts on
 * that response's URL.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.net.Uri;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.bean.update.UpdateBean;

/**
 * Confirm action of the update dialog. It opens the datum's URL in whichever app handles VIEW for
 * it.
 */
class UpdateConfirmListener
    implements BaseActivity.OnAlertSureClickListener
{

    UpdateConfirmListener(SettingActivity settingactivity, UpdateBean updatebean)
    {
        activity = settingactivity;
        // The bean is fixed at construction, so a later update check does not change what this
        // dialog opens.
        bean = updatebean;
    }

    @Override
    public void onSureClick()
    {
        // A null URL or a missing handler activity is only logged, so nothing else happens on
        // failure.
        try
        {
            Uri uri = Uri.parse(bean.getDatum().getUrl());
            // ACTION_VIEW leaves the choice of app for the URI to the system.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    final SettingActivity activity;
    final UpdateBean bean;
}
