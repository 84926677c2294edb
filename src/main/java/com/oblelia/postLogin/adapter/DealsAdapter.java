/*
 * Binds a list of deals to RecyclerView rows, each showing an image loaded from the deal's URL
 * with Picasso, the deal's type as title and its content as body. The deals_list_item layout must
 * contain the four ids the holder looks up, and rows here have no click handling.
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

import com.oblelia.R;
import com.oblelia.data.model.preLogin.LookUpData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.HomeScreenRecyclerVIew> {
    private List<LookUpData.DealsList> listCOntent;
    private Context context;
    public DealsAdapter(List<LookUpData.DealsList> listContent, Context context) {
        this.listCOntent=listContent;
        this.context=context;
    }

    @NonNull
    @Override
    public HomeScreenRecyclerVIew onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view= LayoutInflater.from(context).inflate(R.layout.deals_list_item,viewGroup,false);
        return new HomeScreenRecyclerVIew(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenRecyclerVIew homeScreenRecyclerVIew, int i) {
        LookUpData.DealsList deal=listCOntent.get(i);
        // fit() waits until the ImageView is measured and scales the image to its bounds; when a
        // recycled holder is bound to another position, the new load into the same view replaces
        // the earlier request for it.
        Picasso.get().load(listCOntent.get(i).getImageURL()).fit().into(homeScreenRecyclerVIew.ques_ImageView);
        homeScreenRecyclerVIew.listTitleTextView.setText(deal.getType());
        homeScreenRecyclerVIew.listContentTextView.setText(deal.getContent());
    }

    @Override
    public int getItemCount() {
        return listCOntent.size();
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
