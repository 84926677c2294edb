/*
 * Fetches the member's post-login events and lists them in a RecyclerView, with a menu button that
 * opens or closes the host activity's drawer. onActivityCreated starts the request. Its callback
 * copies the returned events into the eventLists field, and setupAdapter then builds a fresh
 * adapter over that list. Errors and replies without events are reported through BmsUtils dialogs,
 * and the inherited loader stays visible while the request is in flight.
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
import com.oblelia.data.model.postLogin.PostLoginEventData;
import com.oblelia.data.model.postLogin.PostLoginEventResponse;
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

public class PostEventListFragment extends BaseFragment {
    private FragmentEventListBinding mBinding;
    /**
     * List handed to the adapter; it is cleared and refilled on each successful reply, so a new
     * adapter sees only the latest events.
     */
    private List<PostLoginEventData.EventList> eventLists = new ArrayList<>();
    /**
     * Last error message and header from the server, kept only to pass to the error dialog.
     */
    private String error;
    private String header;

    public static Fragment getInstance() {
        return new PostEventListFragment();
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
        getEventPost();
        // The menu button asks the host to toggle its drawer, which assumes the host is a
        // LandingActivity.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });
    }

    private void getEventPost() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            // Shown here and hidden first thing in both callbacks, so every reply or failure
            // dismisses it.
            showLoader(true);
            RetroClient.getRetroClient().create(API.class).getPostLoginEvent(AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<PostLoginEventResponse>() {
                @Override
                public void onResponse(@NonNull Call<PostLoginEventResponse> call, @NonNull Response<PostLoginEventResponse> response) {
                    hideLoader();
                    PostLoginEventResponse body = response.body();
                    if (body != null) {
                        // A successful HTTP call with response code 5000 fills the list; a null
                        // event list shows the no-data view along with the server's header and
                        // message, as does a reply with no data. Any other code shows the server's
                        // header and message.
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {

                            // Both the data object and its event list must be non-null; an empty
                            // list still passes and yields an empty RecyclerView with the no-data
                            // view hidden.
                            if (body.getData() != null && body.getData().getEventList() != null) {
                                // Clearing before addAll keeps repeated loads from duplicating
                                // events.
                                eventLists.clear();
                                mBinding.nodata.setVisibility(View.GONE);
                                eventLists.addAll(body.getData().getEventList());

                                setupAdapter();
                            } else {
                                error = body.getResponseMessage().getMessage();
                                header = body.getResponseMessage().getHeader();
                                mBinding.nodata.setVisibility(View.VISIBLE);
                                BmsUtils.showErroriMsg(getContext(), header, error);
                            }
                        } else {
                            error = body.getResponseMessage().getMessage();
                            header = body.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }

                    } else {
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PostLoginEventResponse> call, Throwable t) {
                    // The failure text is stored, but the user sees only the generic error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(getContext());
                }
            });
        } else
            BmsUtils.showInternetDialog(getContext());
    }
    /**
     * Attaches a vertical LinearLayoutManager and a new PostEventAdapter built from the eventLists
     * field and the context, replacing any adapter set by an earlier load.
     */
    private void setupAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        PostEventAdapter postEventAdapter = new PostEventAdapter(eventLists,getContext());

        ((RecyclerView) mBinding.getRoot().findViewById(R.id.posServiceRecyclerview)).setLayoutManager(layoutManager);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.posServiceRecyclerview)).setAdapter(postEventAdapter);
    }
}
