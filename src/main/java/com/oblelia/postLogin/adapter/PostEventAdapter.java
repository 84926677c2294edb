/*
 * Lists post-login events in RecyclerView rows with a Picasso-loaded image, title and content, and
 * opens the event detail fragment for the tapped row. Binding stores the row's position on the
 * container as a tag, and the shared onClick reads it back to look up the event ID. The context
 * must be a LandingActivity, since onClick casts it to open the fragment.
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
import com.oblelia.data.model.postLogin.PostLoginEventData;
import com.oblelia.preLogin.PreLoginEventFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PostEventAdapter extends RecyclerView.Adapter<PostEventAdapter.HomeScreenRecyclerVIew> implements View.OnClickListener {

    private List<PostLoginEventData.EventList> listCOntent;
    private Context context;
    public PostEventAdapter(List<PostLoginEventData.EventList> listContent, Context context) {
        this.listCOntent=listContent;
        this.context=context;
    }

    @NonNull
    @Override
    public HomeScreenRecyclerVIew onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.service_details_list,viewGroup,false);
        return new HomeScreenRecyclerVIew(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenRecyclerVIew homeScreenRecyclerVIew, int i)
    {

        // fit() defers loading until the ImageView has a size and then scales the image to it.
        Picasso.get().load(listCOntent.get(i).getImage()).fit().into(homeScreenRecyclerVIew.ques_ImageView);
        homeScreenRecyclerVIew.listTitleTextView.setText(listCOntent.get(i).getTitle());
        homeScreenRecyclerVIew.listContentTextView.setText(listCOntent.get(i).getContent());
        // Setting the tag on each bind keeps it in step with the position a recycled row now
        // shows.
        homeScreenRecyclerVIew.parent.setTag(i);
        homeScreenRecyclerVIew.parent.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return listCOntent.size();
    }

    /**
     * Only the event's ID is handed to PreLoginEventFragment.getInstance, so the detail screen
     * gets nothing else from this list.
     */
    @Override
    public void onClick(View v) {
        ((LandingActivity)context).openFragment(PreLoginEventFragment.getInstance(listCOntent.get((int)v.getTag()).getEventID()),true);

    }


    class HomeScreenRecyclerVIew extends RecyclerView.ViewHolder {
        public RelativeLayout parent;
        ImageView ques_ImageView;
        TextView listTitleTextView,listContentTextView;
        public HomeScreenRecyclerVIew(@NonNull View itemView) {
            super(itemView);
            parent=itemView.findViewById(R.id.parent);
            ques_ImageView=itemView.findViewById(R.id.ques_ImageView);
            listTitleTextView=itemView.findViewById(R.id.listTitleTextView);
            listContentTextView=itemView.findViewById(R.id.listContentTextView);

        }
    }
}
