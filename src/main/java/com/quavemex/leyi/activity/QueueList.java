/*
 * A plain screen that shows only the queue title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 排队信息: the user's places in the queues.
 */
public class QueueList extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.index3;
    }
}
