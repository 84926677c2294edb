/*
 * Lists redemption history in RecyclerView rows with date, reference number, description and
 * vehicle number, and opens a transaction detail screen when the row's header5 image is tapped.
 * Only that image carries the click listener and the position tag, so taps elsewhere in the row do
 * nothing here. onClick looks the entry up from the tag and passes seven of its fields to
 * TransactionDetailsFragment through the LandingActivity that the context must be.
 */
package com.oblelia.postLogin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.model.postLogin.RedemptionData;
import com.oblelia.postLogin.TransactionDetailsFragment;

import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RedeemHistoryAdapter.RedeemHistoryViewHolder> implements View.OnClickListener {
    private List<RedemptionData.RedemptionHistList> redeemHistoryList;
    private Context context;

    public RedeemHistoryAdapter(Context context, List<RedemptionData.RedemptionHistList> redeemHistoryList) {
        this.redeemHistoryList = redeemHistoryList;
        this.context = context;
    }

    @NonNull
    @Override
    public RedeemHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_redeem_row, parent, false);

        return new RedeemHistoryViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RedeemHistoryViewHolder holder, int position) {
        holder.header1.setText(redeemHistoryList.get(position).getRedemptionDate());
        holder.header2.setText(redeemHistoryList.get(position).getReferenceNo());
        holder.header3.setText(redeemHistoryList.get(position).getRedemptionDescription());
        holder.header4.setText(redeemHistoryList.get(position).getVehicleNumber());
        // The position tag is refreshed on every bind because the holder may be reused for another
        // row.
        holder.header5.setTag(position);
        holder.header5.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return redeemHistoryList.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed position stored during binding; with two rows, tapping the second
        // image gives 1 and so reads redeemHistoryList.get(1). The fields below are passed to
        // getInstance in this order, which must match its parameters.
        String vehicleNumber=redeemHistoryList.get((int)v.getTag()).getVehicleNumber();
        String redemptionDescription=redeemHistoryList.get((int)v.getTag()).getRedemptionDescription();
        String referenceNo=redeemHistoryList.get((int)v.getTag()).getReferenceNo();
        String redeemedAmount=redeemHistoryList.get((int)v.getTag()).getRedeemedAmount();
        String redeemedpoints=redeemHistoryList.get((int)v.getTag()).getRedeemedpoints();
        String redeemedQty=redeemHistoryList.get((int)v.getTag()).getRedeemedQty();
        String redemptionDate=redeemHistoryList.get((int)v.getTag()).getRedemptionDate();

        ((LandingActivity)context).openFragment(TransactionDetailsFragment.getInstance(vehicleNumber, redemptionDescription,referenceNo, redeemedAmount,redeemedpoints,redeemedQty,redemptionDate), true);
    }

    /**
     * Holder caching the four text views and the clickable image so binding avoids repeated
     * findViewById lookups.
     */
    class RedeemHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView header1, header2, header3,header4;
        ImageView header5;

        public RedeemHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            header1 = itemView.findViewById(R.id.header1);
            header2 = itemView.findViewById(R.id.header2);
            header3 = itemView.findViewById(R.id.header3);
            header4 = itemView.findViewById(R.id.header4);
            header5 = itemView.findViewById(R.id.header5);
        }
    }


}
