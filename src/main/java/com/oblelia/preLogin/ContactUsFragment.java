/*
 * Shows a contact form, sends it to the server, and loads the data its pickers need. When the
 * fragment's activity is created it always requests lookup data, which supplies the enquiry types.
 * If the user is logged in, it also requests the profile, which fills in the name, email and
 * contact number and supplies the list of vehicles; otherwise the user types a vehicle number and
 * can tick the existing-customer box. The two dialog pickers store their choices in enquiryType
 * and selectedVehicle, and contactUs reads these fields together with the form fields to build the
 * request.
 */
package com.oblelia.preLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.oblelia.LandingActivity;
import com.oblelia.LandingFragment;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.ProfileData;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.preLogin.ContactUsRequestModel;
import com.oblelia.data.model.preLogin.ContactUsResponse;
import com.oblelia.data.model.preLogin.LookUpData;
import com.oblelia.data.model.preLogin.LookUpRequest;
import com.oblelia.data.model.preLogin.LookUpResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentContactusBinding;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends BaseFragment {

    private FragmentContactusBinding mBinding;
    /**
     * The vehicle picked in the post-login dialog; it stays null until the user picks one, and in
     * that case no vehicle is sent.
     */
    private ProfileData.VehicleDetail selectedVehicle;
    /**
     * Enquiry type picked from the lookup dialog; while it is null the request leaves the enquiry
     * type unset.
     */
    private LookUpData.EnquiryType enquiryType;
    /**
     * Header and message of the last response shown; the network callbacks overwrite them before
     * each message dialog.
     */
    private String header;
    private String error;
    /**
     * Holds response.body() from the latest lookup call, so it can be null; the enquiry-type click
     * handler reads its data list.
     */
    private LookUpResponse lookupResponse;
    /**
     * Holds the latest profile body, also possibly null; the vehicle picker reads its vehicle
     * list.
     */
    private ProfileResponse profileResponse;

    /**
     * Returns a fresh fragment with no arguments, so all state starts empty.
     */
    public static Fragment getInstance() {
        return new ContactUsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The fragment manager attaches the root view itself, which is why the binding is inflated
        // with attachToRoot set to false.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contactus, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lookup request starts before the logged-in check, so enquiry types load for guests
        // and members alike.
        getLookupData();
        // The AllCaps filter turns typed letters into upper case, so a guest's vehicle number
        // reaches the request already in upper case.
        mBinding.vehicleNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // A user counts as logged in only when both the auth token and the member id are non-null;
        // the same test is repeated in contactUs to choose which vehicle value to send.
        if (AccountManager.getInstance().getAuthToken(getContext()) != null && AccountManager.getInstance().getMemberId(getContext()) != null) {
            getProfile();
            mBinding.vehicleNo.setVisibility(View.GONE);
            mBinding.vehicleNo1PostLogin.setVisibility(View.VISIBLE);
            mBinding.checkbox2.setVisibility(View.GONE);
        } else {
            mBinding.vehicleNo.setVisibility(View.VISIBLE);
            mBinding.vehicleNo1PostLogin.setVisibility(View.GONE);
            mBinding.checkbox2.setVisibility(View.VISIBLE);
        }
        mBinding.contactUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactUs();
            }
        });
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });
        mBinding.enqType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing until a lookup response has arrived with at least one enquiry
                // type.
                if (lookupResponse != null && lookupResponse.getData() != null && lookupResponse.getData().getEnquiryType().size() > 0) {
                    List<String> enquiryTypeList = new ArrayList<>();
                    for (LookUpData.EnquiryType enquiryType : lookupResponse.getData().getEnquiryType()) {
                        enquiryTypeList.add(enquiryType.getText());
                    }
                    // The dialog opens with the current choice checked: indexOf finds the stored
                    // type's text in the list, or returns -1 when nothing is chosen yet. For
                    // example, if the second type was picked before, index 1 is checked. If two
                    // types share the same text, the first one is marked.
                    new MaterialDialog.Builder(getActivity()).title("Enquiry Type").items(enquiryTypeList).itemsCallbackSingleChoice(enquiryType != null ? enquiryTypeList.indexOf(enquiryType.getText()) : -1, new MaterialDialog.ListCallbackSingleChoice()
                    {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // enquiryTypeList was built in the same order as getEnquiryType(), so
                            // index which maps straight back to the chosen object.
                            enquiryType = lookupResponse.getData().getEnquiryType().get(which);
                            mBinding.enqType.setText(enquiryType.getText());
                            return true;
                        }
                    }).show();
                }
            }
        });
        mBinding.vehicleNo1PostLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing unless a profile with at least one vehicle has loaded; guests
                // never see this field.
                if (profileResponse != null && profileResponse.getData() != null && profileResponse.getData().getVehicleDetail().size() > 0) {
                    List<String> vehicleList = new ArrayList<>();
                    for (ProfileData.VehicleDetail vehicalDetail : profileResponse.getData().getVehicleDetail()) {
                        vehicleList.add(vehicalDetail.getVehicleRegnNo());
                    }
                    new MaterialDialog.Builder(getContext())
                            .title("Select Your Vehicle")
                            .items(vehicleList)
                            .itemsCallbackSingleChoice(selectedVehicle != null ? vehicleList.indexOf(selectedVehicle.getVehicleRegnNo()) : -1, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    // The list stores the object, but the field shows its
                                    // registration number; contactUs later sends the vehicle ID
                                    // instead.
                                    selectedVehicle = profileResponse.getData().getVehicleDetail().get(which);
                                    mBinding.vehicleNo1PostLogin.setText(selectedVehicle.getVehicleRegnNo());
                                    return true;
                                }
                            }).show();
                }
            }
        });
        mBinding.checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Only the hint changes, adding an asterisk when a callback is asked for; no
                    // input is checked here.
                    mBinding.contactUsHint.setHint("Contact No.*");
                } else {
                    mBinding.contactUsHint.setHint("Contact No.");
                }
            }
        });
    }

    private void contactUs() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            // When the device is offline, no request is sent and an internet dialog is shown
            // instead (see the else branch).
            showLoader(true);
            ContactUsRequestModel contactUsRequestModel = new ContactUsRequestModel();
            if (enquiryType != null) {
                contactUsRequestModel.setEnquiryType(enquiryType.getCode());
            }
            contactUsRequestModel.setName(mBinding.name.getText().toString().trim());
            contactUsRequestModel.setEmail(mBinding.email.getText().toString().trim());
            contactUsRequestModel.setContactNo(mBinding.contactNo.getText().toString().trim());
            // Each checkbox becomes 1 when ticked and 0 otherwise.
            contactUsRequestModel.setCallBack(mBinding.checkbox1.isChecked() ? 1 : 0);
            contactUsRequestModel.setExistingCustomer(mBinding.checkbox2.isChecked() ? 1 : 0);
            contactUsRequestModel.setMessage(mBinding.message.getText().toString().trim());
            contactUsRequestModel.setSubject(mBinding.subject.getText().toString().trim());
            // A logged-in user sends the picked vehicle's ID, and no vehicle at all if none was
            // picked. A guest sends the typed text, which the filter has already put in upper
            // case.
            if (AccountManager.getInstance().getAuthToken(getContext()) != null && AccountManager.getInstance().getMemberId(getContext()) != null) {
                if (selectedVehicle != null)
                    contactUsRequestModel.setVehicleNo(selectedVehicle.getVehicleID());
            } else {
                contactUsRequestModel.setVehicleNo(mBinding.vehicleNo.getText().toString().trim());
            }
            // The token and member id are passed on every submission; for a guest they may be
            // null.
            RetroClient.getRetroClient().create(API.class).contactUs(contactUsRequestModel, AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<ContactUsResponse>() {
                @Override
                public void onResponse(@NonNull Call<ContactUsResponse> call, @NonNull Response<ContactUsResponse> response) {
                    hideLoader();
                    // hideLoader runs first. After that, nothing touches the UI if the fragment is
                    // no longer attached, because getContext() would then return null.
                    if (!isAdded()) return;
                    ContactUsResponse commanResponse = response.body();
                    if (commanResponse != null) {
                        // Retrofit returns a null body for non-2xx responses, so those fall
                        // through to the common error below. A response needs both a successful
                        // status and code 5000 to count as success.
                        if (response.isSuccessful() && commanResponse.getResponseCode() == 5000) {
                            error = commanResponse.getResponseMessage().getMessage();
                            header = commanResponse.getResponseMessage().getHeader();
                            // Closing the success dialog replaces this screen with the landing
                            // fragment.
                            BmsUtils.showSucessMsg(getContext(), header, error, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((LandingActivity) Objects.requireNonNull(getActivity())).openFragment(LandingFragment.getInstantce(), true, true);
                                }
                            });
                        } else {
                            // Any other response code still carries a header and message from the
                            // server, and these are shown as an error.
                            error = commanResponse.getResponseMessage().getMessage();
                            header = commanResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ContactUsResponse> call, Throwable t) {
                    // A failed call records the message, hides the loader and shows the common
                    // error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    // The error text is saved before the attachment check, so it is recorded even
                    // when no dialog can be shown.
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getContext());
                }
            });
        } else {
            BmsUtils.showInternetDialog(getContext());
        }
    }

    private void getLookupData() {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            LookUpRequest request = new LookUpRequest();
            showLoader(true);
            // Every call here sends lookup version "1".
            request.setLookUpVersion("1");
            RetroClient.getRetroClient().create(API.class).lookUp(request).enqueue(new Callback<LookUpResponse>() {
                @Override
                public void onResponse(@NonNull Call<LookUpResponse> call, @NonNull Response<LookUpResponse> response) {
                    hideLoader();
                    if (!isAdded()) return;
                    lookupResponse = response.body();
                    if (lookupResponse != null) {
                        // Code 5000 needs no further work, because lookupResponse was already
                        // assigned above. Codes 5001 and 5002 show the normal or the forced update
                        // alert. In every case the assigned response stays available to the
                        // picker.
                        if (response.isSuccessful() && lookupResponse.getResponseCode() == 5000) {
                            // Lookup data is kept in lookupResponse for the enquiry type picker
                        } else if(response.isSuccessful() && lookupResponse.getResponseCode()==5001){
                            BmsUtils.showNormalUpdateAlert(getActivity(),lookupResponse.getResponseMessage().getHeader(),lookupResponse.getResponseMessage().getMessage());
                        }
                        else if(response.isSuccessful() && lookupResponse.getResponseCode()==5002){
                            BmsUtils.showForceUpdateAlert(getActivity(),lookupResponse.getResponseMessage().getHeader(),lookupResponse.getResponseMessage().getMessage());
                        }
                        else{
                            // This local variable shadows the error field, so only the header
                            // field is updated on this path.
                            String error = lookupResponse.getResponseMessage().getMessage();
                            header = lookupResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(getActivity());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LookUpResponse> call, @NonNull Throwable t) {
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getActivity());
                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }
    }


    private void getProfile() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class).getprofile(AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                    hideLoader();
                    if (!isAdded()) return;
                    // The lookup data is requested again once the profile arrives, so a logged-in
                    // user triggers two lookup calls.
                    getLookupData();
                    profileResponse = response.body();
                    if (profileResponse != null) {
                        // The form fields are filled only on code 5000; on other codes they keep
                        // what the user has typed, and the server's message is shown.
                        if (response.isSuccessful() && profileResponse.getResponseCode() == 5000) {
                            mBinding.name.setText(profileResponse.getData().getCustomerName());
                            mBinding.email.setText(profileResponse.getData().getEmail());
                            mBinding.contactNo.setText(profileResponse.getData().getHandphone());

                        } else {
                            error = profileResponse.getResponseMessage().getMessage();
                            header = profileResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                    // The failure message is saved, but the user sees only the common error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getContext());
                }
            });
        } else {
            BmsUtils.showInternetDialog(getContext());
        }
    }

}
