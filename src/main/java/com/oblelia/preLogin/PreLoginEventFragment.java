/*
 * Shows one event, fetched by its id, on a screen reached before login. getInstance puts the id in
 * the fragment arguments; onActivityCreated starts getEvent, whose callback stores the returned
 * data and calls setupData to fill the image, date, time, title, description and venue and to show
 * the RSVP button only when the event allows it. The RSVP button opens EventFormFragment in
 * LandingActivity with the stored title and id, and the back button passes to the activity.
 */
package com.oblelia.preLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.model.preLogin.PreLoginEventData;
import com.oblelia.data.model.preLogin.PreLoginEventRequest;
import com.oblelia.data.model.preLogin.PreLoginEventResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentPreloginEventBinding;
import com.oblelia.utils.BmsUtils;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreLoginEventFragment extends BaseFragment {

    private FragmentPreloginEventBinding mBinding;
    /**
     * error and header hold the title and text of the last server message, passed straight to the
     * error dialog.
     */
    private String error;
    private String header;
    private String eventId;
    /**
     * Set only by a 5000 reply in getEvent and read by setupData and the RSVP click; it stays null
     * until that reply arrives.
     */
    private PreLoginEventData preLoginEventData;


    /**
     * The event id is stored under "type" with putSerializable but read back with getString,
     * which works only while the value stays a String.
     */
    public static Fragment getInstance(String eventId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", eventId);
        PreLoginEventFragment fragment = new PreLoginEventFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_prelogin_event, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getEvent runs here, after onCreateView has created the binding that its callback fills.
        getEvent();
        mBinding.back.setOnClickListener(view -> getActivity().onBackPressed());
        mBinding.rsvpButton.setOnClickListener(new View.OnClickListener() {
            // The cast requires the host to be LandingActivity; the event title and id come from
            // the data getEvent stored.
            @Override
            public void onClick(View view) {
                ((LandingActivity) getActivity()).openFragment(EventFormFragment.getInstance( preLoginEventData.getTitle(), preLoginEventData.getEventID()), true);

            }
        });

    }


    private void getEvent() {

        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);

            PreLoginEventRequest request = new PreLoginEventRequest();

            // The id is read back from the arguments that getInstance set.
            eventId = getArguments().getString("type");

            request.setEventID(eventId);

            RetroClient.getRetroClient().create(API.class).getPreLoginEvent(request).enqueue(new Callback<PreLoginEventResponse>() {
                @Override
                public void onResponse(@NonNull Call<PreLoginEventResponse> call, @NonNull Response<PreLoginEventResponse> response) {
                    // The loader is hidden first, then the reply is dropped if the fragment is no
                    // longer attached, because its context and views can no longer be used.
                    hideLoader();
                    if (!isAdded()) return;
                    PreLoginEventResponse body = response.body();
                    if (body != null) {
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {

                            // The data is kept in the field before setupData runs, since setupData
                            // and the RSVP click both read it from there.
                            preLoginEventData = body.getData();

                            setupData();

                        } else {
                            // Any other code shows the server's header and message, and the views
                            // stay empty.
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(getContext());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<PreLoginEventResponse> call, Throwable t) {
                    error = t.getLocalizedMessage();
                    // As in onResponse, the loader is hidden before the attached check so it does
                    // not stay on screen.
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getContext());
                }
            });

        } else {
            BmsUtils.showInternetDialog(getContext());
        }

    }

    private void setupData(){

        // Picasso loads the image in the background and sets it on imageView when it arrives.
        Picasso.get().load(preLoginEventData.getImage()).into(mBinding.imageView);
        mBinding.date.setText(preLoginEventData.getEventDate());
        mBinding.time.setText(preLoginEventData.getEventTime());
        mBinding.eventTitle.setText(preLoginEventData.getTitle());
        mBinding.desc.setText(preLoginEventData.getContent());
        mBinding.venue.setText(preLoginEventData.getVenue());

        // Only "1", compared ignoring case, shows the RSVP button; any other value sets it to GONE
        // so it takes no space.
        if (preLoginEventData.getAllowRSVP().equalsIgnoreCase("1")){
            mBinding.rsvpButton.setVisibility(View.VISIBLE);
        }else {
            mBinding.rsvpButton.setVisibility(View.GONE);
        }


    }

}
