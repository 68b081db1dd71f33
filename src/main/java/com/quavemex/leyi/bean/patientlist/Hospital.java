/*
 * Serializable, so it can be put into an Intent or a Bundle. It serves both as a hospital entry
 * and, in MyHospitalAdapter's flat list, as a patient header. Header status rests only on
 * patientName being non-null, so a hospital row must leave patientName unset.
 */
package com.quavemex.leyi.bean.patientlist;

import java.io.Serializable;

/**
 * A patient's hospital; upid names its patient. A row that holds only patientName heads that patient's hospitals.
 */
public class Hospital implements Serializable {
    private String hid;
    private String name;
    private String upid;
    private String patientName;

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpid() {
        return upid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
