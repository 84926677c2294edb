package com.oblelia.preLogin;

import android.support.v4.app.Fragment;

import com.oblelia.postLogin.PdfWebViewFragment;

/**
 * Shows a service page opened from a list row or a banner: the web page screen whose header button
 * goes back, as it is added to the back stack.
 */
public class ServiceWebViewFragment extends PdfWebViewFragment {

    public static Fragment getInstance(String url, String title) {
        Fragment fragment = new ServiceWebViewFragment();
        fragment.setArguments(PdfWebViewFragment.getInstance(url, title).getArguments());
        return fragment;
    }
}
