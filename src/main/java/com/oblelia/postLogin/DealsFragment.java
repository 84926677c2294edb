/*
 * Shows a list of deals fetched from the lookup service and lets the menu button open the landing
 * drawer. onCreateView inflates the data-bound layout, then onActivityCreated wires the menu
 * button and starts one asynchronous lookup request. The Retrofit callback runs after the view
 * exists and branches on the response code: it refills dealsLists and rebuilds the RecyclerView
 * adapter, shows an update alert, or shows an error dialog. The loader shown before the request is
 * hidden in both onResponse and onFailure.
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
import com.oblelia.data.model.preLogin.LookUpData;
import com.oblelia.data.model.preLogin.LookUpRequest;
import com.oblelia.data.model.preLogin.LookUpResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentDealsBinding;
import com.oblelia.postLogin.adapter.DealsAdapter;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealsFragment extends BaseFragment {

    private FragmentDealsBinding mBinding;
    private String error,header;


    /**
     * Takes no arguments, so the fragment needs no Bundle, and each call returns a new instance.
     */
    public static Fragment getInstance() {
        return new DealsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; mBinding is kept so the callback can reach the views later.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_deals, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request starts after onCreateView has run, so mBinding is already set when the
        // callback uses it.
        getLookupData();
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The cast requires a LandingActivity host; any other host throws ClassCastException on
        // tap.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

             ((LandingActivity) getActivity()).showOrCloseDrawer();

            }
        });

        }

    /**
     * Owned by this fragment, refilled in place by each successful load and handed to every new
     * DealsAdapter.
     */
    private List<LookUpData.DealsList> dealsLists = new ArrayList<>();
    private void getLookupData() {

        // Without a connection no request is made and the loader is never shown, so this path
        // needs no hideLoader.
        if (BmsUtils.isNetworkConnected(getActivity())) {
            final LookUpRequest lookUpRequest= new LookUpRequest();
            showLoader(true);
            // The request carries only a lookup version string; this code sets no other field on
            // it.
            lookUpRequest.setLookUpVersion("1");
            // A new API proxy is created from the client that RetroClient.getRetroClient()
            // returns, once per load.
            API apiInterface = RetroClient.getRetroClient().create(API.class);
            apiInterface.lookUp(lookUpRequest).enqueue(new Callback<LookUpResponse>() {
                @Override
                public void onResponse(@NonNull Call<LookUpResponse> call, @NonNull Response<LookUpResponse> response) {
                    // Hidden before any branch, so the loader is dismissed whichever branch below
                    // runs, including the null-body one.
                    hideLoader();
                    // Retrofit gives a null body for non-2xx statuses, so an HTTP error reaches
                    // the showCommonError branch instead of the code checks.
                    LookUpResponse lookUpResponse = response.body();
                    if (lookUpResponse != null) {
                        // Only code 5000 touches the list; 5001 and 5002 show the normal or forced
                        // update alert with the server's header and message, and any other code
                        // shows the server's error text.
                        if (response.isSuccessful() && lookUpResponse.getResponseCode() == 5000L) {
                            // Clearing before adding keeps a repeated load from doubling the
                            // entries. A reply with no data leaves the list empty.
                            dealsLists.clear();
                            if (lookUpResponse.getData() != null) {
                                dealsLists.addAll(lookUpResponse.getData().getDealsList());
                            }
                            setupAdapter();

                        }

                        else if(response.isSuccessful() && lookUpResponse.getResponseCode() == 5001L)
                        {

                            BmsUtils.showNormalUpdateAlert(getActivity(),lookUpResponse.getResponseMessage().getHeader(),lookUpResponse.getResponseMessage().getMessage());

                        }else if(response.isSuccessful() && lookUpResponse.getResponseCode() == 5002L)
                        {

                            BmsUtils.showForceUpdateAlert(getActivity(),lookUpResponse.getResponseMessage().getHeader(),lookUpResponse.getResponseMessage().getMessage());

                        }
                        else {
                            // getResponseMessage() must be non-null on this path or these calls
                            // throw; the header is stored in the field while the message stays
                            // local.
                            String message = lookUpResponse.getResponseMessage().getMessage();
                            header = lookUpResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, message);

                        }
                    } else {
                        // Reached when the body is null, such as on an HTTP error status.
                        BmsUtils.showCommonError(getActivity());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LookUpResponse> call, Throwable t) {
                    // A transport failure dismisses the loader and shows the common error.
                    hideLoader();
                    BmsUtils.showCommonError(getActivity());
                }
            });
        } else {
            // Offline, the connection dialog is shown and dealsLists and the list view keep their
            // current contents.
            BmsUtils.showInternetDialog(getActivity());
        }
    }

    /**
     * Builds a fresh layout manager and adapter over dealsLists on each call.
     */
    private void setupAdapter() {
        // Setting a new layout manager and adapter makes the RecyclerView lay out again from its
        // first item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        DealsAdapter dealsAdapter=new DealsAdapter(dealsLists,getContext());
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.deals_recyclerview)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.deals_recyclerview)).setAdapter(dealsAdapter);


    }


}
