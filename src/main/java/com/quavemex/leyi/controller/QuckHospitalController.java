/*
 * Turns a "yyyy-MM-dd" date string into one of the weekday labels in WEEKS.
 */
package com.quavemex.leyi.controller;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class QuckHospitalController {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The day of the week of a "yyyy-MM-dd" date, or "" for a date it can't read.
     */
    public static String getWeek(String ymd) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(ymd));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKS
            // starting at Sunday; a Wednesday gives 4 and so WEEKS[3].
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
