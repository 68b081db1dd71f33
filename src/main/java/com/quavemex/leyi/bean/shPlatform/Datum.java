/*
 * One hospital from a platform search, with hid, name and city filled from JSON.
 */
package com.quavemex.leyi.bean.shPlatform;

public class Datum {
    private String hid;
    private String name;
    private String city;

    public String getHid() {
        return hid;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }
}
