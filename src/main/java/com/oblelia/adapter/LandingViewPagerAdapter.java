/*
 * Shows a carousel of banner images loaded by Picasso from URL strings, with type and url kept in
 * lists parallel to the banner list. The page count comes from the banner list, so type and url
 * must have at least as many entries. Tapping a page hands its position, type, banner string and
 * url to the CarousalClickListener; the page view is its own key, added to the container on
 * creation and removed on destroy.
 */
package com.oblelia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblelia.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LandingViewPagerAdapter extends PagerAdapter {

    private List<String> bannerResposne;
    private Context context;
    private List<String> type;
    private List<String> url;
    private CarousalClickListener carousalClickListener;


    public LandingViewPagerAdapter(List<String> bannerResposne, List<String> type, List<String> url, Context context, CarousalClickListener carousalClickListener) {
        this.bannerResposne = bannerResposne;
        this.context = context;
        this.type = type;
        this.url = url;
        this.carousalClickListener = carousalClickListener;
    }

    @Override
    public int getCount() {
        return bannerResposne.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_banneritem,container,false);
        ImageView imageView = view.findViewById(R.id.image);

        Picasso.get().load(bannerResposne.get(position)).fit().into(imageView);

        view.setTag(position);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the same position the listener captured, so vId equals position;
                // the lists themselves are indexed with the captured value.
                int vId = (int)v.getTag();


                carousalClickListener.onCarousalClicked(vId,type.get(position),bannerResposne.get(position),
                        url.get(position));

            }
        });

        // PagerAdapter requires the page to be attached here; destroyItem later removes it through
        // the returned view.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public interface CarousalClickListener {
        void onCarousalClicked(int pos, String type,String banner, String url);
    }
}
