/*
 * A row of an icon, a text input and a label, whose resources, hint and input type are given at
 * construction and applied to the injected views on each onShow; getText reads what was typed.
 */
package com.quavemex.leyi.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;

public class IvEtTvView extends BaseView {
    private int iconRes;
    private int hintRes;
    private int inputType;
    private int textRes;
    @InjectView(R.id.tv)
    TextView mTv;

    @InjectView(R.id.iv)
    ImageView mIv;
    @InjectView(R.id.et)
    EditText mEt;

    @Override
    public void onShow() {
        // A value of zero or less means the layout's default is kept, so each setter runs only for
        // a positive id or input type.
        if (hintRes > 0) {
            mEt.setHint(hintRes);
        }
        if (inputType > 0) {
            mEt.setInputType(inputType);
        }
        if (iconRes > 0) {
            mIv.setImageResource(iconRes);
        }
        if (textRes > 0) {
            mTv.setText(textRes);
        }
        super.onShow();
    }

    public IvEtTvView(BaseActivity activity, int iconRes, int hintRes, int inputType, int textRes) {
        super(activity, R.layout.iv_et_tv);
        this.iconRes = iconRes;
        this.hintRes = hintRes;
        this.inputType = inputType;
        this.textRes = textRes;
    }

    /**
     * Returns the input's current text, which is an empty string when nothing is typed.
     */
    public String getText() {
        return mEt.getText().toString();
    }
}
