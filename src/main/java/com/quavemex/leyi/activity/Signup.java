/*
 * Builds two IvEtTvView input rows, for phone and password, into layoutRows, and sends their text
 * through NetCon.register when btnReg is tapped. The callback shows a progress dialog while the
 * request runs and, on success, stores the user through UserUtils. start records in the intent
 * whether the screen was opened from login.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.reg.RegBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.view.IvEtTvView;

/**
 * Registration: a phone and a password. Code 1 saves the new user and closes the screen; any other
 * code leaves it open.
 */
public class Signup extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initView; onClick reads their text, so both are set before any tap can arrive.
     */
    private IvEtTvView phoneRow;
    private IvEtTvView pwdRow;

    public static void start(Activity activity, boolean fromLogin) {
        Intent intent = new Intent(activity, Signup.class);
        intent.putExtra("fromLogin", fromLogin);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.register));
        phoneRow = new IvEtTvView(this, R.drawable.icon_mine_choose, R.string.plz_input_your_phone,
                InputType.TYPE_CLASS_PHONE, R.string.phone);
        pwdRow = new IvEtTvView(this, R.drawable.icon_srmm, R.string.plz_input_your_pwd,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, R.string.pwd);
        ViewGroup rows = ButterKnife.findById(this, R.id.layoutRows);
        // Each row's view is added to the container before onShow is called on that row.
        for (IvEtTvView row : new IvEtTvView[]{phoneRow, pwdRow}) {
            rows.addView(row.getContentView());
            row.onShow();
        }
        // The activity itself is the listener, so onClick serves only btnReg.
        ButterKnife.findById(this, R.id.btnReg).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is read at tap time and kept final, because the callback later saves this same
        // value with the new uid and token.
        final String phone = phoneRow.getText();
        NetCon.register(this, phone, pwdRow.getText(), new DataCallBack<RegBean>() {
            @Override
            public void onStart() {
                showProgress("注册中...");
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onSuccess(RegBean data, String content) {
                // A null bean or any code other than 1 keeps the screen open with the fields as
                // typed.
                if (data != null && data.getCode() == 1) {
                    UserUtils.saveUser(Signup.this, data.getDatum().getUid(), data.getDatum().getToken(), phone);
                    finish();
                }
            }
        }, RegBean.class);
    }
}
