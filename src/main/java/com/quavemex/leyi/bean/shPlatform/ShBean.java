/*
 * Holds a reply's data array as hospital Datum items.
 */
package com.quavemex.leyi.bean.shPlatform;

import java.util.List;

/**
 * One page of hospitals.
 */
public class ShBean {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
