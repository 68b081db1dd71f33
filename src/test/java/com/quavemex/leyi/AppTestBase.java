/*
 * Base class for Robolectric tests: each test gets a new Backend on Backend.PORT filled from
 * Backend.DATA and stops it afterwards. Network replies reach the app on the main looper, so every
 * helper that acts (start, click, tap, press) then idles the looper for a while; the reading
 * helpers look at toasts, the latest dialog and the next started intent.
 */
package com.quavemex.leyi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import backend.Backend;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the backend stand-in with its data for each test, and drives screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Tests read its actions log and edit its data in mid-test, and a fresh one per test keeps
     * those edits from leaking into other tests.
     */
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(Backend.PORT, Backend.load(Backend.DATA));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds, failing after 5 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // Each round idles the main looper, tests the condition, then sleeps 10 ms so background
        // replies can land; about 500 rounds fit before the deadline.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(10);
        }
        throw new AssertionError("condition not met");
    }

    /** Runs the main looper for a while, so that replies on their way arrive. */
    protected static void settle() {
        // Thirty rounds of 10 ms give about 300 ms of wall time; replies slower than that are
        // missed, so steps that expect a change use waitFor instead.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrown unchecked so the helpers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    protected static <T extends Activity> ActivityController<T> build(Class<T> cls, Intent intent) {
        // A null intent becomes an empty Intent, so every activity gets one.
        return Robolectric.buildActivity(cls, intent == null ? new Intent() : intent);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume, then settle lets replies to
        // requests made at startup arrive.
        T activity = build(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Home as the launcher starts it, from the manifest's MAIN/LAUNCHER entry. */
    protected static ActivityController<Home> launcher() {
        Intent intent = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quavemex.leyi");
        return build(Home.class, intent);
    }

    protected static Home launch() {
        Home home = launcher().setup().get();
        settle();
        return home;
    }

    /** Logs the user in on Signin, as a user does. */
    protected static Activity login(String phone, String pwd) {
        Activity signin = start(com.quavemex.leyi.activity.Signin.class, null);
        type(signin, R.id.phoneview, phone);
        type(signin, R.id.pwdview, pwd);
        signin.findViewById(R.id.btnLogin).performClick();
        // Success is seen only as Signin finishing; wrong credentials end in waitFor's
        // AssertionError.
        waitFor(signin::isFinishing);
        return signin;
    }

    protected static Activity login() {
        return login("13800000000", "123456");
    }

    protected static void type(Activity activity, int rowId, String text) {
        ((TextView) activity.findViewById(rowId).findViewById(R.id.et)).setText(text);
    }

    /** The view that shows exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        // Searches depth-first in child order and matches the whole text exactly; the first hit
        // wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing text, or the nearest parent that takes taps. */
    protected static void click(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertTrue("no view reads " + text, view != null);
        // Labels often sit inside a clickable row, so this climbs the parents until one has a
        // listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The simple name of the screen started next, or null. */
    protected static String nextClass(Activity activity) {
        Intent intent = next(activity);
        // The greedy pattern strips the package, e.g. com.quavemex.leyi.activity.Signin becomes
        // Signin.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    protected static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String dialogText() {
        AlertDialog dialog = dialog();
        // Joined as title/message, the form the tests compare against.
        return dialog == null ? null : shadowOf(dialog).getTitle() + "/" + shadowOf(dialog).getMessage();
    }

    protected static void press(int button) {
        // Acts on the latest dialog only; settle lets any request the press starts get its reply.
        dialog().getButton(button).performClick();
        settle();
    }
}
