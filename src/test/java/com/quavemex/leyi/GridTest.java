/*
 * Tests the home screen: the eight grid entries and which of them need login, unread badges, the
 * banner pager from cache and from the server, city choice before booking, the city's paged
 * hospital list, search, the hotline dialog and the message entry. Each test launches Home as the
 * launcher would and reads the next started screen by its simple class name.
 */
package com.quavemex.leyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.JsonArray;
import com.quavemex.leyi.activity.HospitalList;
import com.quavemex.leyi.activity.SearchResult;
import com.quavemex.leyi.activity.SelectCity;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.SystemMessage;
import com.quavemex.leyi.tools.LocalStorage;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class GridTest extends AppTestBase {

    /**
     * Grid labels in grid order; the expected-screen arrays below are indexed the same way.
     */
    private static final String[] ITEMS = {"预约挂号", "挂号历史", "智能导诊", "排队信息", "费用缴纳", "报告查询", "就诊人", "关注医生"};

    @Test
    public void itemsOpenTheirScreensAfterLoginWhereNeeded() {
        Home home = launch();
        // While logged out, only the first and third entries open directly; the rest go to Signin.
        String[] loggedOut = {"SelectCity", "Signin", "SmartGuide", "Signin", "Signin", "Signin", "Signin", "Signin"};
        for (int i = 0; i < ITEMS.length; i++) {
            click(home, ITEMS[i]);
            assertEquals(ITEMS[i], loggedOut[i], nextClass(home));
        }
        click(home, "就诊人");
        // Leaving Signin by its tvRight button or by back drops the pending target, so the next
        // login starts nothing.
        tap(start(Signin.class, next(home)), R.id.tvRight);
        assertEquals(null, nextClass(login()));
        click(home, "就诊人");
        start(Signin.class, next(home)).onBackPressed();
        assertEquals(null, nextClass(login()));
        click(home, "挂号历史");
        // An entry clicked while logged out is started once the next login succeeds.
        assertEquals("RegisterHistoryList", nextClass(login()));
        String[] loggedIn = {"SelectCity", "RegisterHistoryList", "SmartGuide", "QueueList", "BillList", "AssayList",
                "PatientList", "FollowingDoctorList"};
        for (int i = 0; i < ITEMS.length; i++) {
            click(home, ITEMS[i]);
            assertEquals(ITEMS[i], loggedIn[i], nextClass(home));
        }
    }

    private static String badge(Activity home, String item) {
        // The badge is the tvBadge beside the label, inside the label's parent; a hidden badge
        // reads as empty.
        TextView badge = ((View) findText(home.getWindow().getDecorView(), item).getParent()).findViewById(R.id.tvBadge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void unreadCountsShowAsBadges() {
        Home home = launch();
        // No count request is made while logged out.
        assertFalse(backend.actions.contains("getMessageCount"));
        login();
        home = launch();
        Home shown = home;
        // One non-empty badge shows that the count reply has arrived, so the rest can be read at
        // once.
        waitFor(() -> !badge(shown, "挂号历史").isEmpty());
        String badges = "";
        for (String item : ITEMS) {
            badges += badge(home, item) + ",";
        }
        // One field per item plus a trailing comma: the second, fourth, fifth and sixth entries
        // show 1, 1, 3 and 1, and the others are hidden.
        assertEquals(",1,,1,3,1,,,", badges);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutMessage).findViewById(R.id.redPointView).getVisibility());
    }

    @Test
    public void bannerShowsCachedThenServerReply() throws Exception {
        // Two cached tel banners; with the backend stopped, launch can only show these, so the
        // pager has two pages.
        String cached = "{\"data\":[{\"type\":\"tel\",\"action\":\"1\",\"title\":\"a\"},{\"type\":\"tel\",\"action\":\"2\",\"title\":\"b\"}]}";
        LocalStorage.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putString("key_home_banner", cached);
        LocalStorage.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putString("myCity", "广州");
        backend.stop();
        assertEquals(2, ((ViewPager) launch().findViewById(R.id.pagerHomeTop)).getAdapter().getCount());
        // A new backend on the same port with fresh data; assigning it to the field lets the
        // @After hook stop this one.
        backend = new Backend(Backend.PORT, Backend.load(Backend.DATA));
        Home home = launcher().setup().get();
        ViewPager pager = home.findViewById(R.id.pagerHomeTop);
        waitFor(() -> pager.getAdapter().getCount() == 4);
        assertEquals(4, ((android.view.ViewGroup) home.findViewById(R.id.indicatorHomeTopPager)).getChildCount());
        // Four seconds of looper time pass the 3 s auto-scroll delay once, so the pager moves from
        // page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, pager.getCurrentItem());

        // The cache now holds the server's banners, and the reply that follows must not replace
        // the adapter built from it.
        Home again = launcher().setup().get();
        ViewPager fromCache = again.findViewById(R.id.pagerHomeTop);
        Object adapter = fromCache.getAdapter();
        settle();
        assertSame(adapter, fromCache.getAdapter());

        // Banner title and expected target for each page; null marks a tel banner, which is
        // checked by its tel: URI with the dashes dropped.
        String[][] taps = {{"健康热线 400-123-4567", null}, {"广州医院预约挂号", "HospitalList"}, {"科室导航", "DeptList"},
                {"智能导诊", "SmartGuide"}};
        for (int i = 0; i < taps.length; i++) {
            // Jumps without animation and settles, so the page is in place before its title is
            // searched.
            fromCache.setCurrentItem(i, false);
            settle();
            findText(fromCache, taps[i][0]).performClick();
            Intent intent = next(again);
            assertEquals(taps[i][1] == null ? "tel:4001234567" : taps[i][1],
                    taps[i][1] == null ? intent.getDataString() : intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        }
    }

    @Test
    public void bannerCountDecidesPagerAndIndicator() {
        Home one = launch();
        // The default banners show the pager but hide the indicator; an empty banners array hides
        // the pager.
        assertEquals(View.VISIBLE, one.findViewById(R.id.relHomeTopPager).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.indicatorHomeTopPager).getVisibility());
        backend.data.add("banners", new JsonArray());
        Home none = launch();
        assertEquals(View.GONE, none.findViewById(R.id.relHomeTopPager).getVisibility());
    }

    @Test
    public void cityPickLeadsToItsHospitals() {
        ActivityController<Home> controller = launcher().setup();
        Home home = controller.get();
        click(home, "选择城市");
        SelectCity select = start(SelectCity.class, next(home));
        // Picking row 1 finishes SelectCity; Home shows the choice after resume and passes it as
        // the city extra.
        shadowOf((ListView) select.findViewById(R.id.lv)).performItemClick(1);
        assertTrue(select.isFinishing());
        controller.pause().resume();
        assertEquals("深圳", ((TextView) home.findViewById(R.id.tvCityShow)).getText().toString());
        click(home, "预约挂号");
        Intent list = next(home);
        assertEquals("深圳", list.getStringExtra("city"));

        // With myCity empty, booking first opens SelectCity, and a pick there starts HospitalList
        // itself with that city.
        LocalStorage.getInstance(home).putString("myCity", "");
        controller.pause().resume();
        click(home, "预约挂号");
        select = start(SelectCity.class, next(home));
        shadowOf((ListView) select.findViewById(R.id.lv)).performItemClick(0);
        Intent hospitals = next(select);
        assertEquals(HospitalList.class.getName(), hospitals.getComponent().getClassName());
        assertEquals("广州", hospitals.getStringExtra("city"));

        ActivityController<Home> noCity = launcher();
        // cityEnabled is set before setup so creation already sees it; the city label is hidden
        // and booking goes to DeptList.
        noCity.get().cityEnabled = false;
        home = noCity.setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.tvCityShow).getVisibility());
        click(home, "预约挂号");
        assertEquals("DeptList", nextClass(home));
    }

    private static HospitalList hospitals(Class<? extends HospitalList> cls, String city) {
        return start(cls, new Intent().putExtra("city", city));
    }

    private static int rows(Activity activity) {
        ListView list = activity.findViewById(R.id.lv);
        // Returns -2 before an adapter is set, -1 while the list is hidden, and otherwise the data
        // rows without footers.
        return list.getAdapter() == null ? -2 : list.getVisibility() == View.VISIBLE ? list.getAdapter().getCount() - list.getFooterViewsCount() : -1;
    }

    @Test
    public void hospitalListPagesTheCitysHospitals() {
        HospitalList guangzhou = hospitals(HospitalList.class, "广州");
        ListView list = guangzhou.findViewById(R.id.lv);
        // The 广州 list fills 12 rows over two searchPlatformHospitals requests; settle waits out
        // any third request before counting.
        waitFor(() -> rows(guangzhou) == 12 && list.getFooterViewsCount() == 1);
        settle();
        assertEquals(2, java.util.Collections.frequency(backend.actions, "searchPlatformHospitals"));
        HospitalList shenzhen = hospitals(HospitalList.class, "深圳");
        // 深圳 has 3 rows and 北京 has none, which shows noDataSearch.
        waitFor(() -> rows(shenzhen) == 3);
        assertEquals(1, ((ListView) shenzhen.findViewById(R.id.lv)).getFooterViewsCount());
        HospitalList beijing = hospitals(HospitalList.class, "北京");
        waitFor(() -> beijing.findViewById(R.id.noDataSearch).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchListsMatchesAndPagesOn() {
        LocalStorage.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putString("myCity", "广州");
        Home home = launch();
        home.findViewById(R.id.ivSearch).performClick();
        HospitalList search = start(SearchResult.class, next(home));
        ListView list = search.findViewById(R.id.lv);
        // Each step is a term, the expected rows and the expected footers: repeating a term grows
        // the list from 10 to 12 rows, a new term starts over, and no match hides the list (-1).
        String[][] steps = {{"人民", "10", "0"}, {"人民", "12", "1"}, {"中医", "1", "1"}, {"人民", "10", "0"}, {"xyz", "-1", "1"}};
        for (String[] step : steps) {
            ((EditText) search.findViewById(R.id.etSearch)).setText(step[0]);
            search.findViewById(R.id.btnSearch).performClick();
            waitFor(() -> rows(search) == Integer.parseInt(step[1]) && list.getFooterViewsCount() == Integer.parseInt(step[2]));
        }
        assertEquals(View.VISIBLE, search.findViewById(R.id.noDataSearch).getVisibility());
    }

    @Test
    public void hotlineCallsTheNumberWithoutDashes() {
        Home home = launch();
        click(home, "客服热线 400-123-4567");
        // The dialog shows the number as written, while the dial intent drops the dashes.
        assertEquals("提示/拨打:400-123-4567", dialogText());
        press(AlertDialog.BUTTON_POSITIVE);
        Intent dial = next(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void messagesNeedLogin() {
        Home home = launch();
        click(home, "消息");
        assertEquals("Signin", nextClass(home));
        // Clicked while logged out, messages go to Signin and the next login starts SystemMessage;
        // clicked while logged in, the intent carries its title.
        Intent target = next(login());
        assertEquals(SystemMessage.class.getName(), target.getComponent().getClassName());
        assertEquals("系统消息", ((TextView) start(SystemMessage.class, target).findViewById(R.id.tvMainTitle)).getText().toString());
        click(home, "消息");
        Intent intent = next(home);
        assertEquals("系统消息", intent.getStringExtra("title"));
    }
}
