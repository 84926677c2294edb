/*
 * Lists reward categories with data binding, showing each category's name and an image fetched by
 * Picasso, and opens RedeemItemListFragment for the tapped category through LandingActivity, which
 * the stored context must be. The view holder keeps the generated binding so onBindViewHolder
 * reaches views through its fields instead of findViewById. The class also exposes
 * provideX509TrustManager, which returns the platform's default X.509 trust manager or null when
 * one cannot be obtained.
 */
package com.oblelia.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.model.postLogin.CategoryData;
import com.oblelia.databinding.CategoryContentviewBinding;
import com.oblelia.postLogin.RedeemItemListFragment;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class RedeemCategoryAdapter extends RecyclerView.Adapter<RedeemCategoryAdapter.ViewHolder>  {
    Context appContext;
    Picasso picasso;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<CategoryData> rewardItemList;

    public RedeemCategoryAdapter(Context appContext, List<CategoryData> rewardItemList) {
        this.appContext = appContext;
        this.rewardItemList = new ArrayList<>();
        this.rewardItemList = rewardItemList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        CategoryContentviewBinding binding;
        public ViewHolder(CategoryContentviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        CategoryContentviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_contentview, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CategoryData rewardItem = rewardItemList.get(position);

        // A null name clears the text so a recycled row does not keep the previous category's
        // name.
        if (rewardItem.categoryName != null) {
            holder.binding.textViewCategoryName.setText(rewardItem.categoryName);
        }else {
            holder.binding.textViewCategoryName.setText("");
        }

        String imgUrl = rewardItem.itemImageUrl;
         if(imgUrl !=null) {
             // Spaces are encoded, e.g. "gift cards.png" becomes "gift%20cards.png"; NO_CACHE
             // skips the disk cache and forces a network load.
             Picasso.get().load(imgUrl.replace(" ","%20")).networkPolicy(NetworkPolicy.NO_CACHE)
                     .into(holder.binding.imgCategory, new Callback() {
                         @Override
                         public void onSuccess() {
                             // The progress view is hidden only on success; on error, and in the
                             // null-URL branch, its visibility is left unchanged.
                             holder.binding.homeprogress.setVisibility(View.GONE);
                         }

                         @Override
                         public void onError(Exception e) {

                         }
                     });

        } else {
             // A recycled row must not keep or still receive the previous category's image.
             Picasso.get().cancelRequest(holder.binding.imgCategory);
             holder.binding.imgCategory.setImageDrawable(null);
        }

        // rewardItem is captured per bind, so each row's click opens the category it was last
        // bound to.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) appContext).openFragment(RedeemItemListFragment.getInstance(rewardItem),true);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rewardItemList==null?0:rewardItemList.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public X509TrustManager provideX509TrustManager () {
        X509TrustManager x509TrustManager = null;

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance (
                    TrustManagerFactory.getDefaultAlgorithm ());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init ((KeyStore) null);

            // Only the first manager returned is used.
            x509TrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers () [0];
        } catch (NoSuchAlgorithmException ex) {
            Log.e (getClass ().getSimpleName (), "not trust manager available", ex);
        } catch (KeyStoreException ex) {
            Log.e (getClass ().getSimpleName (), "not trust manager available", ex);
        }

        // Null when either exception was caught and logged, so callers must handle a null result.
        return x509TrustManager;
    }


}
