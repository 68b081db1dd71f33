/*
 * Fields are filled only from JSON; LeyiFollowAdapter joins name, dept and hospital into one row.
 */
package com.quavemex.leyi.bean.followlist;

/**
 * A followed doctor.
 */
public class FolBean {
    private String name;
    private String dept;
    private String hospital;

    public String getName() {
        return name;
    }

    public String getDept() {
        return dept;
    }

    public String getHospital() {
        return hospital;
    }
}
