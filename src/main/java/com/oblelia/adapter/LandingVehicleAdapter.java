/*
 * Pages through a list of service bookings, building one page per booking with its appointment
 * date and time, service centre and booking reference, plus an edit icon that reports the page
 * position and booking to the EditListener given at construction. Each page is inflated, filled,
 * added to the container and returned as its own key, which is why isViewFromObject compares by
 * identity and destroyItem removes that same view. Building a page also saves its booking
 * reference through AccountManager, so the stored ID is that of the page built last.
 */
package com.oblelia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblelia.R;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.ProfileData;

import java.util.List;

public class LandingVehicleAdapter extends PagerAdapter {
    private List<ProfileData.ServiceBooking> serviceBookings;
    private Context context;
    private EditListener editListener;

    public LandingVehicleAdapter(List<ProfileData.ServiceBooking> serviceBookings, Context context, EditListener editListener) {
        this.serviceBookings = serviceBookings;
        this.context = context;
        this.editListener = editListener;
    }


    @Override
    public int getCount() {
        return serviceBookings.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.landing_car_item, container, false);

        String appointment = context.getString(R.string.appointment);
        String location = context.getString(R.string.location);
        String booking = context.getString(R.string.booking);

        TextView startDate =  layout.findViewById(R.id.startDate);
        // Builds "<appointment label> <date> - <time>" from the localized label and the booking's
        // two fields.
        startDate.setText(appointment+" "+serviceBookings.get(position).getServiceDate()+ " - "+serviceBookings.get(position).getServiceTime());

        TextView startDate1 =  layout.findViewById(R.id.startDate2);
        startDate1.setText(location+" "+serviceBookings.get(position).getCentre());

        TextView startDate3 = layout.findViewById(R.id.startDate3);
        startDate3.setText(booking+" "+serviceBookings.get(position).getBookingRefNumber());

        AccountManager.getInstance().saveBookingId(context,serviceBookings.get(position).getBookingRefNumber());



        container.addView(layout);

        // The edit click reads this tag back to find the booking; for example, the page at
        // position 1 reports (1, serviceBookings.get(1)).
        layout.findViewById(R.id.editImg).setTag(position);
        layout.findViewById(R.id.editImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editListener.onEditClicked((int) v.getTag(), serviceBookings.get((int) v.getTag()));
            }
        });

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public interface EditListener {
        void onEditClicked(int pos, ProfileData.ServiceBooking serviceBooking);
    }
}
