/*
 * Shows excite-me content in a view pager and lets the menu button open the landing drawer.
 * onActivityCreated wires the button and starts one asynchronous getLoadExciteMe request. The
 * callback hides the loader, then on code 5000 with a non-empty content list shows the pager and
 * builds an ExciteMeAdapter over that list, or shows the no-data view when the list is empty.
 * Other codes show the server's error text, and a null body or a transport failure shows the
 * common error.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.model.preLogin.ExciteMeData;
import com.oblelia.data.model.preLogin.ExciteMeResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentExcitemeBinding;
import com.oblelia.postLogin.adapter.ExciteMeAdapter;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExciteMeFragment extends BaseFragment {

    private FragmentExcitemeBinding mBinding;
    private String error,header;

    public static Fragment getInstance() {
        return new ExciteMeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exciteme, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires a LandingActivity host, or a tap throws ClassCastException.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });

        // Called after the view and listener are set up, so the callback can use mBinding.
        getExciteMe();
    }

    private List<ExciteMeData.ExciteMeDataList> exciteMeLists = new ArrayList<>();
    private void getExciteMe() {
        // Offline, the request and loader are skipped and the connection dialog is shown.
        if (BmsUtils.isNetworkConnected(getContext())) {

            showLoader(true);
            API apiInterface = RetroClient.getRetroClient().create(API.class);
            apiInterface.getLoadExciteMe().enqueue(new Callback<ExciteMeResponse>() {
                @Override
                public void onResponse(@NonNull Call<ExciteMeResponse> call, @NonNull Response<ExciteMeResponse> response) {
                    hideLoader();
                    ExciteMeResponse exciteMeResponse = response.body();
                    if (exciteMeResponse != null) {
                        if (response.isSuccessful() && exciteMeResponse.getResponseCode() == 5000L) {
                            // A null data object or content list changes nothing: both views keep
                            // their current visibility.
                            if (exciteMeResponse.getData() != null && exciteMeResponse.getData().getContentEMTE() != null) {

                                // A list of 3 items takes the pager branch; a list of 0 hides the
                                // pager and shows nodata.
                                if (exciteMeResponse.getData().getContentEMTE().size() > 0) {
                                    mBinding.nodata.setVisibility(View.GONE);
                                    mBinding.exciteMeViewPage.setVisibility(View.VISIBLE);

                                    // response.body() returns the same object as exciteMeResponse,
                                    // so the adapter gets the list just checked.
                                    setupViewPagerContent(response.body());
                                } else {
                                    mBinding.exciteMeViewPage.setVisibility(View.GONE);

                                    mBinding.nodata.setVisibility(View.VISIBLE);
                                }


                            }
                        } else {
                            // Any code other than 5000 reaches here; getResponseMessage() must be
                            // non-null or this line throws.
                            error = exciteMeResponse.getResponseMessage().getMessage();
                            header = exciteMeResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);

                        }
                    } else {
                        // A null body, which Retrofit gives for non-2xx statuses, shows the common
                        // error.
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ExciteMeResponse> call, Throwable t) {
                    // A transport failure keeps the message, dismisses the loader and shows the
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

    private void setupViewPagerContent(ExciteMeResponse exciteMeResponse) {
        // The adapter takes the content list straight from the response together with the host
        // activity, and replaces any adapter the pager had.
        ExciteMeAdapter exciteMeAdapter = new ExciteMeAdapter(exciteMeResponse.getData().getContentEMTE(), getActivity());

        mBinding.exciteMeViewPage.setAdapter(exciteMeAdapter);

        new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    }
}
