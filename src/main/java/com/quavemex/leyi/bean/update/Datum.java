/*
 * Holds the notice text and url that Gson fills from an UpdateBean's datum.
 */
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

    public String getUrl() {
        return url;
    }
}
