/*
 * Builds the home screen: a grid of eight feature tiles, with a header that holds an
 * auto-scrolling banner pager and a footer that offers a hotline call. The constructor inflates
 * the header and footer before initGrid, because initGrid attaches both to the grid and fills the
 * tile list that updateMsgBadges later reads by position. On every onShow the view requests
 * unread-message counts (logged-in users only) and the banner. The banner is drawn first from the
 * stored copy and redrawn only when the server's JSON differs. Tile and banner clicks open
 * activities, and pages that need an account record a login target and open Signin instead.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.AssayList;
import com.quavemex.leyi.activity.BillList;
import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.activity.FollowingDoctorList;
import com.quavemex.leyi.activity.HospitalList;
import com.quavemex.leyi.activity.PatientList;
import com.quavemex.leyi.activity.QueueList;
import com.quavemex.leyi.activity.RegisterHistoryList;
import com.quavemex.leyi.activity.SearchResult;
import com.quavemex.leyi.activity.SelectCity;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.SmartGuide;
import com.quavemex.leyi.activity.SystemMessage;
import com.quavemex.leyi.adapter.HomeGridAdapter;
import com.quavemex.leyi.adapter.HomeTopPagerAdapter;
import com.quavemex.leyi.bean.HomeGridBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeGridView extends BaseView {
    /**
     * Read from the "myCity" storage key in onShow, only when city mode is on; the hospital list,
     * search and city label all use it, and it stays null until then.
     */
    private String currentCity;
    @InjectView(R.id.grid)
    GridViewWithHeaderAndFooter grid;
    @InjectView(R.id.tvCityShow)
    TextView tvShowCity;
    @InjectView(R.id.redPointView)
    View redPointView;
    @InjectView(R.id.ivSearch)
    ImageView ivSearch;
    /**
     * The header views are looked up from headerView, not from the screen layout, since the header
     * is inflated on its own in initHeader.
     */
    private View headerView;
    private HomeTopPagerAdapter topPagerAdapter;
    private View topPagerLayout;
    private MyViewPager topPager;
    private CircleIndicator pageIndicator;
    private HomeGridAdapter gridAdapter;
    /**
     * Tile order is the contract: list positions must match both the click switch in initGrid and
     * the fixed indices used in updateMsgBadges.
     */
    private List<HomeGridBean> gridItems = new ArrayList<>();
    private View telPhoneView;
    /**
     * Shown with its dashes in the confirm dialog; the dashes are stripped before dialing.
     */
    String hotlinePhone = "400-123-4567";

    /**
     * initHeader and initFooter must run first so headerView and telPhoneView exist when initGrid
     * adds them to the grid.
     */
    public HomeGridView(BaseActivity activity) {
        super(activity, R.layout.guangzhouhuaqiao_home_grid_view);
        initHeader();
        initFooter();
        initGrid();
    }

    /**
     * Only a successful response matters here; its "data" object carries the per-category unread
     * counts passed to updateMsgBadges.
     */
    private DataCallBack msgCallBack = new DataCallBack<Object>() {

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(Object object, String json) {

            updateMsgBadges(JSONUtils.getJSONObject(json, "data", null));


        }
    };
    /**
     * Badge counts are left unset here and filled in later by updateMsgBadges.
     */
    private void addGridItem(int titleId, int imgId) {
        HomeGridBean gridItem = new HomeGridBean();
        gridItem.setImgId(imgId);
        gridItem.setTitleId(titleId);
        gridItems.add(gridItem);
    }
    /**
     * 获取banner
     */
    private DataCallBack bannerCallBack = new DataCallBack<Object>() {

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(Object object, String json) {

            // loadBanner has already drawn the stored copy, so identical non-empty JSON returns
            // early and avoids rebuilding the adapter and restarting auto-scroll.
            String lastJson = LocalStorage.getInstance(getContext()).getString("key_home_banner");
            if (!Utils.isEmpty(lastJson) && !Utils.isEmpty(json) && lastJson.equals(json)) {
                return;
            }
            // The new JSON is stored before drawing, so the next onShow can show it at once from
            // the cache.
            LocalStorage.getInstance(getContext()).putString("key_home_banner", json);
            JSONArray jBanners = JSONUtils.getJSONArray(json, "data", null);
            showBanner(jBanners);
        }

    };
    /**
     * A null or empty array hides the whole banner area. With one banner the dot indicator is
     * hidden; with, say, three, the indicator is bound to the pager and the first dot is marked.
     */
    private void showBanner(JSONArray jBanners) {
        if (jBanners != null && jBanners.length() > 0) {
            topPagerLayout.setVisibility(View.VISIBLE);
            topPagerAdapter = new HomeTopPagerAdapter(activity, jBanners);

            topPager.setAdapter(topPagerAdapter);
            if (jBanners.length() == 1) {
                pageIndicator.setVisibility(View.GONE);
            } else {
                pageIndicator.setVisibility(View.VISIBLE);
                pageIndicator.setViewPager(topPager);
                pageIndicator.onPageSelected(0);
            }
            // Auto-scroll is restarted after each redraw, since each redraw installs a fresh
            // adapter.
            topPager.startAutoScroll();
            // A "tel" item dials its action as a number. A "br" item with action hospital, depart
            // or bg opens the matching screen. Any other type or action does nothing.
            topPagerAdapter.setItemClick(new HomeTopPagerAdapter.ItemClick() {
                @Override
                public void onClick(String type, String action) {
                    if ("tel".equals(type)) {
                        Utils.callPhone(activity, action);
                    } else if ("br".equals(type)) {
                        if ("hospital".equals(action)) {
                            // 打开医院列表
                            openHospitalList();
                        } else if ("depart".equals(action)) {
                            // 打开科室列表
                            DeptList.start(activity, false);
                        } else if ("bg".equals(action)) {
                            openSmartGuide();
                        }
                    }
                }
            });
        } else {
            topPagerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The "system" count drives only the red dot on the message icon. The other four counts go
     * onto tiles 1, 3, 4 and 5, in initGridItems order. For example, data {"queue":2} sets tile
     * 3's badge to 2 and the others to 0.
     */
    private void updateMsgBadges(JSONObject js) {
        int sysNum = JSONUtils.getInt(js, "system", 0);
        int queueNum = JSONUtils.getInt(js, "queue", 0);
        int assayNum = JSONUtils.getInt(js, "assay", 0);
        int billNum = JSONUtils.getInt(js, "account", 0);
        int regiNum = JSONUtils.getInt(js, "registered", 0);
        // 消息
        if (sysNum > 0) {
            redPointView.setVisibility(View.VISIBLE);
        } else {
            redPointView.setVisibility(View.GONE);
        }
        // Any exception, for example a list shorter than six tiles or a null adapter, is logged
        // and the tile badges are skipped.
        try {
            gridItems.get(1).setNewMsgNum(regiNum);
            gridItems.get(3).setNewMsgNum(queueNum);
            gridItems.get(4).setNewMsgNum(billNum);
            gridItems.get(5).setNewMsgNum(assayNum);

            gridAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // 有异常不再提醒
            e.printStackTrace();
        }

    }

    /**
     * When logged out, no request is made, so badges and the red dot keep whatever they last
     * showed.
     */
    private void loadMsgCount() {
        if (!UserUtils.isLoggedIn(activity)) {
            return;
        }
        NetCon.getMessageCount(activity, msgCallBack);
    }

    private void initHeader() {
        // Inflated without a parent; initGrid attaches it to the grid.
        headerView = LayoutInflater.from(activity).inflate(R.layout.guangzhouhuaqiao_home_grid_header, null, false);
        topPagerLayout = ButterKnife.findById(headerView, R.id.relHomeTopPager);
        topPager = ButterKnife.findById(headerView, R.id.pagerHomeTop);
        pageIndicator = ButterKnife.findById(headerView, R.id.indicatorHomeTopPager);
        View ivCloud = ButterKnife.findById(headerView, R.id.ivCloud);
        // Both heights follow the screen width at the same 17:32 ratio, so a 1080 px wide screen
        // gives 1080 × 17 / 32 = 573.75, truncated to 573 px for each.
        int imgHeight = (int) (ScreenUtils.getScreenWidth(activity) * 17f / 32f);
        ViewUtils.setHeight(ivCloud, imgHeight);
        View headerTop = ButterKnife.findById(headerView, R.id.relHomeTopContainer);
        int topHeight = (int) (ScreenUtils.getScreenWidth(activity) * 34f / 64f);
        ViewUtils.setHeight(headerTop, topHeight);
    }

    private void initFooter() {
        // A click only opens a confirm alert; the call is placed only if the user confirms.
        telPhoneView = View.inflate(activity, R.layout.tel_phone, null);
        telPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showAlert("提示", "拨打:" + hotlinePhone, "确认", "取消", new BaseActivity.OnAlertSureClickListener() {
                    @Override
                    public void onSureClick() {
                        Utils.callPhone(activity, hotlinePhone.replace("-", ""));
                    }
                });
            }
        });
    }

    /**
     * The cached banner is drawn first for an immediate display, then a request goes out;
     * bannerCallBack skips the redraw when the reply matches the cache.
     */
    private void loadBanner() {
        String lastJson = LocalStorage.getInstance(getContext()).getString("key_home_banner");
        if (!Utils.isEmpty(lastJson)) {
            JSONArray jBanners = JSONUtils.getJSONArray(lastJson, "data", null);
            showBanner(jBanners);
        }
        // The city id is read and sent whether or not city mode is on.
        String cityID = LocalStorage.getInstance(activity).getString("myCity");
        NetCon.getHomeBanner(activity, cityID, bannerCallBack);
    }

    private void initGrid() {
        // Clearing first keeps tile positions starting at 0, even if this runs again.
        gridItems.clear();
        initGridItems();
        gridAdapter = new HomeGridAdapter(activity, gridItems);
        grid.addHeaderView(headerView);
        grid.addFooterView(telPhoneView);  //footer
        grid.setAdapter(gridAdapter);
        gridAdapter.setItemClick(new HomeGridAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Positions 0 to 7 follow initGridItems order; any other position, such as one
                // outside the tiles, is ignored.
                switch (position) {
                    case 0:
                        //预约挂号：
                        openHospitalList();
                        break;
                    case 1:
                        //挂号历史：
                        openRegisterHistory();
                        break;
                    case 2:
                        //智能导诊
                        openSmartGuide();
                        break;
                    case 3:
                        // 排队信息
                        openQueueList();
                        break;
                    case 4:
                        // 费用缴纳
                        openBillList();
                        break;
                    case 5:
                        // 报告查询
                        openAssayList();
                        break;
                    case 6:
                        // 就诊人
                        openPatientList();
                        break;
                    case 7:
                        // 关注医生
                        openFollowingDoctors();
                        break;
                }
            }
        });
    }
    /**
     * Besides filling the tiles, this switches the top bar for city mode: the city label is shown
     * or hidden and the search icon is picked to match.
     */
    private void initGridItems() {
        addGridItem(R.string.index1, R.drawable.icon_make_appo_index);
        addGridItem(R.string.index8, R.drawable.icon_reg_from);
        addGridItem(R.string.index2, R.drawable.icon_intell_guide);
        addGridItem(R.string.index3, R.drawable.icon_queue_index);
        addGridItem(R.string.index5, R.drawable.icon_pay_index);
        addGridItem(R.string.index4, R.drawable.icon_assay_index);
        addGridItem(R.string.index6, R.drawable.icon_patient_new);
        addGridItem(R.string.index9, R.drawable.icon_follow_doc);
        if (activity.cityEnabled) {
            tvShowCity.setVisibility(View.VISIBLE);
            ivSearch.setImageResource(R.drawable.icon_first_page_search);
        } else {
            ivSearch.setImageResource(R.drawable.icon_first_page_search_danyuan);
            tvShowCity.setVisibility(View.GONE);
        }
    }

    /**
     * Opens city selection; the chosen city is picked up from storage on the next onShow.
     */
    @OnClick(R.id.tvCityShow)
    void clickChooseCity() {
        activity.startActivity(new Intent(activity, SelectCity.class));
    }

    /**
     * Logged-in users go straight to system messages. Others have SystemMessage recorded as the
     * login target and are sent to Signin.
     */
    @OnClick(R.id.layoutMessage)
    void clickmsg() {
        if (UserUtils.isLoggedIn(activity)) {
            SystemMessage.start(activity, "system", "0", R.string.msg_system);
        } else {
            BaseApplication app = (BaseApplication) activity.getApplication();
            app.setLoginTarget(SystemMessage.class);
            activity.startActivity(new Intent(activity, Signin.class));
        }
    }

    @Override
    public void onShow() {
        if (firstShow) {

        }
        // Both loads run on every show, not just the first, so badges and banner stay current.
        loadMsgCount();
        loadBanner();

        // Outside city mode currentCity is left as it was, which is null unless set earlier.
        if (activity.cityEnabled) {
            currentCity = LocalStorage.getInstance(getContext()).getString("myCity");
        }
        super.onShow();

    }

    /**
     * The label is updated only for a non-empty city, so an unset city never blanks the shown
     * text.
     */
    @Override
    public void refreshCity() {
        super.refreshCity();
        if (!Utils.isEmpty(currentCity)) {
            tvShowCity.setText(currentCity);
        }

    }

    /**
     * currentCity may be null here when city mode is off.
     */
    @OnClick(R.id.ivSearch)
    void clickSearch() {
        SearchResult.start(activity, currentCity);
    }

    /**
     * 就诊人
     */
    void openPatientList() {
        // Same login gate as the other protected tiles: open the page, or record it as the login
        // target and open Signin.
        if (UserUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(getContext(), PatientList.class));
        } else {
            BaseApplication app = (BaseApplication) activity.getApplication();
            app.setLoginTarget(PatientList.class);
            activity.startActivity(new Intent(getContext(), Signin.class));
        }
    }


    /**
     * 打开医院列表
     */
    void openHospitalList() {
        // In city mode with no city chosen, city selection opens first. With a city, that city's
        // hospitals open. Without city mode, the department list opens directly.
        if (activity.cityEnabled) {
            if (Utils.isEmpty(currentCity)) {
                SelectCity.start(activity, 3);
            } else {
                HospitalList.start(activity, currentCity);
            }
        } else {
            DeptList.start(activity, false);
        }

    }
    /**
     * Assay reports need an account: open directly when logged in, otherwise set the login target
     * and sign in first.
     */
    void openAssayList() {
        if (UserUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, AssayList.class));
        } else {
            BaseApplication app = (BaseApplication) activity.getApplication();
            app.setLoginTarget(AssayList.class);
            activity.startActivity(new Intent(activity, Signin.class));
        }
    }
    /**
     * The queue list uses the same login gate as the other account pages.
     */
    void openQueueList() {
        if (UserUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, QueueList.class));
        } else {
            BaseApplication app = (BaseApplication) activity.getApplication();
            app.setLoginTarget(QueueList.class);
            activity.startActivity(new Intent(activity, Signin.class));
        }
    }
    /**
     * The bill list uses the same login gate: the target page is remembered, then Signin opens.
     */
    void openBillList() {
        if (UserUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, BillList.class));
        } else {
            BaseApplication app = (BaseApplication) activity.getApplication();
            app.setLoginTarget(BillList.class);
            activity.startActivity(new Intent(activity, Signin.class));
        }
    }

    /**
     * Registration history uses the same login gate as the other account pages.
     */
    void openRegisterHistory() {
        if (UserUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, RegisterHistoryList.class));
        } else {
            BaseApplication app = (BaseApplication) activity.getApplication();
            app.setLoginTarget(RegisterHistoryList.class);
            activity.startActivity(new Intent(activity, Signin.class));
        }
    }

    /**
     * The smart guide needs no login and opens directly.
     */
    void openSmartGuide() {
        activity.startActivity(new Intent(activity, SmartGuide.class));
    }

    /**
     * 打开关注的医生
     */
    void openFollowingDoctors() {
        // Followed doctors need an account; logged-out users sign in with FollowingDoctorList set
        // as the target.
        if (UserUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(getContext(), FollowingDoctorList.class));
        } else {
            BaseApplication app = (BaseApplication) activity.getApplication();
            app.setLoginTarget(FollowingDoctorList.class);
            activity.startActivity(new Intent(getContext(), Signin.class));
        }
    }
}
