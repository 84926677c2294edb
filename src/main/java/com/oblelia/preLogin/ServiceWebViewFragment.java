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

import com.oblelia.R;
import com.oblelia.base.BaseFragment;

/**
 * Shows a service page opened from a list row or a banner. It is added to the back stack, so its
 * header button goes back instead of opening the drawer as in WebViewFragment.
 */
public class ServiceWebViewFragment extends BaseFragment {
    private TextView header;
    private WebView webView;
    private ImageView backButton;

    /**
     * The "url" and "title" keys must match the ones read in onActivityCreated.
     */
    public static Fragment getInstance(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Fragment fragment = new ServiceWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = view.findViewById(R.id.webView);
        backButton = view.findViewById(R.id.menuBtn);
        header = view.findViewById(R.id.titleWeb);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The shared layout shows a menu icon; here the button goes back.
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> getActivity().onBackPressed());

        header.setText(getArguments().getString("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // With a wide viewport, overview mode zooms the page out to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer instead of loading in the web view
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getArguments().getString("url"));
    }
}
