/*
 * The uid and token that a RegBean reply carries in its datum.
 */
package com.quavemex.leyi.bean.reg;

public class Datum {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
