package com.quavemex.leyi.bean.shPlatform;

import java.util.List;

/**
 * One page of hospitals.
 */
public class ShBean {
    private int code;
    private List<Datum> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
