/*
 * Sets a view's layout height and reassigns its params so the next layout uses it; the view must
 * already have params.
 */
package com.quavemex.leyi.tools;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
