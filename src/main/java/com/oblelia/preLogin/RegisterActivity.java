/*
 * Collects registration details from a data-bound form and sends them to the register endpoint
 * through Retrofit. On response code 5000 it opens OtpActivity with the form values and the
 * server's header and message. The submit button drives registerUser, which checks connectivity,
 * shows the loader, builds a RegisterRequest from the trimmed fields plus device and push data,
 * and enqueues the call asynchronously. The callback hides the loader in every outcome, then opens
 * the OTP screen, shows the server's error dialog or shows the common error. The error and header
 * fields hold the last message received and are written by that callback.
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
import android.text.InputFilter;
import android.view.View;

import com.oblelia.R;
import com.oblelia.base.BaseActivity;
import com.oblelia.data.model.preLogin.RegisterRequest;
import com.oblelia.data.model.preLogin.RegisterResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.ActivityRegisterBinding;
import com.oblelia.utils.BmsUtils;
import com.pushwoosh.Pushwoosh;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {

    /**
     * Set in onCreate; registerUser and openOtp read every form field through it, so neither may
     * run before onCreate.
     */
    private ActivityRegisterBinding mBinding;
    /**
     * Overwritten by each response callback with the server's message and header.
     */
    private String error, header;

    /**
     * Launches the screen with no extras, using the caller's context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates and binds the layout in one step; the listeners and filters below need this
        // binding to exist.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerUser();
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // AllCaps upper-cases letters as they are typed or pasted, so these two numbers reach the
        // request in capitals.
        mBinding.registerNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        mBinding.vehicleNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    /**
     * Without a network it only shows the internet dialog and returns, so no loader appears and no
     * request is built.
     */
    private void registerUser() {
        if (!BmsUtils.isNetworkConnected(this)) {
            BmsUtils.showInternetDialog(this);
            return;
        }
        // The loader stays up until the asynchronous callback hides it in onResponse or onFailure.
        showLoader(true);
        final RegisterRequest request = new RegisterRequest();
        // Each field is trimmed, so a value of only spaces is sent as an empty string.
        request.setEmailAddress(mBinding.email.getText().toString().trim());
        request.setnRICNo(mBinding.registerNo.getText().toString().trim());
        request.setPassword(mBinding.password.getText().toString().trim());
        request.setVehicleNo(mBinding.vehicleNo.getText().toString().trim());
        request.setMobileNumber(mBinding.mobileNo.getText().toString().trim());
        request.setStaffID(mBinding.staffId.getText().toString().trim());
        // The checkbox is sent as the literal string Yes or No, not as a boolean.
        request.setNotificationStatus(mBinding.checkbox1.isChecked() ? "Yes" : "No");
        request.setDeviceToken(Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Model and manufacturer are joined with no separator between them.
        request.setDeviceInformation(Build.MODEL + Build.MANUFACTURER);
        request.setDeviceType("2");
        request.setDevicePlatform("1");
        request.setPushToken(Pushwoosh.getInstance().getPushToken());

        // enqueue returns at once and the callback runs later, so registerUser finishes before any
        // response arrives.
        RetroClient.getRetroClient().create(API.class).doRegister(request).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                hideLoader();
                // Retrofit gives a null body for an unsuccessful HTTP status, so that case reaches
                // the common error below.
                RegisterResponse registerResponse = response.body();
                if (registerResponse != null) {
                    // Only HTTP success together with response code 5000 leads to the OTP screen;
                    // any other code that comes with a body shows the server's own header and
                    // message.
                    if (response.isSuccessful()
                            && registerResponse.getResponseCode() == 5000) {
                        error = registerResponse.getResponseMessage().getMessage();
                        header = registerResponse.getResponseMessage().getHeader();
                        openOtp(header, error);
                    } else {
                        error = registerResponse.getResponseMessage().getMessage();
                        header = registerResponse.getResponseMessage().getHeader();
                        BmsUtils.showErroriMsg(RegisterActivity.this, header, error);
                    }
                } else {
                    BmsUtils.showCommonError(RegisterActivity.this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                // On a transport failure the message is stored in error, the loader hidden and
                // the common error shown.
                error = t.getLocalizedMessage();
                hideLoader();
                BmsUtils.showCommonError(RegisterActivity.this);
            }
        });
    }

    /**
     * Reads the form values again from the binding at this moment, not from the sent request, and
     * adds the server header and message as Title and Message.
     */
    public void openOtp(String head, String message) {
        Intent intent = OtpActivity.getStartIntent(this);
        intent.putExtra("Name", mBinding.email.getText().toString().trim());
        intent.putExtra("ActivationCode", mBinding.registerNo.getText().toString().trim());
        intent.putExtra("Password", mBinding.password.getText().toString().trim());
        intent.putExtra("TermsAndConditionStatus", mBinding.checkbox1.isChecked() ? "Yes" : "No");
        intent.putExtra("Title", head);
        intent.putExtra("Message", message);
        intent.putExtra("MobileNumber", mBinding.mobileNo.getText().toString().trim());
        intent.putExtra("EmailSubscribeStatus", "Yes");
        intent.putExtra("MobileNumber", mBinding.mobileNo.getText().toString().trim());
        intent.putExtra("EmailAddress", mBinding.email.getText().toString().trim());
        intent.putExtra("PushToken", Pushwoosh.getInstance().getPushToken());
        intent.putExtra("VechicleNo", mBinding.vehicleNo.getText().toString().trim());
        intent.putExtra("DeviceType", "2");
        // setFlags replaces any flags already on the intent, then addFlags adds NEW_TASK on top of
        // CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
