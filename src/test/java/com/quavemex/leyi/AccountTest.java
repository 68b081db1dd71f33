/*
 * Drives the sign-in, sign-up and settings screens as a user would, against the per-test backend
 * from AppTestBase. Each test checks what the user sees (row icons, hints, toasts, dialogs, focus)
 * and what the app keeps: the stored user, the backend's action log and the screen started next.
 */
package com.quavemex.leyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavemex.leyi.activity.SettingActivity;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.Signup;
import com.quavemex.leyi.activity.Walkthought;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    /**
     * Rows on both screens share the ids iv, et and tv, so one check covers the icon resource,
     * hint, input type and the label text beside the field.
     */
    private static void checkRow(View row, int icon, String hint, int inputType, String text) {
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        EditText et = row.findViewById(R.id.et);
        assertEquals(hint, et.getHint().toString());
        assertEquals(inputType, et.getInputType());
        assertEquals(text, ((TextView) row.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void loginChecksFieldsSavesUserAndOpensTarget() {
        Signin signin = start(Signin.class, null);
        checkRow(signin.findViewById(R.id.phoneview), R.drawable.icon_mine_choose, "请输入手机号",
                InputType.TYPE_CLASS_PHONE, "");
        checkRow(signin.findViewById(R.id.pwdview), R.drawable.icon_srmm, "请输入密码",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, "忘记密码");
        EditText phone = signin.findViewById(R.id.phoneview).findViewById(R.id.et);
        EditText pwd = signin.findViewById(R.id.pwdview).findViewById(R.id.et);
        // Focus starts on the password so the next assertion shows that the empty-phone check
        // moved it to the phone field.
        pwd.requestFocus();
        tap(signin, R.id.btnLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.hasFocus());
        phone.setText("13800000000");
        tap(signin, R.id.btnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.hasFocus());
        // An empty password takes focus with the cursor at position 0.
        assertEquals(0, pwd.getSelectionStart());
        // Neither empty-field case may send a request to the backend.
        assertFalse(backend.actions.contains("login"));

        pwd.setText("wrong");
        tap(signin, R.id.btnLogin);
        // settle is used here, not waitFor, because nothing should change after a rejected
        // password.
        settle();
        assertFalse(signin.isFinishing());
        assertFalse(UserUtils.isLoggedIn(signin));

        ((BaseApplication) signin.getApplication()).setLoginTarget(SettingActivity.class);
        // A login target on the application decides where a successful login goes: the phone is
        // stored, the target starts, and the target is consumed so takeLoginTarget returns null.
        pwd.setText("123456");
        tap(signin, R.id.btnLogin);
        waitFor(signin::isFinishing);
        assertEquals("13800000000", LocalStorage.getInstance(signin).getString("phone"));
        assertEquals("SettingActivity", nextClass(signin));
        assertNull(((BaseApplication) signin.getApplication()).takeLoginTarget());

        Signin other = start(Signin.class, null);
        // Closing a Signin without logging in just finishes it.
        click(other, "关闭");
        assertTrue(other.isFinishing());
    }

    @Test
    public void registrationCreatesUserWhoCanLogIn() {
        Signin signin = start(Signin.class, null);
        click(signin, "注册");
        Intent intent = next(signin);
        Signup signup = start(Signup.class, intent);
        // Rows are addressed by position: child 0 is the phone and child 1 the password.
        android.view.ViewGroup rows = signup.findViewById(R.id.layoutRows);
        checkRow(rows.getChildAt(0), R.drawable.icon_mine_choose, "请输入手机号",
                InputType.TYPE_CLASS_PHONE, "手机号");
        checkRow(rows.getChildAt(1), R.drawable.icon_srmm, "请输入密码",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, "密码");
        ((EditText) rows.getChildAt(0).findViewById(R.id.et)).setText("13800000000");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et)).setText("secret");
        // The first phone is the one login() signs in with, and registering it must leave the
        // screen open with no user.
        signup.findViewById(R.id.btnReg).performClick();
        settle();
        assertFalse(signup.isFinishing());
        assertFalse(UserUtils.isLoggedIn(signup));

        ((EditText) rows.getChildAt(0).findViewById(R.id.et)).setText("13700000000");
        signup.findViewById(R.id.btnReg).performClick();
        waitFor(signup::isFinishing);
        // A new phone logs the user in at once; clearing the user and logging in again proves the
        // account exists on the backend.
        assertTrue(UserUtils.isLoggedIn(signup));
        UserUtils.clearUser(signup);
        login("13700000000", "secret");
        assertTrue(UserUtils.isLoggedIn(signup));
    }

    @Test
    public void logoutAsksThenClearsUserUnlessServerRefuses() {
        // While logged out, the exit button is hidden.
        assertEquals(View.GONE, start(SettingActivity.class, null).findViewById(R.id.exit).getVisibility());
        login();
        SettingActivity settings = start(SettingActivity.class, null);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.exit).getVisibility());
        // After backend.reset the confirmed logout must fail: the screen stays open and the stored
        // user is kept.
        backend.reset(backend.data);
        click(settings, "退出登录");
        assertEquals("提示/您确定要退出吗？", dialogText());
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(settings.isFinishing());
        assertTrue(UserUtils.isLoggedIn(settings));

        // A fresh login gives the second attempt a session the backend accepts, so the user is
        // cleared and the logout request is logged.
        login();
        settings = start(SettingActivity.class, null);
        click(settings, "退出登录");
        press(AlertDialog.BUTTON_POSITIVE);
        SettingActivity shown = settings;
        waitFor(shown::isFinishing);
        assertFalse(UserUtils.isLoggedIn(settings));
        assertTrue(backend.actions.contains("logout"));
    }

    @Test
    public void updateCheckOffersNewerVersionOrSaysLatest() {
        SettingActivity settings = start(SettingActivity.class, null);
        click(settings, "检查更新");
        // With the version in the data, the check ends in a toast; raising version.code to 5 makes
        // it offer an update, and the dialog's positive button starts an intent with the download
        // address as its data.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        backend.data.getAsJsonObject("version").addProperty("code", 5);
        click(settings, "检查更新");
        waitFor(() -> dialog() != null);
        assertEquals("发现新版本/新增预约提醒，修复已知问题", dialogText());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("http://127.0.0.1:8642/leyi.apk", next(settings).getDataString());
    }

    @Test
    public void settingsEntriesOpenTheirScreens() {
        SettingActivity settings = start(SettingActivity.class, null);
        // The rating entry opens a market link for the app's package, and About and Feedback open
        // their own screens.
        click(settings, "给我们评分");
        assertEquals("market://details?id=com.quavemex.leyi", next(settings).getDataString());
        click(settings, "关于乐医");
        assertEquals("AboutLeyi", nextClass(settings));
        click(settings, "意见反馈");
        assertEquals("Feedback", nextClass(settings));
        click(settings, "欢迎页");
        // A Walkthought started from settings only finishes on enter, while one started with an
        // empty intent opens Home.
        Walkthought walk = start(Walkthought.class, next(settings));
        click(walk, "进入");
        assertTrue(walk.isFinishing());
        assertNull(next(walk));
        walk = start(Walkthought.class, null);
        click(walk, "进入");
        assertEquals("Home", nextClass(walk));
        click(settings, "返回");
        assertTrue(settings.isFinishing());
    }
}
