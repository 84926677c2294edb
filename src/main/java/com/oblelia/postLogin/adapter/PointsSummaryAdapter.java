/*
 * Lays out point-expiry entries two per RecyclerView row, each half showing a month and its
 * points. getItemCount and onBindViewHolder share one pairing rule: row r shows entries 2r and
 * 2r+1, and the row count rounds up so an odd last entry still gets a row.
 */
package com.oblelia.postLogin.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblelia.R;
import com.oblelia.data.model.postLogin.MemberPointsSummaryData;

import java.util.List;

public class PointsSummaryAdapter extends RecyclerView.Adapter<PointsSummaryAdapter.PointsSummaryAdapterViewHolder> {
    private List<MemberPointsSummaryData.MemberPointExiry> pointExpiryList;

    public PointsSummaryAdapter(List<MemberPointsSummaryData.MemberPointExiry> pointExpiryList) {
        this.pointExpiryList = pointExpiryList;
    }

    @NonNull
    @Override
    public PointsSummaryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_summary_row, parent, false);

        return new PointsSummaryAdapterViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(@NonNull PointsSummaryAdapterViewHolder holder, int position) {
        // Each row shows two consecutive entries
        holder.month1.setText(pointExpiryList.get(position*2).getMonth());
        holder.point1.setText(String.valueOf(pointExpiryList.get(position*2).getPoints()));
        // Only the last row of an odd-length list lacks a second entry; e.g. with 5 entries there
        // are 3 rows, and row 2 shows index 4 while index 5 is out of range.
        if(position*2+1<pointExpiryList.size())
        {
            holder.month2.setText(pointExpiryList.get(position*2+1).getMonth());
            holder.point2.setText(String.valueOf(pointExpiryList.get(position*2+1).getPoints()));
        }
        else
        {
            // Clearing the right half matters because a recycled row could still show the second
            // entry of the row it held before.
            holder.month2.setText("");
            holder.point2.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // (n+1)/2 rounds up: 4 entries give 2 rows, 5 give 3, and an empty list gives 0.
        return (pointExpiryList.size()+1)/2;
    }

    class PointsSummaryAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView month1, month2, point1,point2;

        public PointsSummaryAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            month1 = itemView.findViewById(R.id.month1);
            month2 = itemView.findViewById(R.id.month2);
            point1 = itemView.findViewById(R.id.point1);
            point2 = itemView.findViewById(R.id.point2);
        }
    }


}
