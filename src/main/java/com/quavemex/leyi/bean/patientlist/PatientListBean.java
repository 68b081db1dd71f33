/*
 * Adds the reply's datum, which holds the patients, to MsgBean's code.
 */
package com.quavemex.leyi.bean.patientlist;

import com.quavemex.leyi.bean.MsgBean;

public class PatientListBean extends MsgBean {
    private Datum datum;

    public Datum getDatum() {
        return datum;
    }
}
