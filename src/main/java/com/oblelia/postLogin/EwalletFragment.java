/*
 * Loads the member's e-wallet history and lists it in a RecyclerView, or shows a no-data view.
 * onActivityCreated starts one asynchronous getWallet request with the auth token and member id
 * from AccountManager. On code 5000 the callback either clears and refills walletHistLists and
 * rebuilds the adapter, or clears the list and shows nodata when the data is null; it shows the
 * server's error or a common error otherwise. The loader shown before the request is hidden in
 * both callback methods.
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
import com.oblelia.data.model.postLogin.EwalletData;
import com.oblelia.data.model.postLogin.EwalletResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentEwalletBinding;
import com.oblelia.postLogin.adapter.EwalletAdapter;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EwalletFragment extends BaseFragment {

    private FragmentEwalletBinding mBinding;

    private String error,header;

    public static Fragment getInstance() {
        return new EwalletFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ewallet, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started after onCreateView, so mBinding is set when the callback toggles the views.
        getEwallet();

    }

    /**
     * Refilled in place by each successful load and passed to the adapter that setupAdapter
     * builds.
     */
    private List<EwalletData.WalletHistList> walletHistLists = new ArrayList<>();
    private void getEwallet() {

        // Offline means no request and no loader; the connection dialog is shown instead.
        if (BmsUtils.isNetworkConnected(getContext())) {

            showLoader(true);
            API apiInterface = RetroClient.getRetroClient().create(API.class);
            // The token and member id are read from AccountManager on each call instead of being
            // cached in the fragment.
            apiInterface.getWallet(AccountManager.getInstance().getAuthToken(getContext()),AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<EwalletResponse>() {
                @Override
                public void onResponse(@NonNull Call<EwalletResponse> call, @NonNull Response<EwalletResponse> response) {
                    // Hidden before any branch, so every reply, including one with a null body,
                    // dismisses the loader.
                    hideLoader();
                    EwalletResponse ewalletResponse = response.body();
                    if (ewalletResponse != null) {
                        if (response.isSuccessful() && ewalletResponse.getResponseCode() == 5000L)
                        {
                            // With data, the list view is shown and nodata hidden before the new
                            // items go in; without data, the list is emptied and only nodata
                            // shows.
                            if(ewalletResponse.getData() != null)
                            {
                                walletHistLists.clear();
                                mBinding.nodata.setVisibility(View.GONE);
                                mBinding.ewalletRecyclerview.setVisibility(View.VISIBLE);
                                walletHistLists.addAll(ewalletResponse.getData().getWalletHistList());

                                setupAdapter();
                            }
                            else
                            {
                                // The old adapter stays set on the RecyclerView, which is hidden
                                // on this path.
                                walletHistLists.clear();
                                mBinding.ewalletRecyclerview.setVisibility(View.GONE);
                                mBinding.nodata.setVisibility(View.VISIBLE);
                            }


                        } else {
                            // Any code other than 5000 reaches here; getResponseMessage() must be
                            // non-null or this line throws.
                            error = ewalletResponse.getResponseMessage().getMessage();
                            header = ewalletResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(),header, error);

                        }
                    } else {
                        // A null body, which Retrofit gives for non-2xx statuses, shows the common
                        // error.
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EwalletResponse> call, Throwable t) {
                    // The message is kept. A transport failure dismisses the loader and shows the
                    // common error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(getContext());
                }
            });
        } else {
            BmsUtils.showInternetDialog(getContext());
        }
    }



    public static Fragment getInstance(int type) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putInt("key", type);
        fragment = new AccountDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }



    /**
     * Reads the fragment's own walletHistLists, so it runs after the list is filled; every call
     * sets a new layout manager and adapter on the RecyclerView with id ewalletRecyclerview.
     */
    private void setupAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        EwalletAdapter ewalletAdapter = new EwalletAdapter(getActivity(),walletHistLists);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.ewalletRecyclerview)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.ewalletRecyclerview)).setAdapter(ewalletAdapter);

    }

}
