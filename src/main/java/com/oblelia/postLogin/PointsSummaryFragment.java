/*
 * Shows a member's points summary and an earned-points history for a date range. The summary
 * covers balance, earned, lapsing and redeemed totals plus a per-expiry list. onActivityCreated
 * wires the two date pickers, fills the range with today and the day ninety days earlier, then
 * fetches the summary. A successful summary then requests the history using the dates shown on
 * screen. Picking either date requests the history again from the two displayed date texts, so
 * those TextViews are what each request uses. Both requests share the inherited loader and the
 * BmsUtils network check and error dialogs.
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
import com.oblelia.data.model.postLogin.MemberPointsDetailsRequest;
import com.oblelia.data.model.postLogin.MemberPointsDetailsResponse;
import com.oblelia.data.model.postLogin.MemberPointsSummaryData;
import com.oblelia.data.model.postLogin.MemberPointsSummaryResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentPointsSummaryBinding;
import com.oblelia.postLogin.adapter.PointsSummaryAdapter;
import com.oblelia.postLogin.adapter.TransactionAdapter;
import com.oblelia.utils.BmsUtils;
import com.oblelia.utils.DatePickerFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsSummaryFragment extends BaseFragment {
    /**
     * Generated binding for fragment_points_summary, set in onCreateView and used by every later
     * UI step, so nothing here may run before the view exists.
     */
    private FragmentPointsSummaryBinding mBinding;
    /**
     * Last error message and header received, kept only to pass to the error dialog.
     */
    private String error;
    private String header;
    /**
     * Last dates picked by the user; empty until a picker returns, and requests read the displayed
     * text rather than these fields.
     */
    private String startDate = "";
    private String endDate = "";

    public static Fragment getInstance() {
        return new PointsSummaryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_points_summary, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both pickers share one method, and the flag chooses which end of the range the selected
        // date updates.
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

        // Order matters: the default dates must be on screen before getMemberPoints, because its
        // success path reads them for the first history request.
        todayDate();
        ninetyDays();
        getMemberPoints();
    }

    /**
     * A summary request counts as a success only when the HTTP call succeeds and the response code
     * is 5000. Any other code shows the server's header and message. On success it chains into
     * getPointsHistory, so the two requests run one after the other.
     */
    private void getMemberPoints() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class).getMemberPoints(AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<MemberPointsSummaryResponse>() {
                @Override
                public void onResponse(@NonNull Call<MemberPointsSummaryResponse> call, @NonNull Response<MemberPointsSummaryResponse> response) {
                    hideLoader();
                    MemberPointsSummaryResponse body = response.body();
                    if (body != null) {
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {
                            // The expiry list is bound to its own RecyclerView before the four
                            // totals are formatted.
                            setupPointsValue(body.getData().getMemberPointExiry());

                            // Each total arrives as text, is parsed to a double and is formatted
                            // with grouping and at most two decimals, e.g. "12345.678" becomes
                            // "12,345.68" and "1500.0" becomes "1,500"; parseDouble throws
                            // NumberFormatException on non-numeric text and NullPointerException
                            // on null.
                            double balance = Double.parseDouble(body.getData().getBalance());
                            DecimalFormat balanceFormat = new DecimalFormat("#,###.##");
                            String formattedBalance = balanceFormat.format(balance);

                            mBinding.totalBalance.setText(formattedBalance);

                            double earned = Double.parseDouble(body.getData().getEarned());
                            DecimalFormat earnedFormat = new DecimalFormat("#,###.##");
                            String formattedEarned = earnedFormat.format(earned);

                            mBinding.pointsEarned.setText(formattedEarned);

                            double expired = Double.parseDouble(body.getData().getExpired());
                            DecimalFormat expiredFormat = new DecimalFormat("#,###.##");
                            String formattedExpired = expiredFormat.format(expired);

                            mBinding.pointsLapsing.setText(formattedExpired);

                            double redeemed = Double.parseDouble(body.getData().getSpend());
                            DecimalFormat redeemedFormat = new DecimalFormat("#,###.##");
                            String formattedRedeemed = redeemedFormat.format(redeemed);

                            mBinding.pointsRedeemed.setText(formattedRedeemed);

                            // The range comes from the displayed date texts, which hold the
                            // defaults set in onActivityCreated or the user's later picks.
                            getPointsHistory(mBinding.startDate.getText().toString(), mBinding.endDate.getText().toString());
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
                public void onFailure(@NonNull Call<MemberPointsSummaryResponse> call, Throwable t) {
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
     * Requests only the "Earned" point type for the range, passing the dates exactly as the date
     * views show them.
     */
    private void getPointsHistory(String startDate, String endDate) {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            MemberPointsDetailsRequest memberPointsRequest = new MemberPointsDetailsRequest();
            memberPointsRequest.setFromdate(startDate);
            memberPointsRequest.setToDate(endDate);
            memberPointsRequest.setPointType("Earned");
            RetroClient.getRetroClient().create(API.class).getMemberPointsDetailsV1(memberPointsRequest, AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<MemberPointsDetailsResponse>() {
                @Override
                public void onResponse(@NonNull Call<MemberPointsDetailsResponse> call, @NonNull Response<MemberPointsDetailsResponse> response) {
                    hideLoader();
                    MemberPointsDetailsResponse body = response.body();
                    if (body != null) {
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {

                            // Null data switches to the no-data view; any non-null list, even an
                            // empty one, hides that view and shows the list instead.
                            if (body.getData() != null) {
                                mBinding.nodata.setVisibility(View.GONE);
                                mBinding.transHistoryListView.setVisibility(View.VISIBLE);
                                setupAdapter(body);
                            } else {
                                mBinding.nodata.setVisibility(View.VISIBLE);
                                mBinding.transHistoryListView.setVisibility(View.GONE);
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
                public void onFailure(@NonNull Call<MemberPointsDetailsResponse> call, Throwable t) {
                    error = t.getLocalizedMessage();
                    hideLoader();
                    BmsUtils.showCommonError(getContext());
                }
            });
        } else
            BmsUtils.showInternetDialog(getContext());
    }

    /**
     * Serves both ends of the range: isStartDate picks which field and label the chosen date
     * updates, and every selection triggers a new history request.
     */
    private void showStartDatePicker(final boolean isStartDate) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setListener(new DatePickerFragment.DateListener() {
            @Override
            public void onDateSelected(String date) {
                if (isStartDate) {
                    startDate = date;
                    mBinding.startDate.setText(startDate);
                } else {
                    endDate = date;
                    mBinding.endDate.setText(endDate);
                }

                // Use the shown dates so the default range applies to the side not picked yet
                getPointsHistory(mBinding.startDate.getText().toString(), mBinding.endDate.getText().toString());
            }
        });
        // Shown through the activity's fragment manager under the tag "datePicker", so getActivity
        // must be non-null and the fragment attached.
        newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    /**
     * Builds a new layout manager and adapter on every call, replacing whatever the expiry list
     * showed before.
     */
    private void setupPointsValue(List<MemberPointsSummaryData.MemberPointExiry> pointExiry){
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        PointsSummaryAdapter pointsSummaryAdapter = new PointsSummaryAdapter(pointExiry);

        ((RecyclerView) mBinding.getRoot().findViewById(R.id.pontsSummaryRecyclerVIew)).setLayoutManager(layoutManager);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.pontsSummaryRecyclerVIew)).setAdapter(pointsSummaryAdapter);
    }

    /**
     * Same replacement approach for the history list: each new range swaps in a fresh
     * TransactionAdapter over the returned data.
     */
    private void setupAdapter(MemberPointsDetailsResponse response) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        TransactionAdapter adapter = new TransactionAdapter(response.getData());
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.transHistoryListView)).setLayoutManager(layoutManager);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.transHistoryListView)).setAdapter(adapter);

    }

    /**
     * Sets the end of the default range to today, formatted as day, short month name and
     * four-digit year in the device's default locale.
     */
    private void todayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        String dateText = dateFormat.format(date);
        mBinding.endDate.setText(dateText);
    }

    /**
     * Start of the default range is ninety calendar days before now; e.g. if today is day 100 of
     * the year, the start is day 10.
     */
    private void ninetyDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -90);
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        String dateText = dateFormat.format(date);
        mBinding.startDate.setText(dateText);
    }

}
