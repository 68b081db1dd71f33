/*
 * A plain screen that shows only the bill title.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.R;

/**
 * 费用缴纳: the user's bills.
 */
public class BillList extends PlainScreen {

    @Override
    protected int getTitleId() {
        return R.string.index5;
    }
}
