/*
 * Shows one banner image per row from parallel lists and, on tap, opens ServiceDetailsFragment for
 * the type at that row. The row count comes from listCOntent, while image and type are read at the
 * same index, so both must have at least as many entries. The row position is stored as the view's
 * tag on bind and read back in onClick, which casts the context to LandingActivity.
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
import com.oblelia.preLogin.ServiceDetailsFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LandingRecyclerViewAdapter extends RecyclerView.Adapter<LandingRecyclerViewAdapter.HomeScreenRecyclerVIew> implements View.OnClickListener{
    private List<String> listCOntent;
    private Context context;
    private List<String> image;
    private List<String> type;

    public LandingRecyclerViewAdapter(List<String> listCOntent, List<String> image, List<String> type, Context context) {
        this.listCOntent = listCOntent;
        this.image = image;
        this.type = type;
        this.context =context;
    }



    @NonNull
    @Override
    public HomeScreenRecyclerVIew onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_list_banner_item,viewGroup,false);
        return new HomeScreenRecyclerVIew(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenRecyclerVIew homeScreenRecyclerVIew, int i) {
        Picasso.get().load(image.get(i)).fit().into(homeScreenRecyclerVIew.imageView);
        homeScreenRecyclerVIew.parent.setTag(i);
        homeScreenRecyclerVIew.parent.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null content list yields zero rows instead of throwing, but image and type are still
        // indexed without checks.
        return listCOntent==null?0:listCOntent.size();
    }

    @Override
    public void onClick(View view) {
        ((LandingActivity)context).openFragment(ServiceDetailsFragment.getInstance(type.get((int)view.getTag())),true);
    }


    class HomeScreenRecyclerVIew extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView header;
        TextView header1;
        public RelativeLayout parent;
        public HomeScreenRecyclerVIew(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
