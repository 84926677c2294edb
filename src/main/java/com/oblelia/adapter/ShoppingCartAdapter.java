/*
 * Binds each cart row through a data-binding object and handles the row's minus, plus and delete
 * taps. Each handler captures its row's RedemptionCartInfo. It changes Quantity first, then passes
 * the old value to updateCartItemQuantity or deleteCartItem. Both helpers check connectivity and
 * show the fragment's loader. They then enqueue a Retrofit call carrying the auth token and member
 * id from AccountManager. A result code of 5000 asks the fragment to reload the cart, and any
 * other outcome restores the old value. provideX509TrustManager stands apart from this flow and
 * returns the platform's default X509 trust manager.
 */
package com.oblelia.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.RedemptionCartInfo;
import com.oblelia.data.model.postLogin.UpdateCartQuantityRequest;
import com.oblelia.data.model.preLogin.BaseResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.CartItemContentviewBinding;
import com.oblelia.postLogin.ShoppingCartFragment;
import com.oblelia.utils.BmsUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows redemption cart rows and sends quantity changes and deletions to the server. Handlers edit
 * the RedemptionCartInfo objects in the list directly, and after each successful call the fragment
 * reloads the cart. A call that fails, is refused or cannot be sent puts the previous quantity back.
 */
public class ShoppingCartAdapter extends  RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {
    /**
     * Used for AccountManager lookups and as the context for success, error and internet dialogs.
     */
    Context appContext;
    Picasso picasso;

    /**
     * Supplies the context for the connectivity check, the loader, the isAdded guard and the cart
     * reload.
     */
    ShoppingCartFragment shoppingCartFragment;

    /**
     * Held by reference. The click handlers change Quantity on these objects in place.
     */
    private List<RedemptionCartInfo> rewardItemList;
    public ShoppingCartAdapter(Context appContext, List<RedemptionCartInfo> rewardItemList,
                               ShoppingCartFragment shoppingCartFragment){
        this.appContext = appContext;
        this.rewardItemList = new ArrayList<>();
        this.rewardItemList = rewardItemList;
        this.shoppingCartFragment = shoppingCartFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CartItemContentviewBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.cart_item_contentview, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the three listeners can capture it. Each listener acts on this object, not on a
        // position looked up later.
        final RedemptionCartInfo rewardItem = rewardItemList.get(position);
        holder.binding.textViewItemName.setText(rewardItem.ItemName);
        holder.binding.textViewQuantity.setText(String.valueOf(rewardItem.Quantity));
        holder.binding.textViewSelectionOption.setText(rewardItem.DisplayPointCash);

        String url = rewardItem.ItemImageUrl;
        if (url != null) {
            // Encodes spaces so the URL is valid, e.g. "gift card.png" becomes "gift%20card.png".
            // A null URL skips loading.
            url = url.replace(" ", "%20");
            // NO_CACHE skips the cache lookup, so a changed image at the same URL is fetched
            // again.
            Picasso.get().load(url)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(holder.binding.imgProductImage);
        }

        holder.binding.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at zero: a quantity of 1 sends "0", and at 0 a tap sends nothing.
                if (rewardItem.Quantity > 0) {
                    rewardItem.Quantity--;

                    /**
                     * Update Quantity
                     */
                    UpdateCartQuantityRequest updateCartItem = new UpdateCartQuantityRequest();
                    updateCartItem.cartID = rewardItem.CartID;
                    updateCartItem.quantity = String.valueOf(rewardItem.Quantity);
                    // Passes the value before the decrement so a failure can restore it, e.g. 3
                    // sends "2" and keeps 3 to restore.
                    updateCartItemQuantity(updateCartItem, rewardItem, rewardItem.Quantity + 1);
                }
            }
        });

        holder.binding.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper limit is applied here. For example, 2 sends "3" and keeps 2 as the
                // value to restore.
                rewardItem.Quantity += 1;

                /**
                 * Update Quantity
                 */
                UpdateCartQuantityRequest updateCartItem = new UpdateCartQuantityRequest();
                updateCartItem.cartID = rewardItem.CartID;
                updateCartItem.quantity = String.valueOf(rewardItem.Quantity);
                updateCartItemQuantity(updateCartItem, rewardItem, rewardItem.Quantity - 1);
            }
        });

        holder.binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before zeroing so a failed delete can put it back.
                int quantity = rewardItem.Quantity;
                rewardItem.Quantity = 0;
                /**
                 * Delete Item
                 */
                UpdateCartQuantityRequest updateCartItem = new UpdateCartQuantityRequest();
                // Only the cart id is set for a delete, and quantity is left unset.
                updateCartItem.cartID= rewardItem.CartID;
                deleteCartItem(updateCartItem, rewardItem, quantity);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return rewardItemList == null ? 0 : rewardItemList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        CartItemContentviewBinding binding;

        public ViewHolder(final CartItemContentviewBinding binding) {
            // The binding's root view becomes the holder's item view.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shape of a callback for a row tap with its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    //update cart item quantity
    private void updateCartItemQuantity(UpdateCartQuantityRequest updateCartItem, final RedemptionCartInfo rewardItem, final int quantity) {

        // quantity is the value to restore. With no connection nothing is sent: the local value is
        // reset at once and the internet dialog is shown.
        if(BmsUtils.isNetworkConnected(shoppingCartFragment.getContext())){
            // The loader is hidden in both onResponse and onFailure, so it comes down however the
            // call ends. onFailure shows the common error.
            shoppingCartFragment.showLoader(true);
            // The Retrofit service is created for each call.
            API api = RetroClient.getRetroClient().create(API.class);
            // Token and member id are read fresh for each request.
            Call<BaseResponse> call = api.updateCartItemQuantity(AccountManager.getInstance().getAuthToken(appContext), AccountManager.getInstance().getMemberId(appContext), updateCartItem);
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                    shoppingCartFragment.hideLoader();
                    // Once the fragment is detached, the handler stops after hiding the loader. No
                    // dialog or reload runs, and the restore is skipped too.
                    if (!shoppingCartFragment.isAdded()) return;
                    BaseResponse body = response.body();
                    if (body != null) {
                        // Success needs both an HTTP 2xx status and a response code of 5000. A 2xx
                        // status with any other code takes the error branches.
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {
                            if (body.getResponseMessage() != null) {
                                BmsUtils.showSucessMsg(appContext, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                            }
                            // Keeps the local change and has the fragment fetch the cart again.
                            shoppingCartFragment.getCartItemList();
                        } else if (body.getResponseMessage() != null) {
                            // A refusal with a message restores the old quantity and shows the
                            // server's header and text.
                            rewardItem.Quantity = quantity;
                            BmsUtils.showErroriMsg(appContext, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                        } else {
                            rewardItem.Quantity = quantity;
                            BmsUtils.showCommonError(appContext);
                        }
                    } else {
                        // No body to read, such as on an error status, gives the common error.
                        rewardItem.Quantity = quantity;
                        BmsUtils.showCommonError(appContext);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                    shoppingCartFragment.hideLoader();
                    // Reached when the request cannot complete or the reply cannot be converted,
                    // so the old quantity is restored.
                    rewardItem.Quantity = quantity;
                    BmsUtils.showCommonError(appContext);
                }
            });
        }else{
            rewardItem.Quantity = quantity;
            BmsUtils.showInternetDialog(appContext);
        }
    }

    //delete cart item
    private void deleteCartItem(UpdateCartQuantityRequest updateCartItem, final RedemptionCartInfo rewardItem, final int quantity) {
        // Follows the same flow as updateCartItemQuantity but calls the delete endpoint. quantity
        // is the value held before it was zeroed.
        if(BmsUtils.isNetworkConnected(shoppingCartFragment.getContext())){
            shoppingCartFragment.showLoader(true);
            API api = RetroClient.getRetroClient().create(API.class);
            Call<BaseResponse>  call = api.deleteCartItem(AccountManager.getInstance().getAuthToken(appContext), AccountManager.getInstance().getMemberId(appContext), updateCartItem);
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                    shoppingCartFragment.hideLoader();
                    if (!shoppingCartFragment.isAdded()) return;
                    BaseResponse body = response.body();
                    if (body != null) {
                        if (response.isSuccessful() && body.getResponseCode() == 5000) {
                            if (response.body() != null && body.getResponseMessage() != null) {
                                BmsUtils.showSucessMsg(appContext, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                            }
                            // After a successful delete the fragment fetches the cart again.
                            shoppingCartFragment.getCartItemList();
                        } else if (body.getResponseMessage() != null) {
                            // Undoes the local zeroing when the server refuses.
                            rewardItem.Quantity = quantity;
                            BmsUtils.showErroriMsg(appContext, body.getResponseMessage().getHeader(), body.getResponseMessage().getMessage());
                        } else {
                            rewardItem.Quantity = quantity;
                            BmsUtils.showCommonError(appContext);
                        }
                    } else {
                        rewardItem.Quantity = quantity;
                        BmsUtils.showCommonError(appContext);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponse> call, Throwable t) {
                    shoppingCartFragment.hideLoader();
                    // Restores the quantity held before the delete was attempted.
                    rewardItem.Quantity = quantity;
                    BmsUtils.showCommonError(appContext);
                }
            });
        }else{
            rewardItem.Quantity = quantity;
            BmsUtils.showInternetDialog(appContext);
        }
    }

    public X509TrustManager provideX509TrustManager()
    {
        try
        {
            // Starts from the platform's default trust algorithm.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default certificate store.
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager is taken and cast as the X509 one.
            return (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

        } catch (NoSuchAlgorithmException e)
        {
            Log.e(this.getClass().getSimpleName(), "not trust manager available", e);
        } catch (KeyStoreException e)
        {
            Log.e(this.getClass().getSimpleName(), "not trust manager available", e);
        }
        // Reached only after either exception has been logged, so callers get null when no trust
        // manager could be built.
        return null;
    }
}
