/*
 * Inflates the user_center layout through BaseView and makes its settings row start
 * SettingActivity.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.SettingActivity;

/**
 * Home's fourth tab, with the entry to the settings.
 */
public class UserCenter extends BaseView {

    public UserCenter(final BaseActivity activity) {
        super(activity, R.layout.user_center);
        // The lookup reads contentView, so it has to follow the super call; activity is final so
        // the listener can use it to start the screen.
        ButterKnife.findById(contentView, R.id.tvSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SettingActivity.class));
            }
        });
    }
}
