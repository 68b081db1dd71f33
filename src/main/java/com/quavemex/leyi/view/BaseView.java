/*
 * Inflates the given layout with no parent and injects its ButterKnife views into the subclass,
 * keeping the owning activity and the inflated view. Index and tab view are set from outside.
 * onShow, onHide, refresh and refreshCity are hooks for subclasses, and refresh by default only
 * calls refreshCity.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseActivity;

/**
 * A piece of a screen with its own layout, such as one of Home's tabs.
 */
public abstract class BaseView {

    protected BaseActivity activity;
    protected View contentView;
    /**
     * True until the first onShow has run.
     */
    protected boolean firstShow = true;
    protected boolean dataLoaded;
    protected boolean requesting;
    private int index;
    private View tabView;

    public BaseView(BaseActivity activity, int layoutId) {
        this.activity = activity;
        // Inflating with no parent means the layout_ attributes on the layout's root are not
        // applied here.
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        ButterKnife.inject(this, contentView);
    }

    public Context getContext() {
        return activity;
    }

    public View getContentView() {
        return contentView;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTabView(View tabView) {
        this.tabView = tabView;
    }

    public View getTabView() {
        return tabView;
    }

    public void onShow() {
        // A subclass that overrides onShow must call super, or firstShow never turns false.
        firstShow = false;
    }

    public void onHide() {
    }

    public void refresh() {
        refreshCity();
    }

    public void refreshCity() {
    }
}
