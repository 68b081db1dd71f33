/*
 * Stand-in for the calendar list library's day picker (not served for this build). It lists the
 * days from the first to the last under a line for each month; a day whose key (year, zero-based
 * month and day joined) is enabled can be tapped, and the chosen day is marked.
 */
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * This stub lists days as plain text rows in a ScrollView, whereas the library's picker is a
 * scrolling list of drawn month grids.
 */
public class DayPickerView extends ScrollView {

    public interface DayItemController {
        void onDayTap(SimpleMonthAdapter.CalendarDay calendarDay);

        void onPickerScrolled(int currentTop, int currentBottom);
    }

    private final LinearLayout days;
    private DayItemController controller;
    private Calendar first;
    private Calendar last;
    private HashMap<String, Boolean> enables = new HashMap<String, Boolean>();
    private String curymd;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        days = new LinearLayout(context);
        days.setOrientation(LinearLayout.VERTICAL);
        addView(days);
    }

    public void setmController(DayItemController controller) {
        this.controller = controller;
    }

    /**
     * The first call sets the first day shown, a later call the last. month is zero-based.
     */
    public void a(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        if (first == null) {
            first = calendar;
        } else {
            last = calendar;
        }
        render();
    }

    /**
     * The months shown, zero-based and counted on past 11 into a later year; they follow from the
     * first and last days.
     */
    public void a(int firstMonth, int lastMonth) {
        render();
    }

    public void setEnables(HashMap<String, Boolean> enables) {
        this.enables = enables;
        render();
    }

    /**
     * Marks the "yyyy-MM-dd" day as chosen.
     */
    public void setCurymd(String curymd) {
        this.curymd = curymd;
        render();
    }

    private void render() {
        days.removeAllViews();
        if (first == null) {
            return;
        }
        Calendar day = (Calendar) first.clone();
        Calendar end = last == null ? first : last;
        int month = -1;
        while (!day.after(end)) {
            final int y = day.get(Calendar.YEAR);
            final int m = day.get(Calendar.MONTH);
            final int d = day.get(Calendar.DAY_OF_MONTH);
            if (m != month) {
                month = m;
                TextView header = new TextView(getContext());
                header.setText(String.format(Locale.US, "%d年%d月", y, m + 1));
                header.setPadding(16, 16, 16, 8);
                days.addView(header);
            }
            String ymd = String.format(Locale.US, "%d-%02d-%02d", y, m + 1, d);
            TextView item = new TextView(getContext());
            item.setText(ymd);
            item.setPadding(32, 12, 16, 12);
            item.setEnabled(Boolean.TRUE.equals(enables.get(y + "" + m + d)));
            item.setSelected(ymd.equals(curymd));
            item.setTextColor(item.isSelected() ? 0xFFFF8800 : item.isEnabled() ? 0xFF333333 : 0xFFAAAAAA);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isEnabled() && controller != null) {
                        controller.onDayTap(new SimpleMonthAdapter.CalendarDay(y, m, d));
                    }
                }
            });
            days.addView(item);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
