/*
 * Stand-in for the calendar list library (not served for this build): the day a picker hands on.
 */
package com.andexert.calendarlistview.library;

/**
 * Only CalendarDay exists here; the library's class is a month-list adapter.
 */
public class SimpleMonthAdapter {

    public static class CalendarDay {
        private final int year;
        private final int month;
        private final int day;

        /**
         * month is zero-based, as in Calendar.
         */
        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }
}
