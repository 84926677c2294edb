/*
 * Lists the member's push notifications and opens the navigation drawer from its menu button.
 * onCreateView starts the request at once. On success the returned messages replace
 * notificationLists and a new adapter is attached; when the data or its message list is missing, a
 * fixed welcome text is shown in the nodata view instead. Codes 5001 and 5002 show update alerts,
 * other codes show the server's error, and a null body or failed call shows the generic error.
 * Without a network only the internet dialog appears.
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

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.NotificationData;
import com.oblelia.data.model.postLogin.NotificationResponse;
import com.oblelia.data.model.preLogin.LookUpResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentNotificationsBinding;
import com.oblelia.postLogin.adapter.NotificationAdapter;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends BaseFragment {

    private LookUpResponse lookupResponse;
    private FragmentNotificationsBinding mBinding;
    /**
     * Owned here and handed to NotificationAdapter; it is cleared and refilled on each successful
     * reply, so it holds only the latest messages.
     */
    private List<NotificationData.EventList> notificationLists = new ArrayList<>();
    private String error;

    /**
     * Needs no arguments because the member is identified through AccountManager.
     */
    public static Fragment getInstance() {
        return new NotificationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        // Started before onActivityCreated; the callback uses mBinding, which is already assigned
        // at this point.
        getNotifications();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to be LandingActivity; any other host throws
        // ClassCastException when the button is tapped.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });
    }

    private void getNotifications() {
        if (BmsUtils.isNetworkConnected(getActivity())) {

            RetroClient.getRetroClient()
                    .create(API.class)
                    .getNotifications(AccountManager.getInstance().getAuthToken(getActivity()), AccountManager.getInstance().
                            getMemberId(getActivity()))
                    .enqueue(new Callback<NotificationResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<NotificationResponse> call, @NonNull Response<NotificationResponse> response) {
                            // The loader is hidden first, whatever the outcome.
                            hideLoader();
                            NotificationResponse notificationResponse = response.body();

                            if (notificationResponse != null) {
                                if (response.isSuccessful() && notificationResponse.getResponseCode() == 5000) {
                                    // Clearing first stops a repeated load from duplicating
                                    // entries; if the data or its list is null, the list stays
                                    // empty and the welcome text is shown instead.
                                    notificationLists.clear();
                                    // A non-null but empty list still takes this branch, which
                                    // hides the nodata text and attaches an empty adapter.
                                    if (notificationResponse.getData() != null && notificationResponse.getData().getPushMessages() != null) {
                                        notificationLists.addAll(notificationResponse.getData().getPushMessages());
                                        mBinding.nodata.setVisibility(View.GONE);
                                        setupAdapter();
                                    } else {
                                        mBinding.nodata.setVisibility(View.VISIBLE);
                                        mBinding.nodata.setText("Thank you for downloading My Toyota app! To get started, click on the menu button on the top left and select \"TeachME\". If you need any assistance, please call 6555 0199.");
                                    }
                                } else if (response.isSuccessful() && notificationResponse.getResponseCode() == 5001) {
                                    BmsUtils.showNormalUpdateAlert(getActivity(), notificationResponse.getResponseMessage().getHeader(), notificationResponse.getResponseMessage().getMessage());
                                } else if (response.isSuccessful() && notificationResponse.getResponseCode() == 5002) {
                                    BmsUtils.showForceUpdateAlert(getActivity(), notificationResponse.getResponseMessage().getHeader(), notificationResponse.getResponseMessage().getMessage());
                                } else {
                                    String message = notificationResponse.getResponseMessage().getMessage();
                                    String header = notificationResponse.getResponseMessage().getHeader();
                                    BmsUtils.showErroriMsg(getActivity(), header, message);
                                }
                            } else {
                                BmsUtils.showCommonError(getActivity());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<NotificationResponse> call, Throwable t) {
                            hideLoader();
                            BmsUtils.showCommonError(getActivity());
                        }
                    });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }
    }

    /**
     * Each call builds a fresh adapter over notificationLists, and the RecyclerView is looked up
     * by id from the root view.
     */
    private void setupAdapter() {
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getActivity());
        NotificationAdapter adapter = new NotificationAdapter(notificationLists, getContext());
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.notification_recyclerview)).setLayoutManager(layoutManager);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.notification_recyclerview)).setAdapter(adapter);

    }
}
