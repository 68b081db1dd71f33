/*
 * Wraps a reply's data array as a list of picker days.
 */
package com.quavemex.leyi.bean.cal;

import java.util.List;

public class CalBean {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
