/*
 * Pages teach-me banners in a ViewPager, each page an image loaded by Picasso with the disk cache
 * skipped. When there is more than one banner, each page takes three quarters of the pager's
 * width; a single banner fills the whole width. Each image carries its position as a tag, and the
 * adapter handles clicks by opening that banner's link with an ACTION_VIEW intent. instantiateItem
 * returns the page view itself as the key, which isViewFromObject matches by identity and
 * destroyItem removes.
 */
package com.oblelia.postLogin.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblelia.R;
import com.oblelia.data.model.preLogin.TeachMeData;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeachMeAdapter extends PagerAdapter implements View.OnClickListener {


    private List<TeachMeData.TeachMeDataList> bannerResposne;
    private Context context;
    private ImageView imageView;
    private String currentLink;

    public TeachMeAdapter(List<TeachMeData.TeachMeDataList> bannerResposne, Context context) {
        this.bannerResposne = bannerResposne;
        this.context = context;
    }

    @Override
    public int getCount() {
        return bannerResposne.size();
    }

    @Override
    public float getPageWidth(int position) {

        // With 3 banners each page is 0.75 wide; with exactly 1 it is 1.0.
        if (bannerResposne.size() > 1)
            return 0.75f;
        else
            return 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.teachme_pager, container, false);
        imageView = view.findViewById(R.id.image);
        Picasso.get()
                .load(bannerResposne.get(position).getImageURL().replace(" ", "%20"))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed image load is only logged.
                        e.printStackTrace();
                    }
                });

        // PagerAdapter requires instantiateItem to add the page to the container itself.
        container.addView(view);
        // Page 2's image gets tag 2; onClick casts this tag back to Integer to index the list.
        imageView.setTag(position);
        imageView.setOnClickListener(this);
        currentLink = bannerResposne.get(position).getLink();


        return view;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {

        // A link that no app can open (empty, or with no scheme) opens nothing; the failure is
        // only logged.
        try {
            // The link is looked up in the list by the tapped image's tag, so each page opens its
            // own banner's link.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerResposne.get((Integer) v.getTag()).getLink())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }


    }

    @Override
    public boolean isViewFromObject(@NonNull View o, @NonNull Object o1) {
        // Works because instantiateItem returns the page view itself as its key.
        return o == o1;
    }
}
