/*
 * One patient with upid, name and a hospitals list. It is Serializable, and so are the Hospital
 * items, so the whole patient can go into an Intent or a Bundle.
 */
package com.quavemex.leyi.bean.patientlist;

import java.io.Serializable;
import java.util.List;

public class Patient implements Serializable {
    private String upid;
    private String name;
    private List<Hospital> hospitals;

    public String getUpid() {
        return upid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Hospital> getHospitals() {
        return hospitals;
    }

    public void setHospitals(List<Hospital> hospitals) {
        this.hospitals = hospitals;
    }
}
