/*
 * Runs the forgot-password screen: it reads the mobile number and vehicle registration number,
 * picks a communication mode from the radio buttons, and posts a ForgotPasswordRequestModel. A
 * response code of 5000 shows the server's success message and clears both fields. Any other code
 * shows the server's error header and message, and a null body or failed call shows the common
 * error. The back button opens LoginActivity.
 */
package com.oblelia.preLogin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oblelia.R;
import com.oblelia.base.BaseActivity;
import com.oblelia.data.model.preLogin.ForgotPasswordRequestModel;
import com.oblelia.data.model.preLogin.ForgotPasswordResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.ActivityForgotPasswordBinding;
import com.oblelia.utils.BmsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {
    private ActivityForgotPasswordBinding mBinding;
    private String error;
    private String header;
    /**
     * Launches this screen from any Context with a plain intent that carries no extras.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_forgot_password);

        mBinding.submitButton.setOnClickListener((view)->{
            doForgotPassword();
        });
        mBinding.back.setOnClickListener((view) ->{
            // Back starts LoginActivity through its helper instead of finishing this activity.
            LoginActivity.startActivity(this);
        });
        // clearCheck leaves both radio buttons unchecked at start, so if the user picks nothing,
        // mode 2 is sent.
        mBinding.radioGroup.clearCheck();
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = radioGroup.findViewById(checkedId);
            }
        });
        // The AllCaps filter uppercases the plate as it is typed, so "abc1" is entered as "ABC1".
        mBinding.vehicleNo.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
    }

    private void doForgotPassword() {
        if (BmsUtils.isNetworkConnected(this)) {
            showLoader(true);
            ForgotPasswordRequestModel request = new ForgotPasswordRequestModel();
            request.setLoginName(mBinding.enterMobileNo.getText().toString().trim());
            request.setVehicleRegNo(mBinding.vehicleNo.getText().toString().trim());
            // radioButton1 maps to mode 1; any other state, including no choice, maps to mode 2.
            if(mBinding.radioButton1.isChecked()) {
                request.setCommunicationMode(1);
            } else {
                request.setCommunicationMode(2);
            }
            RetroClient.getRetroClient().create(API.class).forgotPassword(request).enqueue(new Callback<ForgotPasswordResponse>() {
                @Override
                public void onResponse(@NonNull Call<ForgotPasswordResponse> call, @NonNull Response<ForgotPasswordResponse> response) {
                    // No isAdded-style check is made here; the dialogs use this activity as their
                    // context.
                    hideLoader();
                    ForgotPasswordResponse forgotPasswordResponse = response.body();
                    if (forgotPasswordResponse != null) {
                        if (response.isSuccessful() && forgotPasswordResponse.getResponseCode() == 5000) {

                            header = forgotPasswordResponse.getResponseMessage().getHeader();
                            error = forgotPasswordResponse.getResponseMessage().getMessage();

                            BmsUtils.showSucessMsg(ForgotPasswordActivity.this, header, error);
                            // Both inputs are cleared only after success, so the user can correct
                            // them after an error.
                            mBinding.vehicleNo.setText("");
                            mBinding.enterMobileNo.setText("");

                        } else {
                            error = forgotPasswordResponse.getResponseMessage().getMessage();
                            header = forgotPasswordResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(ForgotPasswordActivity.this, header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(ForgotPasswordActivity.this);
                    }

                }

                @Override
                public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                    // A failed call stores the message, hides the loader and shows the common
                    // error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(ForgotPasswordActivity.this);
                }
            });
        } else {
            BmsUtils.showInternetDialog(this);
        }
    }
}
