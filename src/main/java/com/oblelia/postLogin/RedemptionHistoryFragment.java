/*
 * Shows the member's redemption history between two dates. When the activity is created, the end
 * date label is set to today and the start label to ninety days earlier, and that triggers the
 * first fetch. Each date picked afterwards updates a label and fetches again. A fetch sends both
 * label texts with the auth token and member id. It then either fills the shared list and rebuilds
 * the adapter, shows the no-data view, or shows an error.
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
import com.oblelia.data.model.postLogin.RedemptionData;
import com.oblelia.data.model.postLogin.RedemptionHistoryRequest;
import com.oblelia.data.model.postLogin.RedemptionHistoryResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentRedemptionHistoryBinding;
import com.oblelia.postLogin.adapter.RedeemHistoryAdapter;
import com.oblelia.utils.BmsUtils;
import com.oblelia.utils.DatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedemptionHistoryFragment extends BaseFragment{

    private FragmentRedemptionHistoryBinding mBinding;
    /**
     * Holds the last error text, either the server's message or a network failure message.
     */
    private String error;
    /**
     * These stay empty until a date is picked; requests always read the on-screen labels instead.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Backing list handed to each new adapter; a response that carries a list clears it and
     * refills it in place.
     */
    private List<RedemptionData.RedemptionHistList> redemptionHistLists=new ArrayList<>();
    /**
     * Header from a failed response, shown with the error text in the error dialog.
     */
    private String header;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redemption_history, container, false);

        return mBinding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        mBinding.getRoot().findViewById(R.id.startDatePicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDatePicker(true);
            }
        });

        mBinding.getRoot().findViewById(R.id.endDatePicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDatePicker(false);
            }
        });
        // todayDate must run first, because ninetyDays starts the fetch and reads the end label
        // that todayDate fills.
        todayDate();
        ninetyDays();
    }

    /**
     * true sets the start date and false sets the end date. Every pick refetches using both dates
     * on screen.
     */
    private void showStartDatePicker(final boolean isStartDate) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setListener(new DatePickerFragment.DateListener() {
            @Override
            public void onDateSelected(String datetime) {
                if (isStartDate) {
                    startDate = datetime;
                    mBinding.startDate.setText(startDate);
                } else {
                    endDate = datetime;
                    mBinding.endDate.setText(endDate);
                }
               getRedemptionHistory(mBinding.startDate.getText().toString(),mBinding.endDate.getText().toString());
            }
        });
        datePickerFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    /**
     * A new layout manager and adapter are attached on every call, so the view shows the current
     * contents of redemptionHistLists.
     */
    private void setupAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RedeemHistoryAdapter adapter =  new RedeemHistoryAdapter(getActivity(), redemptionHistLists);
        ((RecyclerView)mBinding.getRoot().findViewById(R.id.redeemHistoryListView)).setNestedScrollingEnabled(false);
        ((RecyclerView)mBinding.getRoot().findViewById(R.id.redeemHistoryListView)).setLayoutManager(layoutManager);
        ((RecyclerView)mBinding.getRoot().findViewById(R.id.redeemHistoryListView)).setAdapter(adapter);}
    private void todayDate() {
        Calendar instance = Calendar.getInstance();
        // Adding zero days keeps the current date. Both helpers format as a two-digit day, short
        // month name and four-digit year in the default locale.
        instance.add(Calendar.DATE, 0);
        Date today = instance.getTime();
        String todayDate = new SimpleDateFormat("dd MMM yyyy").format(today);
        mBinding.endDate.setText(todayDate);
    }
    private void ninetyDays() {
        Calendar instance = Calendar.getInstance();
        // Goes back 90 days from now, then starts the first fetch for that window.
        instance.add(Calendar.DATE, -90);
        Date ninetyDaysAgo = instance.getTime();
        String startDateText = new SimpleDateFormat("dd MMM yyyy").format(ninetyDaysAgo);
        mBinding.startDate.setText(startDateText);
        getRedemptionHistory(mBinding.startDate.getText().toString(),mBinding.endDate.getText().toString());
    }
private void getRedemptionHistory(String startDate, String endDate) {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            // The dates are sent as the label strings without being parsed.
            RedemptionHistoryRequest redemptionHistory=new RedemptionHistoryRequest();
            redemptionHistory.setFromdate(startDate);
            redemptionHistory.setToDate(endDate);
            RetroClient.getRetroClient().create(API.class).getRedemptionHistory(redemptionHistory,
                    AccountManager.getInstance().getAuthToken(getContext()),
                    AccountManager.getInstance().getMemberId(getContext())).
                    enqueue(new Callback<RedemptionHistoryResponse>() {
                @Override
                public void onResponse(@NonNull Call<RedemptionHistoryResponse> call, @NonNull Response<RedemptionHistoryResponse> response) {
                    hideLoader();
                    RedemptionHistoryResponse redemptionHistoryResponse=response.body();
                    if(redemptionHistoryResponse!=null){
                       // Only an HTTP success whose response code equals 5000 is treated as data.
                       // Any other case with a body shows the server's header and message.
                       if(response.isSuccessful() && redemptionHistoryResponse.getResponseCode().longValue()==5000L){
                           // A null list clears old rows and swaps the list view for the no-data
                           // view. A non-null list, even an empty one, shows the list view.
                           if(redemptionHistoryResponse.getData().getRedemptionHistList()!=null) {
                               redemptionHistLists.clear();
                               mBinding.nodata.setVisibility(View.GONE);
                               mBinding.redeemHistoryListView.setVisibility(View.VISIBLE);
                               redemptionHistLists.addAll(redemptionHistoryResponse.getData().getRedemptionHistList());
                               setupAdapter();
                           }else {
                               redemptionHistLists.clear();
                               mBinding.redeemHistoryListView.setVisibility(View.GONE);
                               mBinding.nodata.setVisibility(View.VISIBLE);

                           }
                       }else{
                           error=redemptionHistoryResponse.getResponseMessage().getMessage();
                           header=redemptionHistoryResponse.getResponseMessage().getHeader();
                           BmsUtils.showErroriMsg(getContext(),header,error);
                       }
                    }else {
                        // A missing body, as with an HTTP error status, shows the common error.
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RedemptionHistoryResponse> call, Throwable t) {
                    // A network failure keeps the message and shows the common error.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(getContext());

                }
            });

        } else {
            BmsUtils.showInternetDialog(getContext());
        }
    }

    /**
     * The factory takes no arguments; the default date range is worked out when the activity is
     * created.
     */
    public static Fragment getInstance() {
        return new RedemptionHistoryFragment();
    }
}
