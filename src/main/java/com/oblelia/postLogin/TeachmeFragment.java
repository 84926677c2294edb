/*
 * Loads "teach me" content once the host activity exists and pages it through teachMePager, or
 * shows a no-data view when there is none. onCreateView inflates the binding, and
 * onActivityCreated wires the menu button and calls getTeachMe. The asynchronous callback switches
 * between the pager and the no-data view and, when there is content, calls setupViewPagerContent
 * to attach an adapter. Server errors show the response's header and message, a null body or a
 * failed call shows the common error, and being offline shows the internet dialog.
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
import com.oblelia.data.model.preLogin.TeachMeResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentTeachmeBinding;
import com.oblelia.postLogin.adapter.TeachMeAdapter;
import com.oblelia.utils.BmsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeachmeFragment extends BaseFragment {
    private FragmentTeachmeBinding mBinding;
    /**
     * Hold the last message and header taken from a response or failure; the callbacks overwrite
     * them.
     */
    private String error,header;
    public TeachmeFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new instance with no arguments.
     */
    public static Fragment getInstance() {
        return new TeachmeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teachme, container, false);

        // Returns the root of the data-binding layout, inflated without attaching it to the
        // container.
        return mBinding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The menu button asks the host LandingActivity to toggle its drawer; the cast assumes
        // that host.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });

        // Called after the binding exists, since the callback changes its views.
        getTeachMe();

    }

    private void getTeachMe() {
        // Offline shows the internet dialog and skips the request and the loader.
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);

            // The request takes no arguments; its result is delivered later to the callback.
            Call<TeachMeResponse> call = RetroClient.getRetroClient().create(API.class).getLoadTeachMe();
            call.enqueue(new Callback<TeachMeResponse>() {
                @Override
                public void onResponse(@NonNull Call<TeachMeResponse> call, @NonNull Response<TeachMeResponse> response) {
                    // Hiding the loader first means every response path ends with it gone.
                    hideLoader();
                    TeachMeResponse responseData = response.body();
                    if (responseData != null) {
                        // Only an HTTP success with code 5000 leads to the pager or the no-data
                        // view.
                        if (response.isSuccessful() && responseData.getResponseCode() == 5000) {
                            // The server message is stored even on success, though nothing shows
                            // it on this path.
                            error = responseData.getResponseMessage().getMessage();
                            // getContentEMTE must be non-null here, since size() is called on it.
                            // No data or an empty list shows the no-data view instead of the pager.
                            if (responseData.getData() != null && responseData.getData().getContentEMTE().size()>0) {
                                mBinding.nodata.setVisibility(View.GONE);
                                mBinding.teachMePager.setVisibility(View.VISIBLE);
                                setupViewPagerContent(response.body());
                            } else{
                                mBinding.nodata.setVisibility(View.VISIBLE);
                                mBinding.teachMePager.setVisibility(View.GONE);
                            }
                        } else {
                            // Any other code in a parsed body shows the server's header and
                            // message; getResponseMessage() must be non-null.
                            error = responseData.getResponseMessage().getMessage();
                            header=responseData.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        // A null body, which Retrofit also gives for every non-2xx reply, shows
                        // the common error.
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TeachMeResponse> call, Throwable t) {
                    // Failure stores the message, hides the loader and shows the common error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(getContext());
                }
            });
        }
        else {
            BmsUtils.showInternetDialog(getContext());
        }

    }

    /**
     * Builds a TeachMeAdapter from the content list and sets it on the pager; the caller has
     * already checked that data is non-null and that the list is not empty.
     */
    private void setupViewPagerContent(TeachMeResponse body) {
        TeachMeAdapter teachMeAdapter = new TeachMeAdapter(body.getData().getContentEMTE(),getActivity());
        mBinding.teachMePager.setAdapter(teachMeAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);


    }
}
