/*
 * Holds a drawable resource id and a string resource id for a cell's icon and title, plus
 * newMsgNum, the unread count that drives the cell's badge.
 */
package com.quavemex.leyi.bean;

/**
 * One item of the service grid.
 */
public class HomeGridBean {
    private int imgId;
    private int titleId;
    private int newMsgNum;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getNewMsgNum() {
        return newMsgNum;
    }

    public void setNewMsgNum(int newMsgNum) {
        this.newMsgNum = newMsgNum;
    }
}
