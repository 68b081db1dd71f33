/*
 * Shows the activity_serve_rule screen with a back button that finishes it; no extras are read and
 * initView sets nothing, so tvContent is never written here.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;

public class ServeRule extends BaseActivity {

    @InjectView(R.id.tvContent)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_serve_rule;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initView() {
    }

    @OnClick(R.id.btnBack)
    void onBackClick() {
        finish();
    }
}
