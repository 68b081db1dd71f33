/*
 * Holds the patients list carried in a patient-list reply's datum.
 */
package com.quavemex.leyi.bean.patientlist;

import java.util.List;

public class Datum {
    private List<Patient> patients;

    public List<Patient> getPatients() {
        return patients;
    }
}
