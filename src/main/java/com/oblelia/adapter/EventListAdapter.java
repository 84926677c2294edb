/*
 * Fills a RecyclerView with event rows, each showing an image loaded by Picasso plus a title and
 * content text, and opens the event's detail fragment when a row is tapped. The adapter itself is
 * the click listener for every row: binding stores the row position as the row view's tag, and
 * onClick reads that tag back to pick the entry and its event ID. The context given to the
 * constructor must be a LandingActivity, because onClick casts it to call openFragment.
 */
package com.oblelia.adapter;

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
import com.oblelia.data.model.preLogin.EventListData;
import com.oblelia.preLogin.PreLoginEventFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.HomeScreenRecyclerVIew> implements View.OnClickListener{
    /**
     * Held by reference as passed in, not copied; getItemCount calls size() on it directly, so it
     * must not be null.
     */
    private List<EventListData.EventList> listCOntent;
    private Context context;

    public EventListAdapter(List<EventListData.EventList> listCOntent, Context context) {
        this.listCOntent = listCOntent;
        this.context = context;
    }



    @NonNull
    @Override
    public HomeScreenRecyclerVIew onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.service_details_list,viewGroup,false);
        return new HomeScreenRecyclerVIew(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenRecyclerVIew homeScreenRecyclerVIew, int i) {
        // fit() scales the image to the ImageView's measured size, so the load waits until the
        // view has been laid out.
        Picasso.get().load(listCOntent.get(i).getImage()).fit().into(homeScreenRecyclerVIew.ques_ImageView);
        homeScreenRecyclerVIew.listTitleTextView.setText(listCOntent.get(i).getTitle());
        homeScreenRecyclerVIew.listContentTextView.setText(listCOntent.get(i).getContent());
        homeScreenRecyclerVIew.parent.setTag(i);
        homeScreenRecyclerVIew.parent.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return listCOntent.size();
    }

    @Override
    public void onClick(View view) {
        ((LandingActivity)context).openFragment(PreLoginEventFragment.getInstance(listCOntent.get((int)view.getTag()).getEventID()),true);
    }


    class HomeScreenRecyclerVIew extends RecyclerView.ViewHolder{
        ImageView ques_ImageView;
        TextView listTitleTextView;
        TextView listContentTextView;
        public RelativeLayout parent;
        public HomeScreenRecyclerVIew(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);

            ques_ImageView = itemView.findViewById(R.id.ques_ImageView);
            listTitleTextView = itemView.findViewById(R.id.listTitleTextView);
            listContentTextView = itemView.findViewById(R.id.listContentTextView);

        }
    }
}
