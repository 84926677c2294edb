/*
 * Uses the same loader pattern as the activity base, but for dialog fragments: each fragment gets
 * one progress dialog, created lazily on the host activity and reused afterwards.
 */
package com.oblelia.base;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import com.oblelia.utils.CustomProgressDialog;

public class BaseDiallogFragment extends DialogFragment {

    private CustomProgressDialog mProgressDialog;

    /**
     * The cast assumes the host is an AppCompatActivity; any other host throws ClassCastException.
     */
    public AppCompatActivity getMainActivity() {
        return (AppCompatActivity) getActivity();
    }

    protected void showLoader(boolean isCancelable) {

        if (mProgressDialog == null) {
            // The fragment must be attached, because the dialog is built on getActivity().
            mProgressDialog = CustomProgressDialog.show(getActivity(), "", "", isCancelable, false);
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
