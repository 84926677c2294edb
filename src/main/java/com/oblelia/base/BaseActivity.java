/*
 * Gives each activity that extends it a keyboard-hiding helper and one reusable progress dialog.
 * showLoader creates the dialog on first use and reuses that same instance afterwards, while
 * hideLoader dismisses it only when it is showing, so repeated calls in either order are harmless.
 */
package com.oblelia.base;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.oblelia.utils.CustomProgressDialog;

public abstract class BaseActivity extends AppCompatActivity {

    private CustomProgressDialog mProgressDialog;

    public void hideKeyboard() {
        // Only hide the keyboard when a view has focus
        View view = getCurrentFocus();

        if (view != null) {
            // The focused view's window token tells the input method which window's keyboard to
            // close; flag 0 asks for no special hide behavior.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showLoader(boolean isCancelable) {

        if (mProgressDialog == null) {
            // The cancelable flag is fixed when the dialog is first created; later calls that pass
            // a different value do not change it.
            mProgressDialog = CustomProgressDialog.show(this, "", "", isCancelable, false);
        } else {
            mProgressDialog.show();
        }

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

    }

    protected void hideLoader() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
