package com.quavemex.leyi.bean.update;

/**
 * The newer version: its notice and where to get it.
 */
public class Datum {
    private String notice;
    private String url;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
