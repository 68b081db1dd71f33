/*
 * Holds one day of the date picker, filled from JSON or through its setters: the date string, its
 * week label and the can count.
 */
package com.quavemex.leyi.bean.cal;

/**
 * A day of the picker; can above 0 means it can be chosen.
 */
public class Datum {
    private String date;
    private String week;
    private int can;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getCan() {
        return can;
    }

    public void setCan(int can) {
        this.can = can;
    }
}
