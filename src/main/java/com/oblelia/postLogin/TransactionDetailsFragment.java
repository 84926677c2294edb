/*
 * Shows one redemption transaction entirely from values passed in as fragment arguments, with no
 * network call. getInstance stores seven strings in a Bundle under fixed keys, and onCreateView
 * reads them back by the same keys and puts each into its text view. The back button opens the
 * account detail screen through the host LandingActivity.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.databinding.FragmentTransactionDetailsBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class TransactionDetailsFragment extends BaseFragment {
    private String error;

    private FragmentTransactionDetailsBinding mBinding;
    /**
     * Copies of the argument values, filled in onCreateView.
     */
    private String vehicleNo,quantity,redeemedAmount,redeemedpoints,totalCash,totalPoints,redemptionDescription,redemptionOrderNumber,date;

    public TransactionDetailsFragment() {
        // Required empty public constructor
    }


    /**
     * Parameters come in the order vehicleNo, desc, ref, cash, points, qty, date, which differs
     * from the order of the keys below, so callers must follow the signature.
     */
    public static Fragment getInstance(String vehicleNo,String desc,String ref, String redeemedcCash,String redeemedPoints,String qty,String date) {
        TransactionDetailsFragment fragment = new TransactionDetailsFragment();
        Bundle args = new Bundle();

        // Strings are stored with putSerializable and later read with getString, which returns the
        // same String value; each key must match its read in onCreateView.
        args.putSerializable("vehicleNumber", vehicleNo);
        args.putSerializable("redemptionDescription", desc);
        args.putSerializable("referenceNo", ref);
        args.putSerializable("redeemedQty", qty);
        args.putSerializable("redeemedAmount", redeemedcCash);
        args.putSerializable("redeemedpoints", redeemedPoints);
        args.putSerializable("rDate", date);

        // Arguments are kept by the fragment manager, so the values survive when the fragment is
        // recreated.
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_details, container, false);

        // Back opens a new AccountDetailFragment built with 4 rather than popping the back stack;
        // the cast assumes a LandingActivity host.
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity)getActivity()).openFragment(AccountDetailFragment.getInstance(4),true);

            }
        });

        // getArguments() is non-null only for instances made by getInstance; a missing key gives
        // null, which the text view shows as empty.
        vehicleNo = getArguments().getString("vehicleNumber");
        quantity = getArguments().getString("redeemedQty");
        redeemedAmount = getArguments().getString("redeemedAmount");
        redeemedpoints = getArguments().getString("redeemedpoints");
        redemptionOrderNumber = getArguments().getString("referenceNo");
        redemptionDescription = getArguments().getString("redemptionDescription");
        date = getArguments().getString("rDate");
        mBinding.vehicleNo.setText(vehicleNo);
        mBinding.quantity.setText(quantity);
        mBinding.totalCash.setText(redeemedAmount);
        mBinding.totalPoints.setText(redeemedpoints);
        mBinding.date.setText(date);
        mBinding.redemptionOrderNumber.setText(redemptionOrderNumber);
        mBinding.desc.setText(redemptionDescription);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
