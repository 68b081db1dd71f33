/*
 * Adds the datum holding uid and token to MsgBean's code.
 */
package com.quavemex.leyi.bean.reg;

import com.quavemex.leyi.bean.MsgBean;

public class RegBean extends MsgBean {
    private Datum datum;

    public Datum getDatum() {
        return datum;
    }
}
