/*
 * Shows the member a two-column grid of reward items, using one of three factory methods: a
 * category object, a point range, or a category id string that may also name a product. Creating
 * the view always starts a profile request. That request's callback picks one of three item-list
 * requests, based on which fields the factory set, after a reply with a body or a network failure.
 * The profile result is kept in profileData and handed to the list adapter. Each request first
 * checks the network and shows a loader; when the reply arrives it hides the loader and returns
 * early if the fragment is no longer attached.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.adapter.RedeemItemListAdapter;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.CategoryData;
import com.oblelia.data.model.postLogin.ProfileData;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.postLogin.RewardItemListResponse;
import com.oblelia.data.model.postLogin.RewardItemRequest;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentRedeemItemListBinding;
import com.oblelia.utils.BmsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemItemListFragment extends BaseFragment {
    /**
     * Inflated in onCreateView and used by every callback, so callbacks must not touch it before
     * the view exists; the attached check in each callback guards the later case.
     */
    FragmentRedeemItemListBinding mBinding;
    /**
     * Set only by the category factory; when non-null, getRewardsItemList sends its category id
     * with type "C" instead of a point range.
     */
    CategoryData categoryData;
    /**
     * error and header hold the last message text from a reply or failure. catid and prodID are
     * set only by the string factory; prodID is emptied once its product has been opened.
     */
    private String error,header,catid,prodID;
    /**
     * Filled only by a successful profile reply and passed to every adapter built here; it stays
     * null when the profile request fails or returns an error.
     */
    ProfileData profileData;
    /**
     * Set only by the point-range factory and sent as strings when no category object was given,
     * for example min 100 and max 500 become "100" and "500".
     */
    private int maxValue,minValue;
    // catid may carry "categoryId,productId" from a deep link
    public static Fragment getInstance(String source,String catid) {
        RedeemItemListFragment fragment = new RedeemItemListFragment();
        // Splitting on commas maps "12,45" to catid "12" and prodID "45", and "12" to catid "12"
        // with prodID left null. Parts after the second are ignored. An empty string gives catid
        // "", which getProfile treats as unset.
        String itemId[] = catid.split(",");
        if(itemId.length>1){
            fragment.catid = itemId[0];
            fragment.prodID = itemId[1];
        }else{
            fragment.catid = itemId[0];
        }
        return fragment;
    }
    /**
     * Leaves categoryData and catid null, so the list is requested by points: category "0", type
     * "P", with this range.
     */
    public static Fragment getInstance(int minValue,int maxValue) {
        RedeemItemListFragment fragment = new RedeemItemListFragment();
        fragment.minValue = minValue;
        fragment.maxValue = maxValue;
        return fragment;
    }

    /**
     * Leaves catid null, so getProfile falls through to getRewardsItemList, which reads this
     * object's category id.
     */
    public static Fragment getInstance(CategoryData categoryData) {
        RedeemItemListFragment fragment = new RedeemItemListFragment();
        fragment.categoryData = categoryData;
        return fragment;
    }
    /**
     * Inflates the layout, wires the header buttons, then starts getProfile; the list itself is
     * filled later, from network callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
         mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_item_list, container, false);
        mBinding.recyclerViewItem.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // With nested scrolling off, the grid does not pass nested scroll events to a parent.
        mBinding.recyclerViewItem.setNestedScrollingEnabled(false);
        mBinding.back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        // Both the cart button here and the e-wallet button below cast the host to
        // LandingActivity, so this fragment must be hosted by that activity.
        mBinding.shopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((LandingActivity) getActivity()).openFragment(ShoppingCartFragment.getInstance(),true);
            }
        });

        mBinding.eWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(2),true);
            }
        });
        // The profile is fetched first, and the item list request is made from its callback. A
        // null body therefore means no item list is loaded.
        getProfile();
        return mBinding.getRoot();
    }
    /**
     * Builds one of two request shapes. With a category object it sends that category id and type
     * "C". Otherwise it sends category "0", type "P" and the min and max points.
     */
    private void getRewardsItemList() {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            showLoader(true);
            RewardItemRequest rewardItemRequest = new RewardItemRequest();
            if(categoryData!=null){
                // Writes the field directly, whereas the other branch uses the setter; both fill
                // the same request.
                rewardItemRequest.categoryID = categoryData.categoryID;
                rewardItemRequest.setType("C");
            }else{
                rewardItemRequest.setCategoryID("0");
                rewardItemRequest.setType("P");
                rewardItemRequest.setMaxPoint(String.valueOf(maxValue));
                rewardItemRequest.setMinPoint(String.valueOf(minValue));
            }
            // The auth token and member id are read from AccountManager at call time, so they
            // reflect the session when the request is made, not when the fragment was created.
            Call<RewardItemListResponse> rewardItemCall = RetroClient.getRetroClient().create(API.class).getRewardsItemListV1(
                    AccountManager.getInstance().getAuthToken(getActivity()), AccountManager.getInstance().getMemberId(getActivity())
                    , rewardItemRequest);

            rewardItemCall.enqueue(new Callback<RewardItemListResponse>() {
                @Override
                public void onResponse(Call<RewardItemListResponse> call, Response<RewardItemListResponse> response) {
                    hideLoader();
                    // The screen may be gone by the time the answer arrives.
                    if (!isAdded()) return;
                    RewardItemListResponse rewardItemListResponse = response.body();
                    if (rewardItemListResponse != null) {
                        // Response code 5000 together with an HTTP success is treated as success;
                        // any other code shows the header and message from the reply.
                        if (response.isSuccessful() && rewardItemListResponse.getResponseCode() == 5000) {

                            if (rewardItemListResponse.redeemItemData.size() > 0) {
                                mBinding.recyclerViewItem.setVisibility(View.VISIBLE);
                                RedeemItemListAdapter createdAdapter = new RedeemItemListAdapter(getActivity(), rewardItemListResponse.redeemItemData, RedeemItemListFragment.this,profileData);
                                mBinding.recyclerViewItem.setAdapter(createdAdapter);
                                createdAdapter.notifyDataSetChanged();
                                // The header title and the cart badge both come from the first
                                // item only, so they are read only when the list is non-empty.
                                mBinding.category.setText(rewardItemListResponse.redeemItemData.get(0).Title);
                                mBinding.getRoot().findViewById(R.id.nodata).setVisibility(View.GONE);
                                // A count of "0" hides the badge; any other value, such as "3", is
                                // written into it without changing its visibility.
                                if(rewardItemListResponse.redeemItemData.get(0).CartCount.equalsIgnoreCase("0")){
                                    mBinding.shopCount.setVisibility(View.GONE);
                                }else{
                                    mBinding.shopCount.setText(rewardItemListResponse.redeemItemData.get(0).CartCount);
                                }

                            } else {
                                // An empty list swaps the grid for the no-data view.
                                mBinding.getRoot().findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                                mBinding.recyclerViewItem.setVisibility(View.GONE);
                            }


                        } else {
                            BmsUtils.showErroriMsg(getActivity(), rewardItemListResponse.getResponseMessage().getHeader(), rewardItemListResponse.getResponseMessage().getMessage());
                        }


                    } else {
                        BmsUtils.showCommonError(getActivity());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<RewardItemListResponse> call, @NonNull Throwable t) {
                    // A network failure stores the message, hides the loader and shows the common
                    // error; the list stays as it was.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getActivity());
                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }
    }
    /**
     * Requests the category in catid with type "C", then looks for the deep-linked product among
     * the returned items.
     */
    private void getRewardsItemListDeeplink() {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            showLoader(true);
            RewardItemRequest rewardItemRequest = new RewardItemRequest();
            rewardItemRequest.categoryID = catid;
            rewardItemRequest.setType("C");
            Call<RewardItemListResponse> rewardItemCall = RetroClient.getRetroClient().create(API.class).getRewardsItemListV1(
                    AccountManager.getInstance().getAuthToken(getActivity()), AccountManager.getInstance().getMemberId(getActivity())
                    , rewardItemRequest);

            rewardItemCall.enqueue(new Callback<RewardItemListResponse>() {
                @Override
                public void onResponse(Call<RewardItemListResponse> call, Response<RewardItemListResponse> response) {
                    hideLoader();
                    // The screen may be gone by the time the answer arrives.
                    if (!isAdded()) return;
                    RewardItemListResponse rewardItemListResponse = response.body();
                    if (rewardItemListResponse != null) {
                        if (response.isSuccessful() && rewardItemListResponse.getResponseCode() == 5000) {

                            if (rewardItemListResponse.redeemItemData.size() > 0) {

                               // open the deep-linked product directly
                               for(int i=0;i<rewardItemListResponse.redeemItemData.size();i++){
                                   // The match ignores case. After a match prodID becomes empty,
                                   // so a later getProfile on this instance takes the catid-only
                                   // branch and reloads the category grid instead of reopening the
                                   // product.
                                   if(rewardItemListResponse.redeemItemData.get(i).itemServiceID.equalsIgnoreCase(prodID)){
                                       ((LandingActivity) getActivity()).openFragment(ProductDetailFragment.getInstance(rewardItemListResponse.redeemItemData.get(i)),true);
                                       prodID="";

                                   }
                               }
                                // This branch updates only the cart badge; the grid adapter and
                                // header title are left as they were.
                                if(rewardItemListResponse.redeemItemData.get(0).CartCount.equalsIgnoreCase("0")){
                                    mBinding.shopCount.setVisibility(View.GONE);
                                }else{
                                    mBinding.shopCount.setText(rewardItemListResponse.redeemItemData.get(0).CartCount);
                                }

                            } else {
                                // With no items, no product can match, so the no-data view is
                                // shown instead.
                                mBinding.getRoot().findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                                mBinding.recyclerViewItem.setVisibility(View.GONE);
                            }


                        } else {
                            BmsUtils.showErroriMsg(getActivity(), rewardItemListResponse.getResponseMessage().getHeader(), rewardItemListResponse.getResponseMessage().getMessage());
                        }


                    } else {
                        BmsUtils.showCommonError(getActivity());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<RewardItemListResponse> call, @NonNull Throwable t) {
                    error = t.getLocalizedMessage();
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getActivity());
                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }
    }
    /**
     * Same reply handling as getRewardsItemList, but the request always sends the given category
     * id with type "C"; getProfile passes catid here.
     */
    private void getRewardsItemListback(String title_toyotaverse) {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            showLoader(true);
            RewardItemRequest rewardItemRequest = new RewardItemRequest();
            rewardItemRequest.categoryID = title_toyotaverse;
            rewardItemRequest.setType("C");
            Call<RewardItemListResponse> rewardItemCall = RetroClient.getRetroClient().create(API.class).getRewardsItemListV1(
                    AccountManager.getInstance().getAuthToken(getActivity()), AccountManager.getInstance().getMemberId(getActivity())
                    , rewardItemRequest);

            rewardItemCall.enqueue(new Callback<RewardItemListResponse>() {
                @Override
                public void onResponse(Call<RewardItemListResponse> call, Response<RewardItemListResponse> response) {
                    hideLoader();
                    // The screen may be gone by the time the answer arrives.
                    if (!isAdded()) return;
                    RewardItemListResponse rewardItemListResponse = response.body();
                    if (rewardItemListResponse != null) {
                        if (response.isSuccessful() && rewardItemListResponse.getResponseCode() == 5000) {

                            if (rewardItemListResponse.redeemItemData.size() > 0) {
                                mBinding.recyclerViewItem.setVisibility(View.VISIBLE);
                                RedeemItemListAdapter createdAdapter = new RedeemItemListAdapter(getActivity(), rewardItemListResponse.redeemItemData, RedeemItemListFragment.this,profileData);
                                mBinding.recyclerViewItem.setAdapter(createdAdapter);
                                createdAdapter.notifyDataSetChanged();
                                // As in the other list request, the first item's Title becomes the
                                // header text.
                                mBinding.category.setText(rewardItemListResponse.redeemItemData.get(0).Title);
                                mBinding.getRoot().findViewById(R.id.nodata).setVisibility(View.GONE);
                                if(rewardItemListResponse.redeemItemData.get(0).CartCount.equalsIgnoreCase("0")){
                                    mBinding.shopCount.setVisibility(View.GONE);
                                }else{
                                    mBinding.shopCount.setText(rewardItemListResponse.redeemItemData.get(0).CartCount);
                                }

                            } else {
                                mBinding.getRoot().findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                                mBinding.recyclerViewItem.setVisibility(View.GONE);
                            }


                        } else {
                            BmsUtils.showErroriMsg(getActivity(), rewardItemListResponse.getResponseMessage().getHeader(), rewardItemListResponse.getResponseMessage().getMessage());
                        }


                    } else {
                        BmsUtils.showCommonError(getActivity());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<RewardItemListResponse> call, @NonNull Throwable t) {
                    error = t.getLocalizedMessage();
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getActivity());
                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }
    }


    /**
     * Loads the member profile, then starts the matching item-list request from its callback.
     * Nothing is requested without a network.
     */
    private void getProfile() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            Call<ProfileResponse> profileCall = RetroClient.getRetroClient().create(API.class).getprofile(
                    AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())
            );
            profileCall.enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {

                    // The loader is hidden before the attached check, so it is dismissed even when
                    // the reply arrives after the screen is gone.
                    hideLoader();
                    if (!isAdded()) return;
                    ProfileResponse profileResponse = response.body();
                    if (profileResponse != null) {
                        // A success needs both an HTTP success and response code 5000. If either
                        // fails, the error dialog is shown but the item list request below still
                        // runs, with profileData left unset; onFailure does the same.
                        if (response.isSuccessful() && profileResponse.getResponseCode() == 5000) {

                            // On success error also takes the reply's message, and profileData is
                            // replaced with the reply's data before the list request builds its
                            // adapter.
                            error = profileResponse.getResponseMessage().getMessage();
                            profileData = profileResponse.getData();


                        } else {
                            // The header and message are both kept in fields and then shown
                            // together in the error dialog.
                            error = profileResponse.getResponseMessage().getMessage();
                            header = profileResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }

                        // pick the item list request based on how the fragment was opened
                        if(!TextUtils.isEmpty(catid) && !TextUtils.isEmpty(prodID)){
                            getRewardsItemListDeeplink();
                        }else if(!TextUtils.isEmpty(catid)){
                            // catid stays set, so a later getProfile on this same instance, as when
                            // the member comes back from a product, loads this category again.
                            getRewardsItemListback(catid);
                        }else{
                            getRewardsItemList();
                        }
                    } else {
                        BmsUtils.showCommonError(getContext());
                    }

                }


                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call, Throwable t) {
                    // The failure text is kept in error, but only the common error dialog is
                    // shown.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getActivity());
                    // as on an error reply, the item list is still requested, with profileData unset
                    if(!TextUtils.isEmpty(catid) && !TextUtils.isEmpty(prodID)){
                        getRewardsItemListDeeplink();
                    }else if(!TextUtils.isEmpty(catid)){
                        getRewardsItemListback(catid);
                    }else{
                        getRewardsItemList();
                    }
                }
            });
        } else {
            // Without a network only the internet dialog appears; no list request follows, so the
            // grid stays empty until the view is created again.
            BmsUtils.showInternetDialog(getContext());
        }
    }
}
