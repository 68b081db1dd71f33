/*
 * Main screen with a four-button bottom bar, each button tied to a BaseView whose content fills
 * relContainer. initView fills in the buttons, builds the views and registers them through addTab,
 * checks the network, and starts push registration and requests for settings, messages and
 * updates. The results come back through the package's small listener and callback classes.
 * selectTab keeps one content view visible at a time, and onResume reselects the current tab
 * before acting on a pending pushAction. Back must be pressed twice within two seconds to leave.
 */
package com.quavemex.leyi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.activity.AssayList;
import com.quavemex.leyi.activity.BillList;
import com.quavemex.leyi.activity.MsHomeView;
import com.quavemex.leyi.activity.QueueList;
import com.quavemex.leyi.activity.RegisterHistoryList;
import com.quavemex.leyi.activity.SystemMessage;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.setting.SettingBean;
import com.quavemex.leyi.bean.update.UpdateBean;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.NetUtils;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.BaseView;
import com.quavemex.leyi.view.HomeGridView;
import com.quavemex.leyi.view.InfoHomeView;
import com.quavemex.leyi.view.UserCenter;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;

public class Home extends BaseActivity {

    /**
     * Set by the first Back press and cleared by ExitResetTask on its timer thread two seconds
     * later; volatile so the main thread sees that write.
     */
    volatile boolean exitPending;
    /**
     * Static and set outside this class; handlePushAction reads it on every resume and then clears
     * it, so each value is acted on at most once.
     */
    public static String pushAction;

    @InjectView(R.id.tab1)
    View tab1;
    @InjectView(R.id.tab2)
    View tab2;
    @InjectView(R.id.tab3)
    View tab3;
    @InjectView(R.id.tab4)
    View tab4;

    private BaseView homeView, userCenterView, infoHomeView,msHomeView;

    /**
     * Only tab1's red-dot view is kept; initTabs discards the dots that setupTab returns for the
     * other three buttons.
     */
    private View redPointView;

    @InjectView(R.id.relContainer)
    RelativeLayout relContainer;

    private ArrayList<BaseView> tabViews;
    /**
     * -1 means no tab has been shown yet, so selectTab skips onHide and onResume falls back to tab
     * 0.
     */
    private int currentTab = -1;

    /**
     * Sets the button's label and icon, then returns its red-dot child so the caller can keep a
     * handle on it.
     */
    private View setupTab(View view, int iconid, int textid) {
        TextView tv = view.findViewById(R.id.tv);
        ImageView iv = view.findViewById(R.id.iv);
        tv.setText(textid);
        iv.setImageResource(iconid);
        return view.findViewById(R.id.redPointView);
    }

    /**
     * The index must match the view's position in tabViews, because selectTab looks tabs up by
     * position. Content is added at MATCH_PARENT in both dimensions, and visibility decides
     * which one shows.
     */
    private void addTab(int index, BaseView baseView, View tabView) {
        baseView.setIndex(index);
        baseView.setTabView(tabView);
        tabViews.add(baseView);
        relContainer.addView(baseView.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabView.setOnClickListener(new TabClickListener(this, index));
    }

    /**
     * With force false, picking the tab already shown does nothing; with force true, the same tab
     * is shown and refreshed again without an onHide first. Example: from tab 0, selectTab(3,
     * false) calls onHide on tab 0, enables tab 3's icon, colours its text orange, shows and
     * refreshes its content, and sets tabs 0 to 2 to GONE with grey text.
     */
    void selectTab(int index, boolean force) {
        if (!(currentTab == index && !force)) {
            if (currentTab >= 0 && currentTab != index) {
                BaseView baseView = tabViews.get(currentTab);
                baseView.onHide();
            }
            currentTab = index;
            for (int i = 0; i < tabViews.size(); i++) {
                BaseView baseView = tabViews.get(i);
                View tabView = baseView.getTabView();
                if (i == index) {
                	tabView.findViewById(R.id.iv).setEnabled(true);
                    ((TextView) tabView.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.word_orange_color));

                    baseView.getContentView().setVisibility(View.VISIBLE);
                    baseView.onShow();
                    baseView.refresh();
                } else {
                    tabView.findViewById(R.id.iv).setEnabled(false);
                    ((TextView) tabView.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.word_dark_gray_color));
                    baseView.getContentView().setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initView() {
        // Only the second button is hidden; initViews still adds its content view at index 1.
        if (simpleMode) {
            tab2.setVisibility(View.GONE);
        }
        // This only warns. The rest of initView runs even without a network.
        checkNetwork();
        registerPush();
        loadSettings();
        initTabs();
        // tabViews is first created here, so onResume and onPause only work once initView has run.
        initViews();
        loadMessages();
        checkUpdate();
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The first press opens a two-second window with its own Timer, which the task cancels
        // itself. Example: presses at 0 s and 1.5 s exit, but a second press at 2.5 s just opens a
        // new window.
        if (!exitPending) {
            exitPending = true;
            showToast("再按一次退出");
            Timer timer = new Timer();
            timer.schedule(new ExitResetTask(this, timer), 2000);
        } else {
            super.onBackPressed();
        }
    }

    static public void start(Activity activity) {
        Intent intent = new Intent(activity, Home.class);
        // If Home is already in the task, CLEAR_TOP finishes every activity above it rather than
        // stacking another Home on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @SuppressWarnings("rawtypes")
    static public void startWithExtras(Activity activity, Class... classes) {
        ArrayList<Intent> list = new ArrayList<Intent>();
        Intent intent = new Intent(activity, Home.class);
        list.add(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (classes != null && classes.length > 0) {
            for (Class mclass : classes) {
                list.add(new Intent(activity, mclass));
            }
        }
        if (list.size() > 0) {
            Intent[] intents = new Intent[list.size()];
            for (int i = 0; i < list.size(); i++) {
                intents[i] = list.get(i);
            }
            activity.startActivities(intents);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Reached through UpdateCallBack. Only code 1 with a non-null datum counts as an available
     * update, and showUpdateDialog relies on that datum check before reading the notice.
     */
    void handleUpdate(UpdateBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 1 && bean.getDatum() != null) {
            showUpdateDialog(bean);
        }
    }

    private void showUpdateDialog(UpdateBean bean) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("发现新版本");
        alertBuilder.setMessage(bean.getDatum().getNotice());
        // Confirm opens the update URL through UpdateClickListener, while cancel only closes the
        // dialog.
        alertBuilder.setPositiveButton("确定", new UpdateClickListener(this, bean));
        alertBuilder.setNegativeButton("取消", new CancelClickListener(this));
        alertBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.a(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Depends on onResume having set currentTab to a valid index; only the visible tab gets
        // onHide.
        tabViews.get(currentTab).onHide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 仅显示当前Tab
        selectTab(currentTab >= 0 ? currentTab : 0, true);
        // Runs after the tab is restored, so any screen opened for the push sits above Home.
        handlePushAction();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void loadMessages() {
        if (UserUtils.isLoggedIn(this)) {
            // 获取最新消息
            NetCon.getMsg(this, null, MsgBean.class);
        }
    }

    private void initTabs() {
        redPointView = setupTab(tab1, R.drawable.bottom_tab1, R.string.tab1);
        setupTab(tab2, R.drawable.bottom_tab2, R.string.tab2);
        setupTab(tab3, R.drawable.bottom_tab3, R.string.tab3);
        setupTab(tab4, R.drawable.bottom_tab4, R.string.tab4);
    }

    private void loadSettings() {
        // SettingCallBack stores the raw response text on success.
        NetCon.getSetting(this, new SettingCallBack(this), SettingBean.class);

    }

    private void initViews() {
        tabViews = new ArrayList<BaseView>();
        homeView = new HomeGridView(this);
        userCenterView = new UserCenter(this);
        infoHomeView=new InfoHomeView(this);
        msHomeView=new MsHomeView(this);

        // Indices must run 0 to 3 in call order to match positions in tabViews. Here the second
        // button shows msHomeView and the fourth shows userCenterView.
        addTab(0, homeView, tab1);
        addTab(1, msHomeView, tab2);
        addTab(2, infoHomeView, tab3);
        addTab(3, userCenterView, tab4);
    }

    private void registerPush() {
        // PushCallBack keeps the registration token on success.
        XGPushManager.registerPush(getApplicationContext(), new PushCallBack(this));
    }

    private void handlePushAction() {
        L.log("checkPushAction  PUSH_ACTION=== " + pushAction);
        // A push is acted on only for a logged-in user; otherwise it is dropped, since pushAction
        // is cleared below either way. Unrecognised values open nothing.
        if (!Utils.isEmpty(pushAction)) {
            if (UserUtils.isLoggedIn(this)) {
                if (pushAction.equals("system")) {
                    // 系统消息
                    Intent intent = new Intent(this, SystemMessage.class);
                    intent.putExtra("typeId", 0);
                    intent.putExtra("title", "系统消息");
                    intent.putExtra("catalog", "system");
                    startActivity(intent);
                } else if (pushAction.equals("account")) {
                    // 账户消息
                    Intent intent = new Intent(this, BillList.class);
                    startActivity(intent);
                } else if (pushAction.equals("assay")) {
                    // 检验消息
                    Intent intent = new Intent(this, AssayList.class);
                    startActivity(intent);
                } else if (pushAction.equals("tickets")) {
                    // 挂号消息
                    Intent intent = new Intent(this, RegisterHistoryList.class);
                    startActivity(intent);
                } else if (pushAction.equals("queue")) {
                    // 排队取号消息
                    Intent intent = new Intent(this, QueueList.class);
                    startActivity(intent);
                }
            }
        }
        pushAction = null;
    }

    private void checkNetwork() {
        if (!NetUtils.isNetworkAvailable(this)) {
            // Confirm opens the network settings through GoToSettingsListener.
            showAlert("提示", "当前网络不可用", "去设置", "取消", new GoToSettingsListener(this));
        }
    }

    private void checkUpdate() {
        NetCon.checkUpdate(this, new UpdateCallBack(this), UpdateBean.class);
    }
}
