/*
 * Loads, shows and edits the signed-in member's profile. When the activity is created, getProfile
 * fetches the profile using the stored auth token and member id. On success it keeps the data in
 * profileData, fills the vehicle list and copies the fields into the bound views through
 * setValues. Tapping the birthday field opens a date picker that writes the chosen date back into
 * that field. The update button sends the edited contact number, birthday and three subscription
 * flags, then reloads the profile so the form shows what the server now holds.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.ProfileData;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.postLogin.UpdateRequest;
import com.oblelia.data.model.postLogin.UpdateResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentMyProfileBinding;
import com.oblelia.postLogin.adapter.VehicleAdapter;
import com.oblelia.utils.BmsUtils;
import com.oblelia.utils.DatePickerFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileFragment extends BaseFragment {

    /**
     * Both dates start empty; startDate takes each date picked for the birthday, while header and
     * error keep the title and text of the last server message or failure.
     */
    private String startDate = "", endDate = "", header, error;
    /**
     * Assigned in onCreateView; every view access below goes through it, so it must exist before
     * onActivityCreated or any callback runs.
     */
    private FragmentMyProfileBinding mBinding;
    /**
     * Last profile the server returned; setValues reads it and is only called right after it is
     * assigned.
     */
    private ProfileData profileData;


    /**
     * Takes no arguments because the member is identified through AccountManager when the profile
     * is requested.
     */
    public static Fragment getInstance() {
        return new MyProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.birthday.setOnClickListener(v -> {
            showStartDatePicker();
        });
        mBinding.updateButton.setOnClickListener(v -> {
            updateProfile();
        });
        // Runs on every onActivityCreated, so a recreated view fetches the profile again.
        getProfile();
    }


    /**
     * Shows the loader, enqueues the request with token and member id, and hides the loader in
     * both callbacks; with no network it only shows the internet dialog and sends nothing.
     */
    private void getProfile() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            RetroClient.getRetroClient()
                    .create(API.class).
                    getprofile(AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().
                            getMemberId(getContext()))
                    .enqueue(new Callback<ProfileResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                            hideLoader();
                            ProfileResponse profileResponse = response.body();

                            if (profileResponse != null) {
                                // Only an HTTP success carrying response code 5000 counts as a
                                // loaded profile; any other code shows the server's header and
                                // message as an error.
                                if (response.isSuccessful() && profileResponse.getResponseCode() == 5000) {
                                    profileData = profileResponse.getData();
                                    setupVehicleList(profileResponse.getData().getVehicleDetail());
                                    setValues();
                                } else {
                                    error = profileResponse.getResponseMessage().getMessage();
                                    header = profileResponse.getResponseMessage().getHeader();
                                    BmsUtils.showErroriMsg(getContext(), header, error);
                                }
                            } else {

                                // Retrofit leaves the body null for non-2xx replies, so that case
                                // lands here with the generic error.
                                BmsUtils.showCommonError(getContext());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ProfileResponse> call, Throwable t) {
                            // The failure text is kept in error, but the user sees only the
                            // generic message.
                            error = t.getLocalizedMessage();
                            hideLoader();
                            BmsUtils.showCommonError(getContext());
                        }
                    });

        } else {
            BmsUtils.showInternetDialog(getContext());
        }
    }

    /**
     * Subscription flags arrive as strings and a box is ticked only for "Y" in any letter case, so
     * "y" ticks it while "N" or any other value leaves it clear.
     */
    private void setValues() {
        mBinding.regNo.setText(profileData.getNRIC());
        mBinding.name.setText(profileData.getCustomerName());
        mBinding.membershipType.setText(profileData.getMemberShipType());
        mBinding.birthday.setText(profileData.getDOB());
        mBinding.contactNo.setText(profileData.getHandphone());
        mBinding.email.setText(profileData.getEmail());
        mBinding.cbSms.setChecked(profileData.getSmsSubscribe().equalsIgnoreCase("Y"));
        mBinding.cbEmail.setChecked(profileData.getMailSubscribe().equalsIgnoreCase("Y"));
        mBinding.cbPush.setChecked(profileData.getPushnotiSubscribe().equalsIgnoreCase("Y"));
    }

    /**
     * With an empty list no layout manager or adapter is set, so the RecyclerView keeps whatever
     * it already showed.
     */
    private void setupVehicleList(List<ProfileData.VehicleDetail> vehicleDetails) {

        RecyclerView.LayoutManager layoutManager;
        if (vehicleDetails.size() > 0) {

            layoutManager = new LinearLayoutManager(getActivity());
            ((RecyclerView) mBinding.getRoot().findViewById(R.id.vehicleRecycleView)).setLayoutManager(layoutManager);
            VehicleAdapter adapter = new VehicleAdapter(vehicleDetails);
            ((RecyclerView) mBinding.getRoot().findViewById(R.id.vehicleRecycleView)).setAdapter(adapter);
        }
    }

    /**
     * The date string produced by DatePickerFragment replaces the birthday text, which is what
     * updateProfile later sends as DOB.
     */
    private void showStartDatePicker() {
        DatePickerFragment startDatePicker = new DatePickerFragment();
        startDatePicker.setListener(new DatePickerFragment.DateListener() {
            @Override
            public void onDateSelected(String date) {
                startDate = date;
                mBinding.birthday.setText(startDate);
            }
        });
        startDatePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    /**
     * Reads the current on-screen values rather than profileData, so unsaved edits and ticks are
     * what get sent; name, email and registration number are not part of the request.
     */
    private void updateProfile() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            UpdateRequest updateRequest = new UpdateRequest();
            updateRequest.setMobileNumber(mBinding.contactNo.getText().toString().trim());
            updateRequest.setDOB(mBinding.birthday.getText().toString().trim());
            // Each checkbox becomes "Y" when ticked and "N" otherwise, the same strings setValues
            // reads back.
            updateRequest.setSmsSubscribe(mBinding.cbSms.isChecked() ? "Y" : "N");
            updateRequest.setMailSubscribe(mBinding.cbEmail.isChecked() ? "Y" : "N");
            updateRequest.setPushnotiSubscribe(mBinding.cbPush.isChecked() ? "Y" : "N");
            RetroClient.getRetroClient()
                    .create(API.class).
                    updateProfile(updateRequest, AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().
                            getMemberId(getContext()))
                    .enqueue(new Callback<UpdateResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<UpdateResponse> call, @NonNull Response<UpdateResponse> response) {
                            hideLoader();
                            UpdateResponse updateResponse = response.body();

                            if (updateResponse != null) {
                                if (response.isSuccessful() && updateResponse.getResponseCode() == 5000) {
                                    // Reloading shows the saved values; that second request raises
                                    // its own loader while the success message is displayed.
                                    getProfile();
                                    error = updateResponse.getResponseMessage().getMessage();
                                    header = updateResponse.getResponseMessage().getHeader();
                                    BmsUtils.showSucessMsg(getContext(), header, error);
                                } else {
                                    error = updateResponse.getResponseMessage().getMessage();
                                    header = updateResponse.getResponseMessage().getHeader();
                                    BmsUtils.showErroriMsg(getContext(), header, error);
                                }
                            } else {
                                BmsUtils.showCommonError(getContext());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<UpdateResponse> call, @NonNull Throwable t) {
                            error = t.getLocalizedMessage();
                            hideLoader();
                            BmsUtils.showCommonError(getContext());
                        }
                    });

        } else {
            BmsUtils.showInternetDialog(getContext());
        }
    }
}
