/*
 * Shows carousel entries as cards, each with an image loaded by Picasso, a category title and
 * content text. Binding stores the row's position as an Integer tag on the card's root view and
 * sets the adapter itself as the click listener. onClick reads that tag back to find the entry and
 * asks the hosting LandingActivity to open a details fragment for that entry's type. The context
 * passed in is cast to LandingActivity on each click, so clicks work only when it is one.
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
import com.oblelia.data.model.preLogin.LookUpData;
import com.oblelia.preLogin.ServiceDetailsFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.HomeScreenRecyclerVIew> implements View.OnClickListener {

    /**
     * Kept by reference, so positions used in binding and clicks index into the caller's list as
     * it stands at that moment.
     */
    private List<LookUpData.PreLoginHomeCarousel> listCOntent;
    private Context context;

    public ServiceAdapter(List<LookUpData.PreLoginHomeCarousel> listCOntent, Context context) {
        this.listCOntent = listCOntent;
        this.context = context;
    }


    @NonNull
    @Override
    public HomeScreenRecyclerVIew onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = null;
        // The switch has only a default branch, so every view type inflates deals_list_item.
        switch (i) {

            default:
                view = LayoutInflater.from(context).inflate(R.layout.deals_list_item, viewGroup, false);
                return new HomeScreenRecyclerVIew(view);

        }


    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenRecyclerVIew homeScreenRecyclerVIew, int i) {

        // fit() scales the image to the ImageView's measured size.
        Picasso.get()
                .load(listCOntent.get(i).getImageURL())
                .fit()
                .into(homeScreenRecyclerVIew.ques_ImageView);
        homeScreenRecyclerVIew.listTitleTextView.setText(listCOntent.get(i).getCategory());
        homeScreenRecyclerVIew.listContentTextView.setText(listCOntent.get(i).getContent());
        // Rows are recycled, so the tag is rewritten on every bind to the current position; a card
        // bound at position 3 carries tag 3, and a tap then opens the details for
        // listCOntent.get(3).getType().
        homeScreenRecyclerVIew.parent.setTag(Integer.valueOf(i));
        // One listener instance serves every card; the tag is what tells the taps apart.
        homeScreenRecyclerVIew.parent.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        // The count follows the list's current size, so a change to the list shows only after the
        // adapter is notified.
        return listCOntent.size();
    }



    @Override
    public void onClick(View v) {

        ((LandingActivity) context).openFragment(ServiceDetailsFragment.getInstance(listCOntent.get((Integer) v.getTag()).getType()), true);

    }

    class HomeScreenRecyclerVIew extends RecyclerView.ViewHolder {

        public RelativeLayout parent;
        ImageView ques_ImageView;
        TextView listTitleTextView, listContentTextView;

        public HomeScreenRecyclerVIew(@NonNull View itemView) {
            super(itemView);


            parent = itemView.findViewById(R.id.parent);
            ques_ImageView = itemView.findViewById(R.id.ques_ImageView);
            listTitleTextView = itemView.findViewById(R.id.listTitleTextView);
            listContentTextView = itemView.findViewById(R.id.listContentTextView);


        }
    }

}
