/*
 * Tests the day picker screen, the service rules page and Home's follow tab. The picker is driven
 * with a JSON day list plus a preselected day. It is read through the DayPickerView stub, which
 * draws each day as a text row reading yyyy-MM-dd, so rows are found by that text. The follow tab
 * is checked logged out, logged in with follows and logged in with none.
 */
package com.quavemex.leyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quavemex.leyi.activity.SelectTime;
import com.quavemex.leyi.activity.ServeRule;
import com.quavemex.leyi.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class PickerTest extends AppTestBase {

    @Test
    public void dayPickerReturnsTheTappedDay() {
        List<String> days = Utils.getDates(4);
        // Day 0 is absent and day 2 has can 0; the checks below expect only listed days with a
        // nonzero can to be enabled.
        String json = "{\"data\":[{\"date\":\"" + days.get(1) + "\",\"can\":1},{\"date\":\"" + days.get(2)
                + "\",\"can\":0},{\"date\":\"" + days.get(3) + "\",\"can\":2}]}";
        Home home = launch();
        SelectTime.start(home, json, days.get(3));
        SelectTime picker = start(SelectTime.class, next(home));
        View root = picker.findViewById(R.id.pickerView);
        assertFalse(findText(root, days.get(0)).isEnabled());
        assertTrue(findText(root, days.get(1)).isEnabled());
        assertFalse(findText(root, days.get(2)).isEnabled());
        assertTrue(findText(root, days.get(3)).isSelected());
        // The stub's listener drops taps on disabled rows, so neither of these taps may close the
        // picker.
        findText(root, days.get(0)).performClick();
        findText(root, days.get(2)).performClick();
        assertFalse(picker.isFinishing());
        findText(root, days.get(3)).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Date date = (Date) shadowOf(picker).getResultIntent().getSerializableExtra("date");
        assertEquals(days.get(3), new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));

        // With no intent, the stub's inner list (the ScrollView's only child) gets no rows, yet
        // the right button still closes the screen.
        SelectTime empty = start(SelectTime.class, null);
        assertEquals(0, ((ViewGroup) ((ViewGroup) empty.findViewById(R.id.pickerView)).getChildAt(0)).getChildCount());
        tap(empty, R.id.btnRight);
        assertTrue(empty.isFinishing());
    }

    @Test
    public void serveRuleShowsItsRules() {
        ServeRule rule = start(ServeRule.class, null);
        assertEquals(rule.getString(R.string.serve_rule_content),
                ((TextView) rule.findViewById(R.id.tvContent)).getText().toString());
        tap(rule, R.id.btnBack);
        assertTrue(rule.isFinishing());
    }

    @Test
    public void followTabShowsFirstFiveOrLoginPrompt() {
        Home home = launch();
        tap(home, R.id.tab2);
        assertEquals(View.GONE, home.findViewById(R.id.lvFollow).getVisibility());
        tap(home, R.id.tvLogin);
        assertEquals("Signin", nextClass(home));

        login();
        home = launch();
        // Switching away and back twice must not add a second footer, which the footer count of 1
        // then checks.
        for (int i = 0; i < 2; i++) {
            tap(home, R.id.tab1);
            tap(home, R.id.tab2);
        }
        ListView list = home.findViewById(R.id.lvFollow);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getFooterViewsCount());
        // The count includes the footer, so 5 rows remain; the footer sits at position 5, after
        // rows 0 to 4.
        assertEquals(5, list.getAdapter().getCount() - 1);
        assertEquals("查看更多关注", ((TextView) list.getAdapter().getView(5, null, list).findViewById(R.id.tv)).getText());
        list.getAdapter().getView(5, null, list).performClick();
        assertEquals("FollowingDoctorList", nextClass(home));

        login("13900000000", "654321");
        Home nobody = launch();
        tap(nobody, R.id.tab2);
        waitFor(() -> nobody.findViewById(R.id.tvNoDate).getVisibility() == View.VISIBLE);
        // After the user is cleared, reopening the tab must hide the empty-list note again.
        com.quavemex.leyi.tools.UserUtils.clearUser(nobody);
        tap(nobody, R.id.tab1);
        tap(nobody, R.id.tab2);
        assertEquals(View.GONE, nobody.findViewById(R.id.tvNoDate).getVisibility());
    }
}
