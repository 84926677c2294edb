/*
 * Shows one notification's HTML message in a WebView and tells the server that notification was
 * read. getInstance packs header, message and push id into the fragment arguments. onCreateView
 * reads them back and immediately sends the read request, and onActivityCreated configures the
 * WebView and loads the message. WebView timers are paused during setup and resumed when the view
 * is destroyed. Reply codes 5001 and 5002 turn into update alerts instead of the silent success
 * path.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.NotificationData;
import com.oblelia.data.model.postLogin.ReadPushRequest;
import com.oblelia.data.model.postLogin.ReadPushResponse;
import com.oblelia.data.model.preLogin.LookUpResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentNotificationsDetailsBinding;
import com.oblelia.utils.BmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetails extends BaseFragment {
    private LookUpResponse lookupResponse;
    private FragmentNotificationsDetailsBinding mBinding;
    private List<NotificationData.EventList> redemptionHistLists = new ArrayList<>();
    private String error, header, message, pushId;
    /**
     * Passed to loadDataWithBaseURL so the message string is rendered as UTF-8 HTML.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";

    /**
     * Values go in with putSerializable and come out with getString; this works because a String
     * is Serializable and getString returns any stored String.
     */
    public static Fragment getInstance(String header, String message, String pushId) {

        NotificationDetails notificationDetails = new NotificationDetails();
        Bundle bundle = new Bundle();
        bundle.putSerializable("header", header);
        bundle.putSerializable("message", message);
        bundle.putSerializable("pushId", pushId);
        notificationDetails.setArguments(bundle);
        return notificationDetails;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_details, container, false);
        header = getArguments().getString("header");
        message = getArguments().getString("message");
        pushId = getArguments().getString("pushId");
        // The read request is sent as soon as the view is created, before onActivityCreated loads
        // the message, and it is sent again whenever the view is recreated.
        getPushRead(pushId);
        mBinding.desc.pauseTimers();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.back.setOnClickListener(view -> getActivity().onBackPressed());
        mBinding.desc.pauseTimers();
        mBinding.desc.getSettings();
        // JavaScript is enabled so scripts inside the message HTML run; the wide viewport with
        // overview mode scales wide content to the screen, and built-in zoom lets the user enlarge
        // it.
        mBinding.desc.getSettings().setJavaScriptEnabled(true);
        mBinding.desc.getSettings().setLoadWithOverviewMode(true);
        mBinding.desc.getSettings().setUseWideViewPort(true);
        mBinding.desc.getSettings().setBuiltInZoomControls(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mBinding.desc.setWebViewClient(new WebViewClient());
        mBinding.desc.getSettings().setLoadWithOverviewMode(true);

        // The message is rendered from the in-memory string rather than fetched from a URL.
        mBinding.desc.loadDataWithBaseURL("", message, mimeType, encoding, "");

    }

    @Override
    public void onDestroyView() {
        // pauseTimers pauses every WebView of the app, so leaving this screen resumes them.
        mBinding.desc.resumeTimers();
        super.onDestroyView();
    }

    /**
     * Only an HTTP success with code 5000 is silent. Code 5001 shows the normal update alert, code
     * 5002 shows the force update alert, and any other code shows the server's error. A failed
     * call only hides the loader.
     */
    private void getPushRead(String pushId) {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            ReadPushRequest readPushRequest = new ReadPushRequest();
            showLoader(true);
            readPushRequest.setPushID(pushId);

            RetroClient.getRetroClient()
                    .create(API.class).
                    getPushRead(readPushRequest, AccountManager.getInstance().getAuthToken(getActivity()), AccountManager.getInstance().
                            getMemberId(getActivity()))
                    .enqueue(new Callback<ReadPushResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ReadPushResponse> call, @NonNull Response<ReadPushResponse> response) {
                            hideLoader();
                            ReadPushResponse readPushResponse = response.body();

                            if (readPushResponse != null) {

                                if (response.isSuccessful() && readPushResponse.getResponseCode() == 5000) {
                                    // marked as read, nothing to show
                                } else if (response.isSuccessful() && readPushResponse.getResponseCode() == 5001) {
                                    BmsUtils.showNormalUpdateAlert(getActivity(), readPushResponse.getResponseMessage().getHeader(), readPushResponse.getResponseMessage().getMessage());
                                } else if (response.isSuccessful() && readPushResponse.getResponseCode() == 5002) {
                                    BmsUtils.showForceUpdateAlert(getActivity(), readPushResponse.getResponseMessage().getHeader(), readPushResponse.getResponseMessage().getMessage());
                                } else {
                                    // This local variable shadows the message field, so the HTML
                                    // already loaded into the WebView is not affected.
                                    String message = readPushResponse.getResponseMessage().getMessage();
                                    header = readPushResponse.getResponseMessage().getHeader();
                                    BmsUtils.showErroriMsg(getContext(), header, message);
                                }
                            } else {

                                // A null body, which Retrofit gives for non-2xx replies, falls
                                // back to the generic error dialog.
                                BmsUtils.showCommonError(getActivity());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ReadPushResponse> call, Throwable t) {
                            hideLoader();
                        }
                    });

        } else {
            BmsUtils.showInternetDialog(getActivity());
        }

    }

}
