/*
 * Runs an event registration form for one event, whose title and id arrive through the argument
 * bundle built by getInstance. When AccountManager holds both an auth token and a member id, the
 * profile is fetched to prefill name, email and mobile, and the plate field becomes a picker over
 * the profile's vehicles; otherwise the plate is typed by hand. Submitting copies the form fields
 * into an EventRegisterRequest and posts it, and after success a tap on the message opens
 * LandingFragment. Both network callbacks hide the loader first and then do nothing further once
 * the fragment is no longer added.
 */
package com.oblelia.preLogin;

import android.app.TimePickerDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.oblelia.LandingActivity;
import com.oblelia.LandingFragment;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.ProfileData;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.preLogin.EventRegisterRequest;
import com.oblelia.data.model.preLogin.EventRegisterResponse;
import com.oblelia.data.model.preLogin.LookUpResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentEventFormBinding;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventFormFragment extends BaseFragment {
    private FragmentEventFormBinding mBinding;
    /**
     * Set from the last server response message or failure text, and passed with header to the
     * BmsUtils dialogs; both callbacks share these fields.
     */
    private String error;
    private String eventTitle;
    private String header;
    private String eventId;
    /**
     * Filled by the getProfile callback and read by the plate click listener, so taps made before
     * the profile arrives do nothing.
     */
    private ProfileResponse profileResponse;
    /**
     * Stays null until the user picks a vehicle in the dialog; when logged in, its vehicle ID goes
     * into the request.
     */
    private ProfileData.VehicleDetail selectedVehicle;
    private LookUpResponse lookupResponse;

    /**
     * The bundle keys must match the ones read back in onActivityCreated, which expects arguments
     * to be present.
     */
    public static Fragment getInstance(String eventTitle, String eventId) {

        Bundle args = new Bundle();
        args.putString("eventTitle", eventTitle);
        args.putString("eventId", eventId);
        Fragment fragment = new EventFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_form, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The profile is only fetched when both token and member id exist. The plate field is made
        // non-focusable so it takes no typed text and a tap reaches the click listener set further
        // down.
        if (AccountManager.getInstance().getAuthToken(getContext()) != null &&
                AccountManager.getInstance().getMemberId(getContext()) != null) {
            getProfile();
            mBinding.carPlateNumber.setFocusable(false);
        }
        eventTitle = getArguments().getString("eventTitle");
        eventId = getArguments().getString("eventId");

        mBinding.title.setText(eventTitle);

        mBinding.back.setOnClickListener(view -> getActivity().onBackPressed());

        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sumbitEvent();
            }
        });

        mBinding.estimatedTimeOfArrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current hour and minute.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Both parts are zero padded, so hour 9 and minute 5 become "09:05".
                        mBinding.estimatedTimeOfArrival.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });

        // This uses the same login test as above; without it the plate field gets no listener and
        // is typed directly.
        if (AccountManager.getInstance().getAuthToken(getContext()) != null &&
                AccountManager.getInstance().getMemberId(getContext()) != null) {
            mBinding.carPlateNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (profileResponse != null && profileResponse.getData() != null) {
                        // An empty vehicle list opens no dialog.
                        if (profileResponse.getData().getVehicleDetail().size() > 0) {

                            List<String> vehicleList = new ArrayList<>();
                            for (ProfileData.VehicleDetail vehicleDetail : profileResponse.getData().getVehicleDetail()) {
                                vehicleList.add(vehicleDetail.getVehicleRegnNo());
                            }
                            new MaterialDialog.Builder(getContext()).title("Select Your Vehicle")
                                    .items(vehicleList)
                                    .itemsCallbackSingleChoice(selectedVehicle != null ? vehicleList.indexOf(selectedVehicle.getVehicleRegnNo()) : -1, new MaterialDialog.ListCallbackSingleChoice() {
                                        @Override
                                        public boolean onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                                            // position indexes getVehicleDetail directly because
                                            // vehicleList was built from it in the same order.
                                            // Returning true accepts the choice.
                                            selectedVehicle = profileResponse.getData().getVehicleDetail().get(position);
                                            mBinding.carPlateNumber.setText(selectedVehicle.getVehicleRegnNo());
                                            return true;
                                        }
                                    }).show();
                        }
                    }
                }
            });
        }
        mBinding.noOfPax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the pax field only turns its label's hint text red.
                mBinding.noOfPaxLabel.setHintTextColor(Color.RED);
            }
        });
    }

    /**
     * The form values are trimmed and sent with no local checks, so empty fields are posted as
     * empty strings.
     */
    private void sumbitEvent() {

        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            EventRegisterRequest eventRegisterRequest = new EventRegisterRequest();
            eventRegisterRequest.setArrivalTime(mBinding.estimatedTimeOfArrival.getText().toString().trim());
            eventRegisterRequest.setEmailAddress(mBinding.email.getText().toString().trim());
            eventRegisterRequest.setEventID(eventId);
            eventRegisterRequest.setArrivalTime(mBinding.estimatedTimeOfArrival.getText().toString().trim());
            eventRegisterRequest.setPaxSize(mBinding.noOfPax.getText().toString().trim());
            eventRegisterRequest.setName(mBinding.name.getText().toString().trim());
            eventRegisterRequest.setMobileNumber(mBinding.mobileNo.getText().toString().trim());
            // When logged in, the vehicle ID is sent only if one was picked. For guests, the typed
            // plate text is sent in the same field.
            if (AccountManager.getInstance().getAuthToken(getContext()) != null &&
                    AccountManager.getInstance().getMemberId(getContext()) != null) {
                if (selectedVehicle != null) {
                    eventRegisterRequest.setVehicle_Regn_No(selectedVehicle.getVehicleID());
                }
            } else {
                eventRegisterRequest.setVehicle_Regn_No(mBinding.carPlateNumber.getText().toString().trim());
            }

            RetroClient.getRetroClient().create(API.class)
                    .getEventRegister(eventRegisterRequest, AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<EventRegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<EventRegisterResponse> call, @NonNull Response<EventRegisterResponse> response) {
                    // The loader is hidden before the isAdded check, so it is dismissed even after
                    // the fragment has left its activity; after that no UI work runs.
                    hideLoader();
                    if (!isAdded()) return;
                    EventRegisterResponse eventRegisterResponse = response.body();
                    if (eventRegisterResponse != null) {
                        // Success needs both an HTTP success and a response code of 5000; any
                        // other code shows the server's header and message.
                        if (response.isSuccessful() && eventRegisterResponse.getResponseCode() == 5000) {

                            error = eventRegisterResponse.getResponseMessage().getMessage();
                            header = eventRegisterResponse.getResponseMessage().getHeader();

                            // Tapping the success message casts the host to LandingActivity and
                            // opens LandingFragment there, so the host must be a LandingActivity.
                            BmsUtils.showSucessMsg(getContext(), header, error, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((LandingActivity) getActivity()).openFragment(LandingFragment.getInstantce(), true, true);
                                }
                            });
                        } else {
                            error = eventRegisterResponse.getResponseMessage().getMessage();
                            header = eventRegisterResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        // A null body, which Retrofit returns for non-2xx replies, gets the
                        // generic error.
                        BmsUtils.showCommonError(getContext());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<EventRegisterResponse> call, Throwable t) {
                    // Reached on a network or conversion failure; the text is stored, but the user
                    // only sees the common error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getContext());
                }
            });
        } else {
            // When offline, no request is made.
            BmsUtils.showInternetDialog(getContext());
        }


    }

    /**
     * Fills name, email and mobile from the profile. The body is stored in profileResponse even
     * when the code is not 5000, which is why the plate listener checks getData for null.
     */
    private void getProfile() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class)
                    .getprofile(AccountManager.getInstance().getAuthToken(getContext())
                            , AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                    hideLoader();
                    if (!isAdded()) return;
                    profileResponse = response.body();
                    if (profileResponse != null) {
                        if (response.isSuccessful() && profileResponse.getResponseCode() == 5000) {
                            mBinding.name.setText(profileResponse.getData().getCustomerName());
                            mBinding.email.setText(profileResponse.getData().getEmail());
                            mBinding.mobileNo.setText(profileResponse.getData().getHandphone());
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
                public void onFailure(@NonNull Call<ProfileResponse> call, Throwable t) {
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

    /**
     * Replaces whatever is in containerView; with keepHistory the transaction goes on the back
     * stack so back returns to this screen.
     */
    private void openFragment(Fragment fragment, boolean keepHistory) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerView, fragment);
        if (keepHistory) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }


}
