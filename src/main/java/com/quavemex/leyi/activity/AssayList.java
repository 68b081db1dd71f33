/*
 * A plain screen that shows only the report-query title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 报告查询: the user's test reports.
 */
public class AssayList extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.index4;
    }
}
