/*
 * Pages through a list of banners in a ViewPager, each page showing an image fetched with Picasso
 * and a header, and opens the banner's link when its image is tapped. instantiateItem inflates a
 * page, adds it to the container and returns the view itself as the page key, which
 * isViewFromObject matches by identity and destroyItem removes. The position is stored on the
 * image as a tag so the one shared onClick can find the banner.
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
import android.widget.TextView;

import com.oblelia.R;
import com.oblelia.data.model.preLogin.ExciteMeData;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExciteMeAdapter extends PagerAdapter implements View.OnClickListener {
    private Context context;

    private ImageView imageView;
    private String currentImageUrl;
    private List<ExciteMeData.ExciteMeDataList> bannerResposne;

    public ExciteMeAdapter(List<ExciteMeData.ExciteMeDataList> banners, Context context) {
        bannerResposne = banners;
        this.context = context;
    }

    @Override
    public int getCount() {
        return bannerResposne.size();
    }

    @Override
    public float getPageWidth(int position) {
        // With more than one banner each page takes three quarters of the pager width so the next
        // page shows at the edge; a single banner fills the whole pager.
        if(bannerResposne.size()>1)
            return 0.75f;
        else
            return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.exciteme_pager, container, false);

        imageView = view.findViewById(R.id.image);

        // Spaces in the URL are encoded as %20 before loading, and NO_CACHE makes Picasso skip its
        // disk cache and fetch from the network each time a page is built; a failed load only
        // prints the stack trace and leaves the ImageView as inflated.
        Picasso.get().load(bannerResposne.get(position).getImageURL().replace(" ","%20")).networkPolicy(NetworkPolicy.NO_CACHE).
                into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                });
        ((TextView)view.findViewById(R.id.exciteMe)).setText(bannerResposne.get(position).getHeader());
        container.addView(view);

        imageView.setTag(position);
        imageView.setOnClickListener(this);
        currentImageUrl=bannerResposne.get(position).getImageURL();
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // A link that no app can open (empty, or with no scheme) opens nothing; the failure is
        // only logged.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerResposne.get((int)v.getTag()).getLink())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

}
