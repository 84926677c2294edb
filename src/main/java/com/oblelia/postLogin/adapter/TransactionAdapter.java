/*
 * Lists transaction records, inflating one trans_list_row per entry. Each row's first three text
 * views show the record's transfer date, points type and points awarded. The holder looks up all
 * five views once per inflated row, so binding only sets text. The list is kept by reference, and
 * its size is the item count.
 */
package com.oblelia.postLogin.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblelia.R;
import com.oblelia.data.model.postLogin.TransData;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.RedeemHistoryViewHolder> {

    private List<TransData> transactionList;


    public TransactionAdapter(List<TransData> transactionList) {
        this.transactionList = transactionList;
    }


    @NonNull
    @Override
    public RedeemHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = null;
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent's
        // context supplies the inflater.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trans_list_row, viewGroup, false);
        return new RedeemHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RedeemHistoryViewHolder redeemHistoryViewHolder, int i) {


        // Fills the three columns in order: date, type, then points awarded.
        redeemHistoryViewHolder.header1.setText(transactionList.get(i).getPointsTransferDate());
        redeemHistoryViewHolder.header2.setText(transactionList.get(i).getPointsType());

        redeemHistoryViewHolder.header3.setText(transactionList.get(i).getPointsAwarded());
    }

    @Override
    public int getItemCount() {
        // Follows the live size of the list passed to the constructor.
        return transactionList.size();
    }

    /**
     * Holds the row's views after a single findViewById pass, so rebinding a recycled row does no
     * lookups.
     */
    class RedeemHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView header1, header2, header3, header4;
        ImageView header5;

        public RedeemHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            //Initialize views
            header1 = itemView.findViewById(R.id.header1);
            header2 = itemView.findViewById(R.id.header2);
            header3 = itemView.findViewById(R.id.header3);
            header4 = itemView.findViewById(R.id.header4);
            header5 = itemView.findViewById(R.id.header5);

        }


    }
}
