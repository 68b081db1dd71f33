/*
 * Login screen. Each of two included row layouts is set up as a ClearEditText field. The phone and
 * password are checked for emptiness and sent through NetCon.login, and a code-1 reply saves the
 * user and opens the login target kept by BaseApplication. Closing, pressing back or logging in
 * each call takeLoginTarget before the screen finishes.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.reg.RegBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;

/**
 * Login screen. loginCallBack is the DataCallBack for NetCon.login and hands the reply to onSuccess;
 * Signin itself does not implement it, because its onStart would replace Activity.onStart.
 */
public class Signin extends BaseActivity {
    /**
     * 手机号
     */
    ClearEditText phoneInput;
    /**
     * 密码
     */
    ClearEditText pwdInput;
    @InjectView(R.id.phoneview)
    View phoneview;

    @InjectView(R.id.pwdview)
    View pwdview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // fieldIndex 0 makes this the phone row. Its btnTxt of -1 fails the > 0 test, so the row's
        // right-hand text keeps its layout value.
        setupField(phoneview, R.drawable.icon_mine_choose, R.string.plz_input_your_phone,
                InputType.TYPE_CLASS_PHONE, -1, 0);
        setupField(pwdview, R.drawable.icon_srmm, R.string.plz_input_your_pwd,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, R.string.forget_pwd, 1);

        // phoneInput is only assigned inside the first setupField call, so this must run after it.
        showSoftInput(phoneInput);
    }

    private void setupField(View rootView, int iconRes, int hintRes, int inputType,
                            int btnTxt, int fieldIndex) {
        // Both rows use the same child ids iv, et and tv. findById searches only under rootView,
        // so each row yields its own views.
        ImageView iv = ButterKnife.findById(rootView, R.id.iv);
        ClearEditText inputView = ButterKnife.findById(rootView, R.id.et);
        TextView mBtnRight = ButterKnife.findById(rootView, R.id.tv);
        // A value of zero or below skips that setting and keeps whatever the layout defines.
        if (iconRes > 0) {
            iv.setImageResource(iconRes);
        }
        if (inputType > 0) {
            inputView.setInputType(inputType);
        }

        if (hintRes > 0) {
            inputView.setHint(hintRes);
        }

        if (btnTxt > 0) {
            mBtnRight.setText(btnTxt);
        }

        // Any fieldIndex other than 0 or 1 configures the row but stores no reference to its
        // input.
        if (0 == fieldIndex) {
            phoneInput = inputView;
        } else if (1 == fieldIndex) {
            pwdInput = inputView;
            mBtnRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * The login target belongs to this Signin: leaving it without logging in, by its close button
     * or the back key, drops the target.
     */
    @OnClick(R.id.tvRight)
    void onBackClick() {
        ((BaseApplication) getApplication()).takeLoginTarget();
        finish();
    }

    @Override
    public void onBackPressed() {
        ((BaseApplication) getApplication()).takeLoginTarget();
        // The target is taken before super.onBackPressed closes the screen, the same as the close
        // button.
        super.onBackPressed();
    }

    @OnClick(R.id.btnLogin)
    void onLoginClick() {

        String phone = phoneInput.getText().toString();
        String pwd = pwdInput.getText().toString();
        // The phone is checked first, so with both fields blank only the phone prompt shows and
        // focus goes to the phone field.
        if (Utils.isEmpty(phone)) {
            showToast("请输入手机号");
            phoneInput.requestFocus();
            // On an empty field this just places the caret at its start.
            phoneInput.setSelection(0);
            return;
        }

        if (Utils.isEmpty(pwd)) {
            showToast("请输入密码");
            pwdInput.requestFocus();
            pwdInput.setSelection(0);
            return;
        }
        // Emptiness is the only check here. The progress indicator and the reply are handled by
        // loginCallBack.
        NetCon.login(this, phone, pwd, loginCallBack, RegBean.class);
    }

    public void onSuccess(RegBean data, String content) {
        // Also dismissed in loginCallBack.onFinish, so either path hides the progress indicator.
        dismissProgress();
        // Only code 1 counts as success. A null reply or any other code leaves the screen open
        // with no message from here.
        if (data != null && data.getCode() == 1) {

            // 保存用户的信息到本地
            UserUtils.saveUser(this, data.getDatum().getUid(), data.getDatum().getToken(),
                    phoneInput.getText().toString());
            // The user is saved from the phone field's current text. When takeLoginTarget returns
            // null, the screen just closes without starting anything.
            Class<?> target = ((BaseApplication) getApplication()).takeLoginTarget();
            if (target != null) {
                startActivity(new Intent(this, target));
            }
            finish();
        }

    }

    @OnClick(R.id.btnReg)
    void onRegisterClick() {
        Signup.start(this, true);
    }

    private final DataCallBack<RegBean> loginCallBack = new DataCallBack<RegBean>() {
        @Override
        public void onFinish() {
            dismissProgress();
        }

        @Override
        public void onStart() {
            showProgress("登录中...");
        }

        @Override
        public void onSuccess(RegBean data, String content) {
            // Qualified with Signin.this, because an unqualified onSuccess here would call this
            // callback's own method and recurse.
            Signin.this.onSuccess(data, content);
        }
    };
}
