/*
 * Declares only a factory for new instances; all else comes from BaseFragment.
 */
package com.oblelia.postLogin;

import android.support.v4.app.Fragment;

import com.oblelia.base.BaseFragment;

public class UpdateProfileFragment extends BaseFragment {

    public static Fragment getInstance() {
        return new UpdateProfileFragment();
    }


}
