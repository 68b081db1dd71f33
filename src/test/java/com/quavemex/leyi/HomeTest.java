/*
 * Robolectric tests of the Home screen. Each test launches a fresh Home and judges it by its
 * views, dialogs, toasts, started intents, local storage or the backend's log of requested
 * actions. Cases that depend on login call login() and then launch again, so they check a Home
 * started after the login. The static Home.pushAction is likewise set before the launch whose
 * effect is read.
 */
package com.quavemex.leyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavemex.leyi.activity.AssayList;
import com.quavemex.leyi.activity.SystemMessage;
import com.quavemex.leyi.tools.LocalStorage;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    @Test
    public void launcherShowsTabsAndServiceGrid() {
        Home home = launch();
        View root = home.getWindow().getDecorView();
        for (String text : new String[]{"服务", "关注", "资讯", "我的", "预约挂号", "挂号历史", "智能导诊", "排队信息",
                "费用缴纳", "报告查询", "就诊人", "关注医生"}) {
            assertNotNull(text, findText(root, text));
        }
        // A plain start must show neither the network alert nor an update prompt.
        assertNull(dialog());
    }

    @Test
    public void tabsSwitchAndOnlyTheSelectedOneShows() {
        Home home = launch();
        ViewGroup container = home.findViewById(R.id.relContainer);
        home.findViewById(R.id.tab4).performClick();
        // Only the fourth tab (i == 3) may show its container child, an enabled icon and orange
        // text; the other three must be gone, disabled and dark gray.
        for (int i = 0; i < 4; i++) {
            View tab = home.findViewById(new int[]{R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4}[i]);
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, container.getChildAt(i).getVisibility());
            assertEquals(i == 3, tab.findViewById(R.id.iv).isEnabled());
            assertEquals(home.getResources().getColor(i == 3 ? R.color.word_orange_color : R.color.word_dark_gray_color),
                    ((TextView) tab.findViewById(R.id.tv)).getCurrentTextColor());
        }
        click(home, "设置");
        assertEquals("SettingActivity", nextClass(home));

        ActivityController<Home> simple = launcher();
        // The field is set before setup(), so onCreate already sees it; simple mode must then hide
        // the follow tab.
        simple.get().simpleMode = true;
        assertEquals(View.GONE, simple.setup().get().findViewById(R.id.tab2).getVisibility());
    }

    @Test
    public void noNetworkAlertOpensNetworkSettings() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Home home = launch();
        assertEquals("提示/当前网络不可用", dialogText());
        assertEquals("去设置", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, next(home).getAction());
    }

    @Test
    public void startStoresPushTokenAndSettings() {
        Home home = launch();
        LocalStorage storage = LocalStorage.getInstance(home);
        // The settings arrive from the backend's getSetting answer after launch returns, so the
        // test polls storage before reading it.
        waitFor(() -> storage.getString("key_setting") != null);
        assertTrue(storage.getString("key_setting").contains("\"hotline\":\"400-123-4567\""));
        // The push stub's token is UUID.randomUUID().toString(), which is always 36 characters (32
        // hex digits and 4 hyphens), so this length shows that token was stored.
        assertEquals(36, storage.getString("key_baidu_id").length());
    }

    @Test
    public void newerVersionOffersUpdate() {
        // The backend offers an update only when its version code exceeds the versionCode sent.
        // Raising it to 2 makes the answer carry the notice and the download url.
        backend.data.getAsJsonObject("version").addProperty("code", 2);
        Home home = launch();
        waitFor(() -> dialog() != null);
        assertEquals("发现新版本/新增预约提醒，修复已知问题", dialogText());
        press(AlertDialog.BUTTON_POSITIVE);
        Intent view = next(home);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8642/leyi.apk", view.getDataString());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        Home home = launch();
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        Home again = launch();
        again.onBackPressed();
        // 2300 ms passes the two-second window, so the second press counts as a first one again
        // and must not finish the screen.
        sleep(2300);
        again.onBackPressed();
        assertFalse(again.isFinishing());
    }

    @Test
    public void pushActionOpensItsScreenOnlyWhenLoggedIn() {
        // While logged out, the pending action must open nothing, yet it must still be cleared so
        // a later launch does not replay it.
        Home.pushAction = "system";
        Home home = launch();
        assertNull(next(home));
        assertNull(Home.pushAction);

        login();
        String[][] cases = {{"system", "SystemMessage"}, {"account", "BillList"}, {"assay", "AssayList"},
                {"tickets", "RegisterHistoryList"}, {"queue", "QueueList"}, {"other", null}};
        for (String[] c : cases) {
            Home.pushAction = c[0];
            home = launch();
            Intent intent = next(home);
            // The greedy pattern strips everything up to the last dot, leaving the simple class
            // name; the action other must start nothing.
            assertEquals(c[1], intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", ""));
            if (c[0].equals("system")) {
                assertEquals("系统消息", intent.getStringExtra("title"));
            }
        }
    }

    @Test
    public void latestMessagesAreAskedForOnlyWhenLoggedIn() {
        launch();
        // Every request path lands in backend.actions, so this shows Home never sent getMsg while
        // logged out.
        assertFalse(backend.actions.contains("getMsg"));
        login();
        launch();
        assertTrue(backend.actions.contains("getMsg"));
    }

    @Test
    public void publicStartsBringHomeToFront() {
        Home home = launch();
        Home.start(home);
        Intent intent = next(home);
        assertEquals(Home.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Home.startWithExtras(home, SystemMessage.class, AssayList.class);
        assertEquals("AssayList", nextClass(home));
        assertEquals("SystemMessage", nextClass(home));
        assertEquals("Home", nextClass(home));
    }
}
