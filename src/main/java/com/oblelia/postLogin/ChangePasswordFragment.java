/*
 * Sends a password change request built from the three password fields when the confirm button is
 * pressed. changePassword first checks for a connection, then shows a loader and enqueues an
 * asynchronous Retrofit call carrying the auth token and member id from AccountManager. Each
 * callback path hides the loader and reports the result: the server's own header and message on
 * success or on a rejected change, and a common error when there is no body or the call fails. The
 * button listener is attached in onActivityCreated, after the binding exists.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.ChangePasswordRequestModel;
import com.oblelia.data.model.postLogin.ChangePasswordResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentChangePasswordBinding;
import com.oblelia.utils.BmsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * {@link Fragment} subclass.
 * Use factory method to create instance of this fragment.
 */
public class ChangePasswordFragment extends BaseFragment {


    private FragmentChangePasswordBinding mBinding;
    /**
     * Overwritten by each callback with the latest result text; they are fields only so that the
     * anonymous callback can assign them.
     */
    private String error;
    private String header;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    public static Fragment getInstance() {
        return new ChangePasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.confirmPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
    }

    private void changePassword() {

        // Without a connection no request is built and the user only sees the internet dialog.
        if (BmsUtils.isNetworkConnected(getContext())) {

            // Every path in the callback calls hideLoader, so the loader never stays up after a
            // response or failure.
            showLoader(true);
            final ChangePasswordRequestModel changePasswordRequestModel = new ChangePasswordRequestModel();
            // Values are trimmed before sending, so leading or trailing spaces are never part of a
            // password; no local check compares the new and confirm fields, which are both sent
            // for the server to judge.
            changePasswordRequestModel.setNewPassword(mBinding.newPassword.getText().toString().trim());
            changePasswordRequestModel.setOldPassword(mBinding.oldPassword.getText().toString().trim());
            changePasswordRequestModel.setConfirmPassword(mBinding.confirmPassword.getText().toString().trim());

            // A new API instance is created from the shared Retrofit client for each request.
            Call<ChangePasswordResponse> call = RetroClient.getRetroClient().create(API.class).changePassword(changePasswordRequestModel, AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext()));
            call.enqueue(new Callback<ChangePasswordResponse>() {
                @Override
                public void onResponse(@NonNull Call<ChangePasswordResponse> call, @NonNull final Response<ChangePasswordResponse> response) {
                    hideLoader();
                    ChangePasswordResponse changePasswordResponse = response.body();
                    // Retrofit leaves the body null for non-2xx responses, so those land in the
                    // common error branch.
                    if (changePasswordResponse != null) {
                        // Success needs both an HTTP success and the body's response code of 5000;
                        // any other code with a body is treated as a rejection.
                        if (response.isSuccessful() && changePasswordResponse.getResponseCode() == 5000) {

                            error = changePasswordResponse.getResponseMessage().getMessage();
                            header = changePasswordResponse.getResponseMessage().getHeader();
                            BmsUtils.showSucessMsg(getContext(), header, error);
                        } else {

                            // Shows the server's rejection header and message as an error instead
                            // of a generic text.
                            error = changePasswordResponse.getResponseMessage().getMessage();
                            header = changePasswordResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(getContext());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ChangePasswordResponse> call, Throwable t) {

                    // The throwable's message is kept in error, but the user is shown the common
                    // error dialog, not that message.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(getContext());
                }
            });

        } else {
            // No loader was shown on this path, so none needs hiding.
            BmsUtils.showInternetDialog(getContext());
        }
    }

}
