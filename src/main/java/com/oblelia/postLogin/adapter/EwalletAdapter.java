/*
 * Lists e-wallet history entries in RecyclerView rows showing expiry date, vehicle number, number
 * and item name, and opens a detail screen when a row is tapped. The adapter itself is the click
 * listener for every row: binding stores the row's position as the view tag, and onClick reads it
 * back to pick the entry. The context passed in must be a LandingActivity, since onClick casts it
 * to open the detail fragment.
 */
package com.oblelia.postLogin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.model.postLogin.EwalletData;
import com.oblelia.postLogin.EwalletDetailFragment;

import java.util.List;

public class EwalletAdapter extends RecyclerView.Adapter<EwalletAdapter.RedeemHistoryViewHolder> implements View.OnClickListener {
    private List<EwalletData.WalletHistList> walletHistoryList;
    private Context context;

    public EwalletAdapter(Context context, List<EwalletData.WalletHistList> walletHistoryList) {
        this.walletHistoryList = walletHistoryList;
        this.context = context;
    }

    @NonNull
    @Override
    public RedeemHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.ewallet_list, parent, false);

        return new EwalletAdapter.RedeemHistoryViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RedeemHistoryViewHolder holder, int position) {
        holder.expDate.setText(walletHistoryList.get(position).getVoucherExpiryDate());
        holder.vehicleNo.setText(walletHistoryList.get(position).getVehicleNumber());
        holder.currenNO.setText(walletHistoryList.get(position).getNumber());
        holder.desc.setText(walletHistoryList.get(position).getItemName());
        // The tag is rewritten on every bind because recycled rows move to new positions, and a
        // stale tag would open the wrong entry.
        holder.parent2.setTag(position);
        holder.parent2.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return walletHistoryList.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the Integer set in onBindViewHolder, so the cast unboxes the position of
        // the tapped row, e.g. tapping the third row gives index 2; the eight fields read here go
        // to EwalletDetailFragment.getInstance in this order, which must match its parameters.
        String vehicleNumber=walletHistoryList.get((int)v.getTag()).getVehicleNumber();
        Integer qty=walletHistoryList.get((int)v.getTag()).getQTY();
        String redeemAmount =walletHistoryList.get((int)v.getTag()).getRedeemAmount();
        String basePoints=walletHistoryList.get((int)v.getTag()).getBasePoints();
        String collectionLocation=walletHistoryList.get((int)v.getTag()).getCollectionLocation();
        String itemName=walletHistoryList.get((int)v.getTag()).getItemName();
        String voucherExpiryDate=walletHistoryList.get((int)v.getTag()).getVoucherExpiryDate();
        String voucherNumber=walletHistoryList.get((int)v.getTag()).getVoucherNumber();

        ((LandingActivity)context).openFragment(EwalletDetailFragment.getInstance(vehicleNumber, qty,redeemAmount, basePoints,collectionLocation,itemName,voucherExpiryDate,voucherNumber), true);
    }


    /**
     * Holder caching the row's views so binding avoids repeated findViewById lookups; parent2 is
     * the click target.
     */
    class RedeemHistoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout parent2;
        TextView expDate, vehicleNo, currenNO,desc;
        ImageView header5;

        public RedeemHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            parent2=itemView.findViewById(R.id.parent2);
            expDate = itemView.findViewById(R.id.expDate);
            vehicleNo = itemView.findViewById(R.id.vehicleNo);
            currenNO = itemView.findViewById(R.id.currenNO);
            desc = itemView.findViewById(R.id.desc);
        }
    }


}
