package com.quavemex.leyi.bean.followlist;

import java.util.List;

public class FollowListBean {
    private int code;
    private List<FolBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<FolBean> getData() {
        return data;
    }

    public void setData(List<FolBean> data) {
        this.data = data;
    }
}
