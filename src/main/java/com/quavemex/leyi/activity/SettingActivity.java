/*
 * Settings screen that shows or hides the exit entry by login state and sends each tapped row to
 * another activity, the app store, a confirmation dialog or a NetCon request. The update check
 * hands NetCon a CheckUpdateCallBack holding this activity, and handleUpdateResponse turns an
 * UpdateBean into either an upgrade dialog or a toast. Logout goes through NetCon the same way
 * with a LogoutCallBack.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.update.UpdateBean;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;

public class SettingActivity extends BaseActivity {
    @InjectView(R.id.tvMainTitle)
    TextView mTvMainTitle;
    @InjectView(R.id.update)
    TextView mUpdate;
    @InjectView(R.id.score)
    TextView mScore;
    @InjectView(R.id.about)
    TextView mAbout;
    @InjectView(R.id.exit)
    View mTvExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields and @OnClick bindings through the generated
        // SettingActivity$$ViewInjector, which throws if any bound id is missing from the layout.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.leyi_setting;
    }

    @Override
    public void initView() {
        // GONE removes the exit row from the layout entirely, so logged-out users see no gap where
        // it was.
        if (UserUtils.isLoggedIn(this)) {
            mTvExit.setVisibility(View.VISIBLE);
        } else {
            mTvExit.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @OnClick(R.id.splash)
    void openWalkthrough() {
        // fromSetting is a static field on Walkthought, so it is set before the start and stays
        // set for later readers until something resets it.
        Walkthought.fromSetting = true;
        startActivity(new Intent(this, Walkthought.class));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.tvExit)
    void onExitClick() {
        showExitDialog();
    }

    @OnClick(R.id.update)
    void onUpdateClick() {
        checkUpdate();
    }

    @OnClick(R.id.about)
    void openAbout() {
        startActivity(new Intent(this, AboutLeyi.class));
    }

    @OnClick(R.id.score)
    void openMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.feedback)
    void openFeedback() {
        startActivity(new Intent(this, Feedback.class));
    }

    /**
     * @param bean 更新后台返回的数据
     */
    void handleUpdateResponse(UpdateBean bean) {
        // An update dialog needs all three: a reply, code 1 and a datum. For example, code 0, a
        // null bean or code 1 with a null datum all end in the up-to-date toast.
        if (bean != null && bean.getCode() == 1 && bean.getDatum() != null) {
            // 有更新
            showUpdateDialog(bean);
        } else {
            // 无更新
            showToast("已是最新版本");
        }
    }

    private void showUpdateDialog(final UpdateBean bean) {
        // bean's datum is non-null here because only handleUpdateResponse calls this.
        showAlert("发现新版本", bean.getDatum().getNotice(), "升级", "取消",
                new UpdateConfirmListener(this, bean));
    }

    private void showExitDialog() {
        showAlert("提示", "您确定要退出吗？", "确定",
                "取消", new ExitConfirmListener(this));
    }

    /**
     * Package-visible and final. It sends the logout request with a LogoutCallBack holding this
     * activity, and MsgBean as the reply type.
     */
    final void logout() {
        NetCon.logout(this, new LogoutCallBack(this), MsgBean.class);
    }

    private void checkUpdate() {
        // UpdateBean.class is passed as the type for the reply, matching what handleUpdateResponse
        // takes.
        NetCon.checkUpdate(this, new CheckUpdateCallBack(this), UpdateBean.class);
    }
}
