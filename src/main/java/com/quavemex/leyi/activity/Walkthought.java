/*
 * Shows the welcome layout and waits for its enter button. On a tap it checks the static
 * fromSetting flag: when set, it clears the flag and only finishes, returning to the screen below;
 * otherwise it starts Home and then finishes.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.R;

/**
 * The welcome pages. Opened from settings they close back to settings; otherwise they go on to
 * Home.
 */
public class Walkthought extends BaseActivity {

    /**
     * Set by SettingActivity before it opens the walkthrough; read and cleared on leaving.
     */
    public static boolean fromSetting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_walkthought;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initView() {
        ButterKnife.findById(this, R.id.btnEnter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromSetting) {
                    fromSetting = false;
                } else {
                    Home.start(Walkthought.this);
                }
                // finish runs on both paths, so after the tap the walkthrough never stays on the
                // back stack.
                finish();
            }
        });
    }
}
