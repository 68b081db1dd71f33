/*
 * Gives every screen one start-up order and a set of shared helpers. onCreate sets the layout from
 * getLayoutId, wires btnBack to finish when the layout has one and isBackEnabled allows it, and
 * injects the views. It then calls handleIntent before initView, so fields read from the intent
 * are ready when the views are filled. The helpers cover toasts, a two-button alert, a single
 * progress dialog kept in progressDialog, a login gate that opens Signin, the soft keyboard and a
 * one-time list footer.
 */
package com.quavemex.leyi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.UserUtils;

/**
 * Base of every screen: onCreate sets the layout, injects the views, reads the intent and runs the
 * one set-up hook, initView.
 */
public abstract class BaseActivity extends Activity {

    /**
     * City support; without it the service grid hides the city label and opens departments.
     */
    public boolean cityEnabled = true;
    /**
     * Simple mode hides Home's second tab.
     */
    public boolean simpleMode = false;

    /**
     * The one progress dialog this screen may have open, or null when none is showing. Only
     * showProgress and dismissProgress write it.
     */
    private ProgressDialog progressDialog;

    /**
     * Callback for the confirm button of showAlert; the cancel button has no callback.
     */
    public interface OnAlertSureClickListener {
        void onSureClick();
    }

    /**
     * Layout resource given to setContentView; every view lookup in onCreate and initView depends
     * on it.
     */
    public abstract int getLayoutId();

    public abstract void handleIntent(Intent intent);

    public abstract void initView();

    /**
     * When true, a btnBack in the layout closes the screen.
     */
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because findViewById, ButterKnife.inject and initView
        // all look up views in this layout.
        setContentView(getLayoutId());
        View back = findViewById(R.id.btnBack);
        // Layouts without btnBack get no listener here, and a subclass that returns false from
        // isBackEnabled is free to attach its own.
        if (back != null && isBackEnabled()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ButterKnife.inject(this);
        // handleIntent runs before initView so that values read from the intent, such as a city,
        // are already set when the views are built.
        handleIntent(getIntent());
        initView();
    }

    /**
     * Shows title in the layout's tvMainTitle.
     */
    protected void setTitleText(CharSequence title) {
        ((TextView) ButterKnife.findById(this, R.id.tvMainTitle)).setText(title);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showAlert(String title, String message, String sureText, String cancelText,
                          final OnAlertSureClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null listener makes the dialog informational: confirm then only closes
                        // it.
                        if (listener != null) {
                            listener.onSureClick();
                        }
                    }
                }).setNegativeButton(cancelText, null).show();
    }

    public void showProgress(String text) {
        // Closing any open dialog first keeps at most one on screen; otherwise the old dialog
        // would be dropped from progressDialog and could never be dismissed.
        dismissProgress();
        progressDialog = ProgressDialog.show(this, null, text);
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second call a no-op, so a callback may dismiss in both
            // onSuccess and onFinish.
            progressDialog = null;
        }
    }

    /**
     * True for a logged-in user; otherwise opens Signin and returns false.
     */
    public boolean checkLogin() {
        if (UserUtils.isLoggedIn(this)) {
            return true;
        }
        // The current screen stays open, so callers must stop their action when this returns
        // false.
        startActivity(new Intent(this, Signin.class));
        return false;
    }

    public void showSoftInput(View view) {
        // The input method attaches to the focused view, so focus is requested before the keyboard
        // is asked for.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Adds the no-more footer to the list, once.
     */
    public void showNoMore(ListView listView, String keyword) {
        // Any existing footer, not only a no-more footer, stops the method, so calling it on every
        // load adds at most one.
        if (listView.getFooterViewsCount() > 0) {
            return;
        }
        View footer = getLayoutInflater().inflate(R.layout.leyi_load_more, listView, false);
        ((TextView) footer.findViewById(R.id.tv)).setText(R.string.no_more);
        // Passing false for isSelectable keeps the footer from acting as a selectable row.
        listView.addFooterView(footer, null, false);
    }

    /**
     * Called by PatientListView with the patient it loaded first and with each pick.
     */
    public void onPatientSelected(Patient patient) {
    }
}
