/*
 * Base of reply beans whose JSON has a code field, which Gson fills.
 */
package com.quavemex.leyi.bean;

/**
 * A reply's code: 1 for success.
 */
public class MsgBean {
    private int code;

    public int getCode() {
        return code;
    }
}
