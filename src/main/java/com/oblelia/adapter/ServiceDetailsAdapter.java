/*
 * Binds a list of pre-login service entries to RecyclerView rows and opens a web page for the row
 * the user taps. onCreateViewHolder inflates the row layout, and the holder looks up its views
 * once. onBindViewHolder fills those views from the entry at that position and stores the position
 * as the tag on the row's parent layout. The adapter itself is the click listener for every row.
 * onClick reads that tag back and hands the entry's URL to a ServiceWebViewFragment, which is
 * opened through the hosting activity.
 */
package com.oblelia.adapter;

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
import com.oblelia.data.model.preLogin.LoadServiceData;
import com.oblelia.preLogin.ServiceWebViewFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServiceDetailsAdapter extends RecyclerView.Adapter<ServiceDetailsAdapter.HomeScreenRecyclerVIew> implements View.OnClickListener {

    /**
     * Kept as given, not copied. Adapter positions index straight into it, and its size is the row
     * count.
     */
    private List<LoadServiceData.PreLoginService1> listCOntent;
    /**
     * Used to inflate rows, and cast to LandingActivity in onClick, so it must be that activity.
     */
    private Context context;

    public ServiceDetailsAdapter(List<LoadServiceData.PreLoginService1> listCOntent, Context context) {
        this.listCOntent = listCOntent;
        this.context = context;
    }

    @NonNull
    @Override
    public HomeScreenRecyclerVIew onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.service_details_list, viewGroup, false);
        return new HomeScreenRecyclerVIew(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenRecyclerVIew homeScreenRecyclerVIew, int i) {
        // A value of 0 shows the full card with image, title, divider, content up to 3 lines and
        // Read More. Any other value hides the image, title and divider and shows only the
        // content, up to 30 lines. Both set every view they touch, as a holder may have shown the
        // other kind before.
        if (listCOntent.get(i).getHasOnlyContent() == 0) {
            homeScreenRecyclerVIew.ques_ImageView.setVisibility(View.VISIBLE);
            homeScreenRecyclerVIew.listTitleTextView.setVisibility(View.VISIBLE);
            homeScreenRecyclerVIew.lineView.setVisibility(View.VISIBLE);
            // fit() scales the image to the ImageView's measured size.
            Picasso.get().load(listCOntent.get(i).getImageURL()).fit().into(homeScreenRecyclerVIew.ques_ImageView);
            homeScreenRecyclerVIew.listTitleTextView.setText(listCOntent.get(i).getHeader());
            // Html.fromHtml turns markup in the content into styled text before it is shown.
            homeScreenRecyclerVIew.listContentTextView.setText(Html.fromHtml(listCOntent.get(i).getContent()));
            homeScreenRecyclerVIew.listContentTextView.setMaxLines(3);
            homeScreenRecyclerVIew.readMore.setVisibility(View.VISIBLE);
        } else {
            homeScreenRecyclerVIew.ques_ImageView.setVisibility(View.GONE);
            homeScreenRecyclerVIew.listTitleTextView.setVisibility(View.GONE);
            homeScreenRecyclerVIew.lineView.setVisibility(View.GONE);
            homeScreenRecyclerVIew.listContentTextView.setText(Html.fromHtml(listCOntent.get(i).getContent()));
            homeScreenRecyclerVIew.listContentTextView.setMaxLines(30);
            homeScreenRecyclerVIew.readMore.setVisibility(View.GONE);
        }
        // The tag holds the position at bind time, because one listener instance serves every row
        // and needs the tag to tell which entry was tapped.
        homeScreenRecyclerVIew.parent.setTag(i);
        homeScreenRecyclerVIew.parent.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return listCOntent.size();
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer tag set in onBindViewHolder, then uses it to look up that entry's
        // URL.
        int pos = (int) view.getTag();
        ((LandingActivity) context).openFragment(ServiceWebViewFragment.getInstance(listCOntent.get(pos).getURL(), ""), true);
    }

    /**
     * Caches the row's views so each bind skips repeated findViewById lookups.
     */
    class HomeScreenRecyclerVIew extends RecyclerView.ViewHolder {
        public RelativeLayout parent;
        ImageView ques_ImageView;
        TextView listTitleTextView;
        TextView listContentTextView;
        View lineView;
        TextView readMore;
        public HomeScreenRecyclerVIew(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            ques_ImageView = itemView.findViewById(R.id.ques_ImageView);
            listTitleTextView = itemView.findViewById(R.id.listTitleTextView);
            listContentTextView = itemView.findViewById(R.id.listContentTextView);
            lineView = itemView.findViewById(R.id.lineView);
            readMore = itemView.findViewById(R.id.readMore);

        }

    }
}
