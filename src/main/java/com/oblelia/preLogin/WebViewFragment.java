/*
 * Shows a web page whose URL and title come in as fragment arguments set by getInstance.
 * onCreateView looks up the web view, the menu button and the title text. onActivityCreated then
 * reads the arguments, sets the title, configures the web view and loads the page. Links that
 * start with tel: open the dialer, and all other navigation stays inside the web view.
 */
package com.oblelia.preLogin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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

public class WebViewFragment extends BaseFragment{
    private TextView header;
    private WebView webView;
    private ImageView menuButton;
    private String title;

    /**
     * The "url" and "title" keys must match the keys read in onActivityCreated.
     */
    public static Fragment getInstance(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Fragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = view.findViewById(R.id.webView);
        menuButton = view.findViewById(R.id.menuBtn);
        header = view.findViewById(R.id.titleWeb);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity)getActivity()).showOrCloseDrawer();
            }
        });

        // getArguments is non-null only when the fragment was created through getInstance.
        title = getArguments().getString("title");
        header.setText(title);
        String url = getArguments().getString("url");
        // JavaScript, overview mode and a wide viewport let pages scale to the screen width, and
        // the built-in zoom controls allow pinch zoom.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(url);
        // This client, set after loadUrl, handles link navigation from here on.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer instead of loading in the web view
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    // Returning false lets the web view load the URL itself.
                    return false;
                }
            }
        });
    }

}
