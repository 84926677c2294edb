/*
 * Gives fragments one lazily created progress dialog: showLoader creates it or shows it again, and
 * hideLoader dismisses it only while it is on screen.
 */
package com.oblelia.base;

import android.support.v4.app.Fragment;

import com.oblelia.utils.CustomProgressDialog;

public class BaseFragment extends Fragment {

    private CustomProgressDialog mProgressDialog;

    public void showLoader(boolean isCancelable) {

        if (mProgressDialog == null) {
            // Built only on the first call, so isCancelable on later calls does not change the
            // existing dialog.
            mProgressDialog = CustomProgressDialog.show(getActivity(), "", "", isCancelable, false);
        } else {
            mProgressDialog.show();
        }

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

    }

    public void hideLoader() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
