/*
 * Lists a profile's vehicles, inflating one vehicle_points_row per entry. Each row shows the
 * vehicle's registration number, registration date, description and next service date as plain
 * text. Rows are inflated from the parent's context and bound by position directly from the list
 * held by the adapter.
 */
package com.oblelia.postLogin.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblelia.R;
import com.oblelia.data.model.postLogin.ProfileData;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.PointsSummaryAdapterViewHolder> {

    private List<ProfileData.VehicleDetail> vehicleList;
    private HistoryItemClickListener listener;


    public VehicleAdapter(List<ProfileData.VehicleDetail> vehicleList) {
        this.vehicleList = vehicleList;
    }


    @NonNull
    @Override
    public PointsSummaryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vehicle_points_row, viewGroup, false);
        return new PointsSummaryAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PointsSummaryAdapterViewHolder holder, int i) {

        // Every bind rewrites all four fields, so a recycled row shows nothing from the vehicle it
        // showed before.
        holder.vechicleNo.setText(vehicleList.get(i).getVehicleRegnNo());
        holder.redemDate.setText(vehicleList.get(i).getRegistrationDate());
        holder.desc.setText(vehicleList.get(i).getVehicleDescription());
        holder.nextSerDate.setText(vehicleList.get(i).getNextServiceDate());



    }

    @Override
    public int getItemCount() {
        // The count is the live size of the list held by reference.
        return  vehicleList.size();
    }

    class PointsSummaryAdapterViewHolder extends RecyclerView.ViewHolder {


        TextView vechicleNo, redemDate,desc,nextSerDate,more;


        public PointsSummaryAdapterViewHolder(@NonNull View itemView) {
            super(itemView);


            // Field names differ from the layout ids: vechicleNo binds R.id.vehicleNo, and
            // redemDate binds R.id.redempDate.
            vechicleNo = itemView.findViewById(R.id.vehicleNo);
            redemDate = itemView.findViewById(R.id.redempDate);
            desc = itemView.findViewById(R.id.desc);
            nextSerDate = itemView.findViewById(R.id.nextServiceDate);

        }

    }

}
