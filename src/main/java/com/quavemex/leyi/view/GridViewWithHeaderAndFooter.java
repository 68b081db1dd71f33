/*
 * Subclasses the cube views grid of the same name without changes. It forwards all three standard
 * view constructors, so it can be built from code or from layout XML, with or without a style.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.util.AttributeSet;

public class GridViewWithHeaderAndFooter extends in.srain.cube.views.GridViewWithHeaderAndFooter {

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
