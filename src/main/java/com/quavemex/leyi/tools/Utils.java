package com.quavemex.leyi.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for empty-string checks, opening the dialer and building date lists.
 */
public class Utils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL opens the dialer without placing the call, so no call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * The count days from today on, as "yyyy-MM-dd".
     */
    public static List<String> getDates(int count) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        ArrayList<String> dates = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            dates.add(format.format(calendar.getTime()));
            // Today comes first, then one day later per step, and Calendar handles month and year
            // rollover. A count of 3 gives today and the next two days; a count of 0 or less gives
            // an empty list.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
