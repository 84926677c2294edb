/*
 * Shows the event list, picking the logged-in or guest endpoint by whether AccountManager has
 * stored user details. Guest results fill eventList and are shown through EventListAdapter.
 * Logged-in results fill postLoginEventList and are shown through PostEventAdapter in the same
 * RecyclerView. Each callback hides the loader, then stops if the fragment is detached, and a
 * non-5000 code shows the server's header and message.
 */
package com.oblelia.preLogin;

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

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.adapter.EventListAdapter;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.PostLoginEventData;
import com.oblelia.data.model.postLogin.PostLoginEventResponse;
import com.oblelia.data.model.preLogin.EvenListResponse;
import com.oblelia.data.model.preLogin.EventListData;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentEventListBinding;
import com.oblelia.postLogin.adapter.PostEventAdapter;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventListFragment extends BaseFragment {
    private FragmentEventListBinding mBinding;
    private String error;
    private String header;

    /**
     * Both lists are created once and cleared before each refill, so a repeated load replaces
     * items instead of adding duplicates; the adapters receive these same list objects.
     */
    private List<EventListData.EventList> eventList = new ArrayList<>();
    private List<PostLoginEventData.EventList> postLoginEventList = new ArrayList<>();


    public static Fragment getInstance() {
        return new EventListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored user details choose the logged-in endpoint, which sends the auth token and member
        // id; without them the guest endpoint needs no credentials.
        if (AccountManager.getInstance().getUserDetail(getContext()) != null) {
            getEventPost();
        } else {
            getEvent();
        }
        // The menu button casts the host to LandingActivity to toggle its drawer.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });

    }

    /**
     * Loads guest events into eventList and binds them through setupAdapter; a null body or
     * failure shows the common error.
     */
    private void getEvent() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class)
                    .getPreLoginEventList().enqueue(new Callback<EvenListResponse>() {
                @Override
                public void onResponse(@NonNull Call<EvenListResponse> call, @NonNull Response<EvenListResponse> response) {
                    hideLoader();
                    if (!isAdded()) return;
                    EvenListResponse evenListResponse = response.body();
                    if (evenListResponse != null) {
                        if (response.isSuccessful() && evenListResponse.getResponseCode() == 5000) {
                            // Clearing first keeps only the newest server list.
                            eventList.clear();
                            eventList.addAll(evenListResponse.getData().getEventList());
                            setupAdapter();
                        } else {
                            error = evenListResponse.getResponseMessage().getMessage();
                            header = evenListResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EvenListResponse> call, Throwable t) {
                    // A failed call stores the message, hides the loader and shows the common
                    // error.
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
     * Loads events for the logged-in member using the stored token and member id, then shows them
     * in the shared RecyclerView.
     */
    private void getEventPost() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class)
                    .getPostLoginEvent(AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<PostLoginEventResponse>() {
                @Override
                public void onResponse(@NonNull Call<PostLoginEventResponse> call, @NonNull Response<PostLoginEventResponse> response) {
                    hideLoader();
                    if (!isAdded()) return;
                    PostLoginEventResponse evenListResponse = response.body();
                    if (evenListResponse != null) {
                        if (response.isSuccessful() && evenListResponse.getResponseCode() == 5000) {
                            postLoginEventList.clear();
                            postLoginEventList.addAll(evenListResponse.getData().getEventList());
                            // setupAdapter installs the LinearLayoutManager with an
                            // EventListAdapter over eventList. The next line replaces that adapter
                            // with a PostEventAdapter over postLoginEventList, so the logged-in
                            // events are what is displayed.
                            setupAdapter();
                            ((RecyclerView) mBinding.getRoot().findViewById(R.id.posServiceRecyclerview)).setAdapter(new PostEventAdapter(postLoginEventList, getContext()));
                        } else {
                            error = evenListResponse.getResponseMessage().getMessage();
                            header = evenListResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PostLoginEventResponse> call, Throwable t) {
                    // The failure text is stored in error but not shown; the user sees the common
                    // error.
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
     * Each call makes a new layout manager and adapter over eventList and sets them on
     * posServiceRecyclerview, replacing any earlier ones.
     */
    private void setupAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        EventListAdapter eventListAdapter = new EventListAdapter(eventList, getContext());
        RecyclerView rvListService = mBinding.getRoot().findViewById(R.id.posServiceRecyclerview);
        rvListService.setLayoutManager(layoutManager);
        rvListService.setAdapter(eventListAdapter);
    }

}
