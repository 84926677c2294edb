/*
 * Builds the navigation drawer menu from fixed name and icon arrays, choosing the pre-login or
 * post-login set from the flag given at construction. In the post-login set the row at index 1 can
 * show a notification badge carrying the count string, with a background picked by whether the
 * type string is "Gold". A row tap reports only its position to the listener registered through
 * setListener, so the order of these arrays defines the positions the listener sees.
 */
package com.oblelia.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.R;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    private onMenuItemListener listener;
    /**
     * Names and icons are parallel: index i of a name array goes with index i of its image array.
     * getItemCount hard-codes 8 and 9 rows, so each pair must keep those lengths.
     */
    private String[] preLoginMenu = {"Login","Breakdown", "Contact Us", "Events", "Locate Us", "Terms of Use", "Privacy Policy", "FAQ"};
    private String[] postLoginMenu = {"Home","Notifications","Breakdown", "Contact Us", "Locate Us", "Terms of Use", "Privacy Policy", "FAQ", "Log Out"};
    private int[] preLoginMenuImg = {R.drawable.icon_login_tm,R.drawable.icon_breakdown, R.drawable.icon_contact_us, R.drawable.icon_events, R.drawable.icon_locate_us, R.drawable.icon_terms_of_use, R.drawable.icon_privacy_policy, R.drawable.icon_faq};
    private int[] postLoginMenuImg = {R.drawable.icon_home_drawer,R.drawable.icon_notification,R.drawable.icon_breakdown, R.drawable.icon_contact_us, R.drawable.icon_locate_us, R.drawable.icon_terms_of_use, R.drawable.icon_privacy_policy, R.drawable.icon_faq,R.drawable.icon_account};
    private boolean isUserLoggedIn;
    private String count;
    private String type;

    /**
     * count and type are fixed for this adapter's lifetime; when logged in, type must not be null,
     * since equalsIgnoreCase is called on it.
     */
    public MenuAdapter(boolean isUserLoggedIn, String count, String type) {
        this.isUserLoggedIn = isUserLoggedIn;
        this.count = count;
        this.type = type;
    }

    public void setListener(onMenuItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_drawer_menu_item, viewGroup, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder menuViewHolder, int i) {
        if (!isUserLoggedIn) {
            menuViewHolder.name.setText(preLoginMenu[i]);
            menuViewHolder.image.setImageResource(preLoginMenuImg[i]);
            // Pre-login rows never show a badge.
            menuViewHolder.badgeNotification1.setVisibility(View.GONE);

        } else {
            menuViewHolder.name.setText(postLoginMenu[i]);
            menuViewHolder.image.setImageResource(postLoginMenuImg[i]);
            // The background is set on every logged-in row, including rows whose badge is then
            // hidden.
            if(type.equalsIgnoreCase("Gold")) {
                menuViewHolder.badgeNotification1.setBackgroundResource(R.drawable.noti_background);
            } else {
                menuViewHolder.badgeNotification1.setBackgroundResource(R.drawable.noti_red);
            }

            // The notification badge is only shown on the "Notifications" item
            if(1== i) {
                // A null, empty or "0" count hides the badge; "5" shows the text 5 as given,
                // without parsing.
                if(count == null || count.isEmpty() || count.equals("0")) {
                    menuViewHolder.badgeNotification1.setVisibility(View.GONE);
                } else {
                    menuViewHolder.badgeNotification1.setVisibility(View.VISIBLE);
                    menuViewHolder.badgeNotification1.setText(count);
                }



            }
            else
                menuViewHolder.badgeNotification1.setVisibility(View.GONE);


        }
        // The tag carries the position to the click handler, which ignores clicks while no
        // listener is set.
        menuViewHolder.parent.setTag(i);
        menuViewHolder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onMenuClicked((int) view.getTag());
            }
        });

    }

    @Override
    public int getItemCount() {
        if (!isUserLoggedIn)
            return 8;
        else
            return 9;
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView name, welcomeBack,badgeNotification1;
        ImageView image;
        RelativeLayout parent;

        MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.img);
            parent = itemView.findViewById(R.id.parent);
            badgeNotification1 = itemView.findViewById(R.id.badgeNotification1);
        }
    }

    public interface onMenuItemListener {
        void onMenuClicked(int pos);
    }
}
