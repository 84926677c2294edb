/*
 * Shows store locations as RecyclerView rows, each with an HTML-rendered name and business hours.
 * A row turns grey when its location is marked selected, and each row has a button that opens
 * Google Maps at its coordinates. Row taps and icon taps are passed out as positions to two
 * listener interfaces that the host sets. Selection state stays with the host, and this adapter
 * only reads it through isSelected. The context captured when views are created is later used to
 * launch the maps intent.
 */
package com.oblelia.preLogin.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblelia.R;
import com.oblelia.data.model.preLogin.LocationList;

import java.util.List;

public class StoreLocationAdapter extends RecyclerView.Adapter<StoreLocationAdapter.StoreLocationViewHolder>{

    /**
     * Stored as given, not copied, so rows, clicks and getItemCount all read this same list.
     */
    private List<LocationList> locationLists;
    private Context context;
    private SelectionListener selectionListener;
    private IconSelectionListener iconSelectionListener;

    public StoreLocationAdapter(List<LocationList> locationLists) {

        this.locationLists = locationLists;
    }

    /**
     * Both listeners must be set before the user taps a row or its icon, because the click
     * handlers call them with no null check.
     */
    public void setSelectionListener(SelectionListener selectionListener){
        this.selectionListener = selectionListener;
    }
    public void setIconSelectionListener(IconSelectionListener iconSelectionListener){
        this.iconSelectionListener = iconSelectionListener;
    }

    @NonNull
    @Override
    public StoreLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_location_item, parent, false);
        return new StoreLocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreLocationViewHolder holder, int position) {

        // Copied into a final local because the anonymous direction-button listener needs it,
        // while the row and icon listeners read the view tag instead.
        final int pos=position;

        holder.parent.setTag(position);

        // Both branches set every background and the icon, because recycled holders keep what an
        // earlier bind gave them. Without the white reset, an unselected location could show a
        // leftover grey row.
        if(locationLists.get(position).isSelected())
        {
            holder.parent.setBackgroundColor(Color.parseColor("#EEEEEE"));
            holder.imgIcon.setImageResource(R.drawable.icon_direction);
            holder.imgIcon.setBackgroundColor(Color.parseColor("#EEEEEE"));
            holder.relativeLay.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
        else{
            holder.parent.setBackgroundResource(android.R.color.white);
            holder.imgIcon.setImageResource(R.drawable.icon_direction);
            holder.imgIcon.setBackgroundResource(android.R.color.white);
            holder.relativeLay.setBackgroundResource(android.R.color.white);
        }

        // Name and hours go through Html.fromHtml, so markup in them is shown as styled text
        // rather than raw tags.
        holder.address.setText(Html.fromHtml(locationLists.get(position).getName()));
        holder.hours.setText(Html.fromHtml(locationLists.get(position).getBusinessHours()));
        holder.button.setTag(position);
        holder.imgIcon.setTag(position);

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the tag set during the bind, so a rebound view reports
                // its current row.
                int position = (int) view.getTag();
                selectionListener.onItemSelected(position);
            }
        });

        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                iconSelectionListener.onIconSelected(position);
            }
        });

        //maps direction button

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String geoUriString = "http://maps.google.com/maps?q=loc:" +
                        locationLists.get(pos).getLatitude() + "," + locationLists.get(pos).getLongitude();
                Uri geoUri = Uri.parse(geoUriString);
                Intent gMaps = new Intent(Intent.ACTION_VIEW,geoUri);
                // Naming the Maps activity class makes the intent explicit, so only that component
                // can open it.
                gMaps.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

                // resolveActivity returns null when no installed activity matches, and the toast
                // then replaces a start that would throw ActivityNotFoundException.
                if(gMaps.resolveActivity(context.getPackageManager()) != null){
                    context.startActivity(gMaps);
                }else{
                    Toast.makeText(context,"No application can handle this action",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return locationLists.size();
    }


    /**
     * Receives the adapter position of the tapped row.
     */
    public interface SelectionListener{
        public void onItemSelected(int position);
    }

    /**
     * Receives the position of the row whose icon was tapped.
     */
    public interface IconSelectionListener{
        public void onIconSelected(int position);
    }


    /**
     * Looks up each child view once at creation, so later binds reuse these references instead of
     * searching the layout again.
     */
    class StoreLocationViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout parent, maploc;
        public Button button;
        public TextView address, hours;
        private RelativeLayout relativeLay;
        public ImageView imgIcon;

        public StoreLocationViewHolder(@NonNull View itemView) {
            super(itemView);

            parent = itemView.findViewById(R.id.parent);
            maploc = itemView.findViewById(R.id.maploc);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            hours = itemView.findViewById(R.id.hours);
            button = itemView.findViewById(R.id.directionBtn);
            address = itemView.findViewById(R.id.address);
            relativeLay = itemView.findViewById(R.id.relativeLay);
        }
    }
}
