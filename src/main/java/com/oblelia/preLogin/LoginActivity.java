/*
 * Signs a user in with the email and password typed on this screen, then loads the member profile
 * before opening the landing screen. doLogin posts the credentials with device details and the
 * push token; a success code stores the returned token through AccountManager and chains into
 * doLogin2. doLogin2 reads the stored auth token and member id back to fetch the profile, saves it
 * and moves to LandingActivity. Each network step shows the loader first and hides it in its
 * callbacks, or shows the internet dialog when no connection is found. Skip, register and
 * forgot-password buttons lead to other screens.
 */
package com.oblelia.preLogin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseActivity;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.preLogin.LoginRequest;
import com.oblelia.data.model.preLogin.LoginResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.ActivityLoginBinding;
import com.oblelia.utils.BmsUtils;
import com.pushwoosh.Pushwoosh;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding mBinding;
    /**
     * error and header hold the text and title of the last server message, or for error a
     * transport failure text; the callbacks write them and pass them straight to the error dialog.
     */
    private String error;
    private String header;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so callers may pass a non-Activity context such as the
     * application context, which Android requires that flag for.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        mBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLogin();
            }
        });

        mBinding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip opens the landing screen without signing in and finishes, so back does not
                // return to login.
                startActivity(new Intent(LoginActivity.this, LandingActivity.class));
                finish();
            }
        });

        mBinding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Register keeps this screen on the back stack, so back from registration comes
                // here.
                RegisterActivity.startActivity(LoginActivity.this);
            }
        });

        mBinding.forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here means back from the forgot-password screen does not return to
                // login.
                ForgotPasswordActivity.startActivity(LoginActivity.this);
                finish();
            }
        });
    }

    private void doLogin() {
        //send login request call

        if (BmsUtils.isNetworkConnected(this)) {
            LoginRequest request = new LoginRequest();

            showLoader(true);
            // The device token is the ANDROID_ID setting; the Pushwoosh push token is sent in its
            // own field below.
            request.setDeviceToken(Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            // Model and manufacturer are joined with no separator, so model "Pixel 5" from
            // "Google" is sent as "Pixel 5Google".
            request.setDeviceInformation(Build.MODEL + Build.MANUFACTURER);
            request.setDeviceType("2");
            request.setDevicePlatform("1");
            request.setPushToken(Pushwoosh.getInstance().getPushToken());
            request.setLoginName(mBinding.email.getText().toString().trim());
            request.setPassword(mBinding.password.getText().toString().trim());

            // enqueue runs the call in the background and Retrofit on Android delivers these
            // callbacks on the main thread, so they may touch views and start activities directly.
            RetroClient.getRetroClient().create(API.class).doLogin(request).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                    hideLoader();
                    // Retrofit gives a null body for a non-2xx reply or an empty body; that case
                    // shows the common error instead of reading a response message.
                    LoginResponse body = response.body();
                    if (body != null) {
                        // Codes 5000 and 5001 both store the token from data before doLogin2,
                        // because doLogin2 reads the auth token and member id back from
                        // AccountManager; 5001 also shows the normal update alert.
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {
                            AccountManager.getInstance().saveToken(LoginActivity.this, body.getData());
                            doLogin2();
                        } else if (response.isSuccessful() && body.getResponseCode() == 5001) {
                            BmsUtils.showNormalUpdateAlert(LoginActivity.this, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                            AccountManager.getInstance().saveToken(LoginActivity.this, body.getData());
                            doLogin2();
                        } else if (response.isSuccessful() && body.getResponseCode() == 5002) {
                            // 5002 shows only the force update alert: no token is saved and the
                            // profile step never runs.
                            BmsUtils.showForceUpdateAlert(LoginActivity.this, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                        } else {
                            // Any other code shows the server's own header and message and leaves
                            // the user on this screen.
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(LoginActivity.this, header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(LoginActivity.this);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<LoginResponse> call, Throwable t) {
                    // A transport failure hides the loader and shows the common error. The message
                    // is kept in error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(LoginActivity.this);
                }
            });
        } else {
            BmsUtils.showInternetDialog(LoginActivity.this);
        }


    }

    private void doLogin2() {

        // doLogin calls this only right after saveToken, so the token and member id read below
        // belong to the login that just succeeded.
        if (BmsUtils.isNetworkConnected(this)) {

            // The loader is shown again because doLogin's callback already hid it.
            showLoader(true);

            RetroClient.getRetroClient().create(API.class).getprofile(AccountManager.getInstance().getAuthToken(this),
                    AccountManager.getInstance().getMemberId(this)).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                    hideLoader();
                    ProfileResponse body = response.body();
                    if (body != null) {
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {

                            // On 5000 the profile is saved before the landing screen opens, then
                            // this screen finishes.
                            AccountManager.getInstance().saveUserProfile(LoginActivity.this, response.body());
                            startActivity(new Intent(LoginActivity.this, LandingActivity.class));
                            finish();
                        } else if (response.isSuccessful() && body.getResponseCode() == 5001) {
                            // 5001 shows the update alert, saves the profile and opens the landing
                            // screen without calling finish, so this screen stays beneath it.
                            BmsUtils.showNormalUpdateAlert(LoginActivity.this, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                            AccountManager.getInstance().saveUserProfile(LoginActivity.this, response.body());
                            startActivity(new Intent(LoginActivity.this, LandingActivity.class));
                        } else if (response.isSuccessful() && body.getResponseCode() == 5002) {
                            // 5002 shows only the force update alert and leaves the profile
                            // unsaved.
                            BmsUtils.showForceUpdateAlert(LoginActivity.this, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                        } else {
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(LoginActivity.this, header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(LoginActivity.this);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call, Throwable t) {
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(LoginActivity.this);
                }
            });

        } else {
            BmsUtils.showInternetDialog(LoginActivity.this);
        }


    }
}
