/*
 * Shows the services of one type, fetched from the load-service endpoint, in a RecyclerView.
 * getInstance stores the type in the fragment arguments. Once the activity is created,
 * getServiceList reads the type back, shows the loader and enqueues the request. Response code
 * 5000 refills serviceList, sets the title from the first item's category and builds a new adapter
 * over that list. Codes 5001 and 5002 show a normal or forced update alert, and any other code
 * shows the server's message. The binding from onCreateView must exist before the callback touches
 * the title or the list.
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

import com.oblelia.R;
import com.oblelia.adapter.ServiceDetailsAdapter;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.model.preLogin.LoadServiceData;
import com.oblelia.data.model.preLogin.LoadServiceRequest;
import com.oblelia.data.model.preLogin.LoadServiceResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentServiceDetailsBinding;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceDetailsFragment extends BaseFragment {

    /**
     * Created in onCreateView and used by the callback and setupAdapter to reach the title, the
     * back button and the list.
     */
    private FragmentServiceDetailsBinding mBinding;
    private String error;
    /**
     * type is read again from the arguments each time getServiceList runs.
     */
    private String type, title;
    /**
     * Handed to the adapter and never reassigned here; each successful load clears it and refills
     * it in place.
     */
    private List<LoadServiceData.PreLoginService1> serviceList = new ArrayList<>();

    /**
     * The type is kept in the fragment arguments so it survives recreation. getServiceList reads it
     * back with getString.
     */
    public static Fragment getInstance(String type) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        ServiceDetailsFragment fragment = new ServiceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_details, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only after the view exists, because the callback writes into mBinding.
        getServiceList();
        // Back hands control to the host activity's own back handling.
        mBinding.back.setOnClickListener(v -> getActivity().onBackPressed());
    }

    private void getServiceList() {
        // With no network only the internet dialog is shown, with no loader and no request.
        if (BmsUtils.isNetworkConnected(getActivity())) {
            final LoadServiceRequest request = new LoadServiceRequest();
            showLoader(true);
            // Reads the argument written by getInstance.
            type = getArguments().getString("type");
            request.setType(type);
            RetroClient.getRetroClient().create(API.class).loadService(request).enqueue(new Callback<LoadServiceResponse>() {
                @Override
                public void onResponse(@NonNull Call<LoadServiceResponse> call, @NonNull final Response<LoadServiceResponse> response) {
                    hideLoader();
                    final LoadServiceResponse loadServiceResponse = response.body();
                    if (loadServiceResponse != null) {
                        if (response.isSuccessful()
                                && loadServiceResponse.getResponseCode() == 5000) {
                            // Clearing first keeps a repeated load from appending duplicates to
                            // the earlier items.
                            serviceList.clear();
                            serviceList.addAll(loadServiceResponse.getData().getPreLoginService1());
                            // With an empty result the title keeps its layout text, but the
                            // adapter is still rebuilt and shows an empty list.
                            if (!serviceList.isEmpty()) {
                                mBinding.title.setText(serviceList.get(0).getCategory());
                            }
                            setupAdapter();
                        } else if (response.isSuccessful()
                                && loadServiceResponse.getResponseCode() == 5001) {
                            BmsUtils.showNormalUpdateAlert(getActivity(), loadServiceResponse.getResponseMessage().getHeader(), loadServiceResponse.getResponseMessage().getMessage());
                        } else if (response.isSuccessful()
                                && loadServiceResponse.getResponseCode() == 5002) {
                            BmsUtils.showForceUpdateAlert(getActivity(), loadServiceResponse.getResponseMessage().getHeader(), loadServiceResponse.getResponseMessage().getMessage());
                        } else {
                            String error = loadServiceResponse.getResponseMessage().getMessage();
                            String header = loadServiceResponse.getResponseMessage().getHeader();

                            BmsUtils.showErroriMsg(getActivity(), header, error);
                        }
                    } else {
                        // A null body ends in the common error, which is what Retrofit's
                        // unsuccessful HTTP responses give.
                        BmsUtils.showCommonError(getActivity());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LoadServiceResponse> call, Throwable t) {
                    // A transport failure only hides the loader; no message is shown and the list
                    // stays as before.
                    hideLoader();
                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }
    }

    /**
     * Each call creates a new layout manager and a new adapter over the shared serviceList instead
     * of notifying an existing adapter.
     */
    private void setupAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ServiceDetailsAdapter recyclerViewAdapter = new ServiceDetailsAdapter(serviceList, getContext());
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.eventsDetailsRecyclerview)).setLayoutManager(layoutManager);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.eventsDetailsRecyclerview)).setAdapter(recyclerViewAdapter);
    }
}
