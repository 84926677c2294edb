/*
 * Shows a web page in a WebView beneath a title bar, with the URL and title supplied through
 * fragment arguments. getInstance packs both strings into a Bundle. onCreateView looks up the
 * WebView, menu button and title view. onActivityCreated then reads the arguments back, sets the
 * title, configures the WebView and starts loading, so the views must exist before the arguments
 * are applied.
 */
package com.oblelia.postLogin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;

public class PdfWebViewFragment extends BaseFragment {

    private TextView header;
    private ImageView menuButton;
    private String title;
    private WebView webView;

    /**
     * Stores the URL and title under the keys "url" and "title"; onActivityCreated reads the same
     * keys, so renaming either side breaks the lookup.
     */
    public static Fragment getInstance(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Fragment fragment = new PdfWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf_webview, container, false);
        webView = view.findViewById(R.id.webView);
        menuButton = view.findViewById(R.id.menuBtn);
        header = view.findViewById(R.id.titleWeb);

        return view;
    }

    /**
     * Runs after onCreateView, so the view fields are already set here; the menu button acts as a
     * back button by calling the activity's onBackPressed, which assumes the host is a
     * LandingActivity.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).onBackPressed();
            }
        });
        title = getArguments().getString("title");
        header.setText(title);
        String url = getArguments().getString("url");
        // JavaScript is enabled, and overview mode with a wide viewport fits the page to the
        // screen width, while built-in zoom controls allow pinch zooming.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(url);
    }
}
