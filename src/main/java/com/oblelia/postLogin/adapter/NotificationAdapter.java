/*
 * Shows notifications in RecyclerView rows with a read or unread icon, an HTML-rendered header,
 * short description and send date, and opens a detail fragment when a row is tapped. The adapter
 * is the shared click listener: each bind stores the position on the row container as its tag, and
 * onClick uses it to pass that entry's header, full message and push ID on. The context must be a
 * LandingActivity for that cast to succeed.
 */
package com.oblelia.postLogin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.model.postLogin.NotificationData;
import com.oblelia.postLogin.NotificationDetails;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.HomeScreenRecyclerVIew> implements View.OnClickListener {

    private List<NotificationData.EventList> listCOntent;
    private Context context;
    public NotificationAdapter(List<NotificationData.EventList> listContent, Context context) {
        this.listCOntent=listContent;
        this.context=context;
    }

    @NonNull
    @Override
    public HomeScreenRecyclerVIew onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.notification_list,viewGroup,false);
        return new HomeScreenRecyclerVIew(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenRecyclerVIew homeScreenRecyclerVIew, int i) {
        NotificationData.EventList notification=listCOntent.get(i);
        // The icon is set in both branches so a recycled row never keeps the icon of the
        // notification it showed before.
        if(notification.getReadStatus())
        {
            homeScreenRecyclerVIew.ques_ImageView.setImageResource(R.drawable.icon_notif_read);
        }
        else
        {
            homeScreenRecyclerVIew.ques_ImageView.setImageResource(R.drawable.icon_notif_unread);
        }
        // Html.fromHtml turns markup in the server text into styled text, so tags such as bold
        // render instead of showing literally.
        homeScreenRecyclerVIew.listTitleTextView.setText(Html.fromHtml(notification.getHeader()));
        homeScreenRecyclerVIew.listContentTextView.setText(Html.fromHtml(notification.getShortDescription()));
        homeScreenRecyclerVIew.listContentTextView.setText(Html.fromHtml(notification.getShortDescription()));
        homeScreenRecyclerVIew.date.setText(Html.fromHtml(notification.getSendDate()));
        homeScreenRecyclerVIew.parent.setTag(i);
        homeScreenRecyclerVIew.parent.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return listCOntent.size();
    }

    /**
     * Only the detail screen receives the full message; the row itself shows the short
     * description.
     */
    @Override
    public void onClick(View v) {
        ((LandingActivity)context).openFragment(NotificationDetails.getInstance(listCOntent.get((int)v.getTag()).getHeader(),listCOntent.get((int)v.getTag()).getMessage(),listCOntent.get((int)v.getTag()).getPushID()),true);
    }

    /**
     * Holder caching the row views so binding avoids repeated findViewById lookups.
     */
    class HomeScreenRecyclerVIew extends RecyclerView.ViewHolder
    {
        public RelativeLayout parent;
        ImageView ques_ImageView;
        TextView listTitleTextView,listContentTextView,date;
        public HomeScreenRecyclerVIew(@NonNull View itemView) {
            super(itemView);
            parent=itemView.findViewById(R.id.notifcation);
            ques_ImageView=itemView.findViewById(R.id.imagenotileft);
            listTitleTextView=itemView.findViewById(R.id.text11);
            listContentTextView=itemView.findViewById(R.id.text22);
            date=itemView.findViewById(R.id.date);
        }

    }
}
