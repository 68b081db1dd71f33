/*
 * Turns pages on a timer posted to the view's own message queue; the task reposts itself, so one
 * startAutoScroll call keeps it running.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A pager that can turn to its next page every few seconds, back to the first after the last.
 */
public class MyViewPager extends ViewPager {

    static final long AUTO_SCROLL_DELAY = 3000;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Modulo wraps the index, e.g. count 4 at item 3 goes to 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        // Clears any pending run so repeated calls keep a single chain.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, AUTO_SCROLL_DELAY);
    }
}
