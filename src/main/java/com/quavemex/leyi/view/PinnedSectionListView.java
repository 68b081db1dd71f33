/*
 * Adds no behaviour to ListView; the two-argument constructor lets layout XML inflate it.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list whose section header rows come from its adapter's view types.
 */
public class PinnedSectionListView extends ListView {

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
