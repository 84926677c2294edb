/*
 * Confirms a registration with the code the user types, then signs the new user in and loads the
 * profile before opening the landing screen. The registration values arrive as intent extras read
 * in onCreate; registerUser sends them with the code through doOtp, and a 5000 reply chains into
 * doLogin, which stores the token and calls doLogin2 for the profile. A two-minute timer started
 * in onCreate enables the resend button, whose listener calls resendOtp to ask the server for a
 * new code. Each network step shows the loader and hides it in its callbacks, or shows the
 * internet dialog when offline.
 */
package com.oblelia.preLogin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.oblelia.data.model.preLogin.MessageRequest;
import com.oblelia.data.model.preLogin.MessageResponse;
import com.oblelia.data.model.preLogin.OtpRequest;
import com.oblelia.data.model.preLogin.OtpResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.ActivityOtpBinding;
import com.oblelia.utils.BmsUtils;
import com.pushwoosh.Pushwoosh;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends BaseActivity {

    /**
     * Written in the callbacks: error and header hold the last server message text and title, or
     * for error a transport failure text.
     */
    private ActivityOtpBinding mBinding;
    private String error;
    private String header;
    /**
     * Registration values copied from intent extras in onCreate and reused by registerUser,
     * doLogin and resendOtp; each is null when its extra was not supplied.
     */
    private String name;
    private String password;
    private String mobile;
    private String email;
    private String vehNo;
    private String regNo;


    /**
     * Returns a bare intent; the caller must add the Password, Name, MobileNumber, EmailAddress,
     * ActivationCode, VechicleNo, Title and Message extras that onCreate reads.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, OtpActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp);

        // The resend button starts disabled and has no click listener until the timer below
        // finishes.
        mBinding.otpButton.setEnabled(false);

        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerUser();
            }
        });
        // onTick is empty, so only onFinish matters: two minutes after onCreate the button is
        // enabled, turned red and only then given its resend listener. The timer runs once, so
        // after a resend the button stays enabled.
        new CountDownTimer(120000, 10) { //120000 milli seconds is total time, 10 milli seconds is time interval

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                mBinding.otpButton.setEnabled(true);
                mBinding.otpButton.setBackgroundResource( R.drawable.red_bg_drawable);
                mBinding.otpButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        resendOtp();
                    }
                });
            }
        }.start();
        // The extras are read after the timer starts but long before it can finish, so resendOtp
        // always sees them set.
        password = getIntent().getStringExtra("Password");
        name = getIntent().getStringExtra("Name");
        mobile = getIntent().getStringExtra("MobileNumber");
        email = getIntent().getStringExtra("EmailAddress");
        // The ActivationCode extra is kept in regNo and later sent as nRICNo when a new code is
        // requested.
        regNo = getIntent().getStringExtra("ActivationCode");
        vehNo = getIntent().getStringExtra("VechicleNo");
        String title = getIntent().getStringExtra("Title");
        String message = getIntent().getStringExtra("Message");
        // The Title and Message extras are shown at once as a success message when the screen
        // opens.
        BmsUtils.showSucessMsg(this, title, message);


        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes this screen; nothing typed here is kept.
                finish();
            }
        });


    }

    private String TermsAndConditionStatus;
    private String EmailSubscribeStatus;


    private void registerUser() {
        if (BmsUtils.isNetworkConnected(this)) {
            showLoader(true);
            OtpRequest request = new OtpRequest();

            // The code the user typed is read from the enterMobileNo field; the password and
            // mobile number come from the extras.
            request.setActivationCode(mBinding.enterMobileNo.getText().toString().trim());
            // The name is sent empty here; the Name extra is used only for the login that follows.
            request.setName("");
            request.setPassword(password);
            // The status flags are fixed at "Yes" and the push status at "1"; nothing on this
            // screen changes them.
            request.setStaffReferenceStatus("Yes");
            request.setTermsAndConditionStatus("Yes");
            request.setSMSSubscribeStatus("Yes");
            request.setMobileNumber(mobile);
            // The device token is read from the ANDROID_ID key, as the login request below does.
            request.setDeviceToken(Settings.System.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            request.setPushToken(Pushwoosh.getInstance().getPushToken());
            request.setEmailSubscribeStatus("Yes");
            // Model and manufacturer are joined with no separator, for example "Pixel 5" and
            // "Google" give "Pixel 5Google".
            request.setDeviceInformation(Build.MODEL + Build.MANUFACTURER);
            request.setDeviceType("2");
            request.setDevicePlatform("1");
            request.setAppVersion("1.0.8");
            request.setPushStatus("1");
            RetroClient.getRetroClient().create(API.class).doOtp(request).enqueue(new Callback<OtpResponse>() {
                @Override
                public void onResponse(@NonNull Call<OtpResponse> call, @NonNull Response<OtpResponse> response) {
                    hideLoader();
                    OtpResponse body = response.body();
                    if (body != null) {
                        // On 5000, doLogin logs in; its profile step opens the landing screen.
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {
                            // The server's header and message are shown as a success dialog before
                            // doLogin signs in with the Name and Password extras.
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showSucessMsg(OtpActivity.this, header, error);
                            doLogin();
                        } else {
                            // Any other code shows the server message and leaves the user here to
                            // correct the code and submit again.
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(OtpActivity.this, header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(OtpActivity.this);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<OtpResponse> call, @NonNull Throwable t) {
                    // A transport failure hides the loader and shows the common error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(OtpActivity.this);
                }
            });
        } else {
            BmsUtils.showInternetDialog(OtpActivity.this);
        }
    }

    private void doLogin() {
        //send login request call

        if (BmsUtils.isNetworkConnected(this)) {
            LoginRequest request = new LoginRequest();

            // The loader is shown before the request is filled, and each callback hides it.
            showLoader(true);
            request.setDeviceToken("Testdevicetoken");
            request.setDeviceInformation(Build.MODEL + Build.MANUFACTURER);
            request.setDeviceType("2");
            request.setDevicePlatform("1");
            request.setPushToken(Pushwoosh.getInstance().getPushToken());

            // The value read from the ANDROID_ID key replaces the one set above, so that value is
            // what is sent.
            request.setDeviceToken(Settings.System.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            // The login name is the Name extra, paired with the same password that was just
            // registered.
            request.setLoginName(name);
            request.setPassword(password);

            RetroClient.getRetroClient().create(API.class).doLogin(request).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                    hideLoader();
                    LoginResponse body = response.body();
                    if (body != null) {
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {
                            // Only 5000 stores the token and continues to doLogin2; unlike the
                            // login screen, 5001 here shows the update alert and stops, so no
                            // token is saved.
                            AccountManager.getInstance().saveToken(OtpActivity.this, body.getData());
                            doLogin2();
                        } else if (response.isSuccessful() && body.getResponseCode() == 5001) {
                            BmsUtils.showNormalUpdateAlert(OtpActivity.this, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                        } else if (response.isSuccessful() && body.getResponseCode() == 5002) {
                            // 5002 shows only the force update alert and goes no further.
                            BmsUtils.showForceUpdateAlert(OtpActivity.this, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                        } else {
                            // Any other code shows the server's header and message and leaves the
                            // user on this screen.
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(OtpActivity.this, header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(OtpActivity.this);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<LoginResponse> call, Throwable t) {
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(OtpActivity.this);
                }
            });
        } else {
            BmsUtils.showInternetDialog(OtpActivity.this);
        }


    }

    private void doLogin2() {

        // doLogin calls this only after saveToken, so the auth token and member id read below are
        // the ones just stored.
        if (BmsUtils.isNetworkConnected(this)) {

            showLoader(true);

            RetroClient.getRetroClient().create(API.class).getprofile(AccountManager.getInstance().getAuthToken(this),
                    AccountManager.getInstance().getMemberId(this)).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {

                    hideLoader();
                    ProfileResponse body = response.body();
                    if (body != null) {
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {

                            // The profile is saved before LandingActivity opens; finishing removes
                            // this screen so back does not return to code entry.
                            AccountManager.getInstance().saveUserProfile(OtpActivity.this, response.body());
                            startActivity(new Intent(OtpActivity.this, LandingActivity.class));
                            finish();
                        } else if (response.isSuccessful() && body.getResponseCode() == 5001) {
                            // 5001 shows only the normal update alert here, with no profile saved
                            // and no navigation.
                            BmsUtils.showNormalUpdateAlert(OtpActivity.this, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                        } else if (response.isSuccessful() && body.getResponseCode() == 5002) {
                            // 5002 shows only the force update alert.
                            BmsUtils.showForceUpdateAlert(OtpActivity.this, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                        } else {
                            // Any other code shows the server's header and message.
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(OtpActivity.this, header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(OtpActivity.this);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call, Throwable t) {
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(OtpActivity.this);
                }
            });

        } else {
            BmsUtils.showInternetDialog(OtpActivity.this);
        }


    }

    private void resendOtp() {
        if (BmsUtils.isNetworkConnected(this)) {
            showLoader(true);
            // The request carries the email, ActivationCode, vehicle number and mobile extras;
            // doOtp is called here with a MessageRequest and answers with a MessageResponse.
            MessageRequest request = new MessageRequest();

            request.setEmailAddress(email);
            request.setnRICNo(regNo);
            request.setVehicleNo(vehNo);
            request.setMobileNumber(mobile);

            RetroClient.getRetroClient().create(API.class).doOtp(request).enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(@NonNull Call<MessageResponse> call, @NonNull Response<MessageResponse> response) {
                    hideLoader();
                    MessageResponse body = response.body();
                    if (body != null) {
                        // Success only shows the server message; the user then types the new code
                        // and presses submit, which runs registerUser.
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showSucessMsg(OtpActivity.this, header, error);

                        } else {
                            // Any other code shows the server's header and message; the button
                            // stays enabled, so the user can ask again.
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(OtpActivity.this, header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(OtpActivity.this);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<MessageResponse> call, @NonNull Throwable t) {
                    // The text is kept in error while the common error is shown.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(OtpActivity.this);
                }
            });

        } else {
            BmsUtils.showInternetDialog(OtpActivity.this);
        }
    }

}
