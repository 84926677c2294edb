/*
 * Fetches lookup data from the server once the host activity exists and lists its carousel entries
 * in a vertical RecyclerView. onCreateView inflates the binding, onActivityCreated starts the
 * request and wires the menu button, and the asynchronous callback refills carouselLists and calls
 * setupAdapter. The response code in the body decides whether the list is shown, an update alert
 * appears, or the server's error message is displayed. mBinding must exist before the callback
 * runs, because setupAdapter reads its views.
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
import com.oblelia.databinding.FragmentServiceBinding;
import com.oblelia.postLogin.adapter.ServiceAdapter;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ServiceFragment extends BaseFragment {

    /**
     * header keeps the header of the last error message shown by the lookup callback.
     */
    private String header,error;
    /**
     * Backing list handed to ServiceAdapter; each successful response clears and refills it, so it
     * holds only the latest carousel entries.
     */
    private List<LookUpData.PreLoginHomeCarousel> carouselLists = new ArrayList<>();
    /**
     * Set in onCreateView; onActivityCreated and setupAdapter read it, so they rely on that
     * lifecycle order.
     */
    private FragmentServiceBinding mBinding;

    public ServiceFragment() {
        // Required empty public constructor
    }


    /**
     * Returns a new instance with no arguments.
     */
    public static Fragment getInstance() {
        return new ServiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false);

        // Inflated with attachToParent false, so the fragment manager attaches the returned root
        // itself.
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so mBinding is already set when the response arrives.
        getLookupData();

        // Menu Button Click Listener
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });

    }

    /**
     * If the device is offline, only the internet dialog is shown and no request is made;
     * otherwise the loader appears, a request with lookup version "1" is enqueued, and Retrofit
     * runs the callback later on the main thread.
     */
    private void getLookupData() {
        if(BmsUtils.isNetworkConnected(getActivity())){
            LookUpRequest request = new LookUpRequest();
            showLoader(true);
            request.setLookUpVersion("1");
            Call<LookUpResponse> call = RetroClient.getRetroClient().create(API.class).lookUp(request);
            call.enqueue(new Callback<LookUpResponse>() {
                @Override
                public void onResponse(@NonNull Call<LookUpResponse> call, @NonNull Response<LookUpResponse> response) {
                    // Hiding the loader first means every response path ends with it gone.
                    hideLoader();
                    LookUpResponse responseData = response.body();
                    if (responseData != null) {
                        // Only an HTTP success with code 5000 fills the list; getData() must be
                        // non-null here.
                        if (response.isSuccessful() && responseData.getResponseCode()==5000) {
                            // Clearing before addAll keeps entries from a repeated request from
                            // being duplicated.
                            carouselLists.clear();
                            carouselLists.addAll(responseData.getData().getPreLoginHomeCarousel());
                            setupAdapter();
                        } else if(response.isSuccessful()&&responseData.getResponseCode()==5001) {
                            BmsUtils.showNormalUpdateAlert(getActivity(), responseData.getResponseMessage().getHeader(),
                                    responseData.getResponseMessage().getMessage());
                        } else if(response.isSuccessful()&&responseData.getResponseCode()==5002) {
                            // Code 5002 shows the force update alert instead.
                            BmsUtils.showForceUpdateAlert(getActivity(), responseData.getResponseMessage().getHeader(),
                                    responseData.getResponseMessage().getMessage());
                        }else {
                            // Any other code in a parsed body shows the server's header and
                            // message; getResponseMessage() must be non-null.
                            String error = responseData.getResponseMessage().getMessage();
                            header=responseData.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        // A null body, which Retrofit also gives for every non-2xx reply, shows
                        // the common error.
                        BmsUtils.showCommonError(getActivity());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LookUpResponse> call, Throwable t) {
                    // A network or parsing failure only hides the loader; no message is shown.
                    hideLoader();
                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }

    }

    /**
     * Each call builds a new layout manager and adapter over carouselLists, replacing whatever
     * adapter the RecyclerView had.
     */
    private void setupAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ServiceAdapter serviceAdapter = new ServiceAdapter(carouselLists, getContext());
        ((RecyclerView)mBinding.getRoot().findViewById(R.id.serviceRecyclerview)).setLayoutManager(layoutManager);
        ((RecyclerView)mBinding.getRoot().findViewById(R.id.serviceRecyclerview)).setAdapter(serviceAdapter);
    }

}
