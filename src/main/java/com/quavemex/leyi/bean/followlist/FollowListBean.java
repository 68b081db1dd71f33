/*
 * Holds the data array of a follow-list reply as FolBean items.
 */
package com.quavemex.leyi.bean.followlist;

import java.util.List;

public class FollowListBean {
    private List<FolBean> data;

    public List<FolBean> getData() {
        return data;
    }
}
