/*
 * Adds the datum holding the update notice and url to MsgBean's code.
 */
package com.quavemex.leyi.bean.update;

import com.quavemex.leyi.bean.MsgBean;

public class UpdateBean extends MsgBean {
    private Datum datum;

    public Datum getDatum() {
        return datum;
    }
}
