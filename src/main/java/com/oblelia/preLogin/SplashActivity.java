/*
 * Shows the splash layout for two seconds, then routes by login state. With no stored user detail
 * it opens LoginActivity, and otherwise it opens LandingActivity. If a deep link's encoded query
 * contains both pg and id, the values of its first two name=value pairs go to LandingActivity as
 * the extras key and value. The splash finishes after either route.
 */
package com.oblelia.preLogin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.AccountManager;
import com.oblelia.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding mBinding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Read before the delay starts, then captured by the lambda.
        Uri deeplinkData = getIntent().getData();

        // The Handler uses the looper of the creating thread, so the routing runs on the UI thread
        // after 2000 milliseconds.
        new Handler().postDelayed(() -> {
            if (AccountManager.getInstance().getUserDetail(this) != null) {
                if (deeplinkData != null) {
                    String query = deeplinkData.getEncodedQuery();
                    if (!TextUtils.isEmpty(query)) {
                        // contains matches substrings anywhere, and the values below are taken by
                        // position, not by name; for example pg=events&id=42 splits into two
                        // pairs, giving key events and value 42.
                        if (query.contains("pg") && query.contains("id")) {
                            String[] pairs = query.split("&");
                            // A first pair with nothing after "=", or with no "=", gives an empty key.
                            String key = pairs[0].split("=").length > 1 ? pairs[0].split("=")[1].trim() : "", value;
                            // A missing second pair, or one with nothing after "=", such as "id=",
                            // gives an empty value.
                            if (pairs.length > 1 && pairs[1].split("=").length > 1) {
                                value = pairs[1].split("=")[1].trim();
                            } else value = "";
                            Intent intent = new Intent(this, LandingActivity.class);
                            intent.putExtra("key", key);
                            intent.putExtra("value", value);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(this, LandingActivity.class));
                        }
                    } else {
                        startActivity(new Intent(this, LandingActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, LandingActivity.class));
                }
            } else
                LoginActivity.startActivity(this);
            // Runs after every branch, so the splash does not stay on the back stack.
            finish();
        }, 2000);
    }
}
