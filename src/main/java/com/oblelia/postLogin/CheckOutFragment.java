/*
 * Runs a checkout screen for a redemption cart. It loads the cart, lookup lists and member profile
 * over Retrofit, lets the user fill in delivery details and pick options from single-choice
 * dialogs, then submits one RedeemCheckOutRequest. That request field is the shared state: dialog
 * picks write codes into it through dataSelectWithTag, getProfile seeds the vehicle ID, and
 * redemptionCheckOut copies the typed text fields in just before sending. Each picker opens only
 * after the data it lists has arrived, because its click handler checks for null. A successful
 * checkout opens AccountDetailFragment, and a cash-due reply opens a payment web page built from
 * the reply's totals.
 */
package com.oblelia.postLogin;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.AddPromoRequest;
import com.oblelia.data.model.postLogin.CartItemListResponse;
import com.oblelia.data.model.postLogin.CheckOutResponse;
import com.oblelia.data.model.postLogin.ProfileData;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.postLogin.RedeemCheckOutRequest;
import com.oblelia.data.model.postLogin.RedemptionCartInfo;
import com.oblelia.data.model.preLogin.BaseResponse;
import com.oblelia.data.model.preLogin.LookUpData;
import com.oblelia.data.model.preLogin.LookUpRequest;
import com.oblelia.data.model.preLogin.LookUpResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.CheckoutContentviewBinding;
import com.oblelia.databinding.FragmentCheckOutBinding;
import com.oblelia.preLogin.WebViewFragment;
import com.oblelia.utils.BmsUtils;
import com.oblelia.utils.OnDataSelectListenerWithTag;
import com.oblelia.utils.SelectionSingleDialogFragment;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the tagged selection callback, so every SelectionSingleDialogFragment opened here
 * reports back to dataSelectWithTag with the tag it was opened with.
 */
public class CheckOutFragment extends BaseFragment implements OnDataSelectListenerWithTag<String> {

    /**
     * These hold the codes, not the display text, of the chosen delivery time and service centre,
     * taken from the part before the comma in dataSelectWithTag.
     */
    private String deliverTime, serviceCenter;
    /**
     * Set by getLookupData only when the lookup returns a non-empty list; while it is null, clicks
     * on the delivery-time field do nothing.
     */
    public ArrayList mTypeDeliverTiming;
    private ArrayList mTypeServiceLocation;
    private String error;
    private String header;
    /**
     * Built up over the screen's life and sent by redemptionCheckOut. It belongs to the fragment,
     * not the view, so values copied into it survive a rebuilt view and are shown again by
     * bindAddressData.
     */
    RedeemCheckOutRequest request = new RedeemCheckOutRequest();
    /**
     * Holds the last cart reply; redemptionCheckOut reads its homeDelivery flag from here.
     */
    CartItemListResponse shoppingItemList;
    FragmentCheckOutBinding mBinding;
    private List<LookUpData.EnquiryType> vehicleList;
    /**
     * Set by getProfile; the vehicle picker ignores clicks until this is non-null and has a
     * vehicle list.
     */
    ProfileData profileData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_out, container, false);

        mBinding.recyclerViewCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off, so the cart list hands scrolling to its parent layout instead
        // of scrolling on its own.
        mBinding.recyclerViewCart.setNestedScrollingEnabled(false);



        mBinding.btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Nothing is checked here; redemptionCheckOut sends whatever the fields hold and
                // shows the server's message if the server rejects it.
                redemptionCheckOut();
            }
        });

        mBinding.editTextDeliveryTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

       if (mTypeDeliverTiming != null) {
                    // The "deliveryTime" tag given to newInstance is the value dataSelectWithTag
                    // switches on; "sortBy" is only the fragment-manager tag, and all three
                    // pickers share it.
                    SelectionSingleDialogFragment.newInstance(mTypeDeliverTiming, getString(R.string.deliverTime), CheckOutFragment.this, "deliveryTime").show(getFragmentManager(), "sortBy");
                }
            }
        });

        mBinding.back.setOnClickListener(v -> getActivity().onBackPressed());

        mBinding.lastServiceCenterVisited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTypeServiceLocation != null) {
                    SelectionSingleDialogFragment.newInstance(mTypeServiceLocation, getString(R.string.lastServiceCenterVisited), CheckOutFragment.this, "serviceCenter").show(getFragmentManager(), "sortBy");
                }
            }
        });

        mBinding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh AddPromoRequest is made on each click and holds only the typed code;
                // this local hides the checkout request field inside the handler.
                AddPromoRequest request = new AddPromoRequest();
                request.promoCode = mBinding.editTextPromoCode.getText().toString();
                addPromoCode(request);

            }
        });

        mBinding.editTextVehicleNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profileData != null && profileData.getVehicleDetail() != null) {
                    // The list is rebuilt on every click from the profile's vehicles. Vehicle ID
                    // becomes the code and the registration number becomes the text, so the shared
                    // dialog and its comma-joined id work for vehicles too.
                    vehicleList = new ArrayList<>();

                    for (ProfileData.VehicleDetail data : profileData.getVehicleDetail()) {
                        LookUpData.EnquiryType type = new LookUpData.EnquiryType();
                        type.setCode(data.getVehicleID());
                        type.setText(data.getVehicleRegnNo());
                        vehicleList.add(type);

                    }
                    SelectionSingleDialogFragment.newInstance(vehicleList, "Vehicle No.", CheckOutFragment.this, "vehicleList").show(getFragmentManager(), "sortBy");
                }
            }
        });
        // The four loads start together and may finish in any order; bindAddressData runs at once
        // from the request object, not from any reply.
        getCartItemList();
        bindAddressData();
        getLookupData();
        getProfile();
        return mBinding.getRoot();
    }

    /**
     * Each call makes a new fragment with an empty request; no arguments are passed.
     */
    public static CheckOutFragment getInstance() {
        return new CheckOutFragment();
    }

    private void getLookupData() {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            LookUpRequest request = new LookUpRequest();
            showLoader(true);
            // The lookup version is always sent as the fixed value "1".
            request.setLookUpVersion("1");
            RetroClient.getRetroClient().create(API.class).lookUp(request).enqueue(new Callback<LookUpResponse>() {
                @Override
                public void onResponse(@NonNull Call<LookUpResponse> call, @NonNull Response<LookUpResponse> response) {
                    hideLoader();
                    LookUpResponse lookUpResponse = response.body();
                    if (lookUpResponse != null) {
                        // Response code 5000 takes the data path, 5001 and 5002 lead to the
                        // BmsUtils update alerts, and any other code shows the server's header and
                        // message.
                        if (response.isSuccessful() && lookUpResponse.getResponseCode() == 5000) {
                            LookUpData lookUpData = lookUpResponse.getData();
                            if (lookUpData != null && lookUpData.deliveryTiming != null && lookUpData.deliveryTiming.size() > 0) {
                                // A new list replaces the old one only when the reply has entries,
                                // so an empty reply leaves any earlier list, or null, in place.
                                mTypeDeliverTiming = new ArrayList<>();
                                mTypeDeliverTiming.addAll(lookUpData.deliveryTiming);
                            }
                            if (lookUpData != null && lookUpData.serviceLocation != null && lookUpData.serviceLocation.size() > 0) {
                                mTypeServiceLocation = new ArrayList<>();
                                mTypeServiceLocation.addAll(lookUpData.serviceLocation);
                            }

                        } else if (response.isSuccessful() && lookUpResponse.getResponseCode() == 5001) {
                            BmsUtils.showNormalUpdateAlert(getActivity(), lookUpResponse.getResponseMessage().getHeader(), lookUpResponse.getResponseMessage().getMessage());
                        } else if (response.isSuccessful() && lookUpResponse.getResponseCode() == 5002) {
                            BmsUtils.showForceUpdateAlert(getActivity(), lookUpResponse.getResponseMessage().getHeader(), lookUpResponse.getResponseMessage().getMessage());
                        } else {
                            String message = lookUpResponse.getResponseMessage().getMessage();
                            String header = lookUpResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getActivity(), header, message);
                        }
                    } else {
                        BmsUtils.showCommonError(getActivity());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<LookUpResponse> call, Throwable e) {
                    // A failed call only clears the loader; no message is shown and the picker
                    // lists stay as they were.
                    hideLoader();
                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }

    }

    @Override
    public void dataSelectWithTag(String id, String tag) {
        // Every picker's id is read as code and text joined by a comma: element 0 is the code and
        // element 1 is the text to display.
        switch (tag) {
            case "deliveryTime":
                // For example, "2,Evening" puts "Evening" in the field and in deliverTimeText and
                // puts "2" in deliverTime. Text holding a further comma is cut at it, and an id
                // with no comma throws ArrayIndexOutOfBoundsException.
                mBinding.editTextDeliveryTime.setText(id.split(",")[1]);
                deliverTime = id.split(",")[0];
                request.deliverTime = deliverTime;
                request.deliverTimeText = id.split(",")[1];
                break;
            case "serviceCenter":
                mBinding.lastServiceCenterVisited.setText(id.split(",")[1]);
                serviceCenter = id.split(",")[0];
                request.lastServiceCenter = serviceCenter;
                request.lastServiceCenterText = id.split(",")[1];
                break;
            case "vehicleList":
                mBinding.editTextVehicleNo.setText(id.split(",")[1]);
                // Only the vehicle ID goes into the request; the registration number is shown in
                // the field but not stored.
                request.redemptionVehicleID = id.split(",")[0];

                break;

        }
    }

    private void bindAddressData() {
        // The values come from the request object, so a first display shows its initial contents,
        // and a rebuilt view shows what the previous view copied in at checkout.
        mBinding.address1.setText(request.address1);
        mBinding.editTextPostalCode.setText(request.postalCode);
        mBinding.editTextMobileNo.setText(request.mobileNumber);
        mBinding.editTextDeliveryTime.setText(request.deliverTimeText);
        mBinding.editTextWeekend.setText(request.weekend);
        mBinding.editTextSpecialInstruction.setText(request.specialInstruction);
        mBinding.lastServiceCenterVisited.setText(request.lastServiceCenterText);


    }

    public void getCartItemList() {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            showLoader(true);
            // The auth token and member ID from AccountManager identify the member, the same way
            // as in the other member calls in this class.
            RetroClient.getRetroClient().create(API.class).getCartItemList(AccountManager.getInstance().getAuthToken(getActivity()),
                    AccountManager.getInstance().getMemberId(getActivity())).enqueue(new Callback<CartItemListResponse>() {
                @Override
                public void onResponse(@NonNull Call<CartItemListResponse> call, @NonNull Response<CartItemListResponse> response) {
                    hideLoader();
                    // Stored before any check so that redemptionCheckOut can read homeDelivery
                    // later; a null body shows no message in this method.
                    shoppingItemList = response.body();



                    if (shoppingItemList != null) {
                        if (response.isSuccessful() && shoppingItemList.getResponseCode() == 5000) {
                            if (shoppingItemList != null && shoppingItemList.data != null) {

                                if (shoppingItemList.data.cartInfoList != null) {


                                    // A new adapter is made on every load, including the reload
                                    // after a promo code is applied.
                                    CheckOutCartAdapter cartAdapter = new CheckOutCartAdapter(getActivity(), shoppingItemList.data.cartInfoList);
                                    mBinding.recyclerViewCart.setAdapter(cartAdapter);
                                    cartAdapter.notifyDataSetChanged();

                                    // Each item's Points and Cash are added as given, with no
                                    // multiplication by Quantity. For example, items with 1200 and
                                    // 350 points and 12.5 and 3 cash give 1550 and 15.5.
                                    int totalPoint = 0;
                                    int totalQty = 0;
                                    float totalCash = 0;
                                    for (RedemptionCartInfo cartItem : shoppingItemList.data.cartInfoList
                                    ) {
                                        totalPoint = totalPoint + cartItem.Points;
                                        totalQty = totalQty + cartItem.Quantity;
                                        totalCash = totalCash + cartItem.Cash;

                                    }

                                    double value = Double.parseDouble(String.valueOf(totalPoint));
                                    // "#,###.##" groups thousands and drops trailing zeros, so
                                    // 1550 becomes "1,550", 15.5 stays "15.5" and 20.0 becomes
                                    // "20". The label then reads " 1,550 pts + $15.5".
                                    DecimalFormat pointFormat = new DecimalFormat("#,###.##");
                                    String formattedPoint = pointFormat.format(value);

                                    double value2 = Double.parseDouble(String.valueOf(totalCash));
                                    DecimalFormat cashFormat = new DecimalFormat("#,###.##");
                                    String formattedCash = cashFormat.format(value2);
                                    mBinding.totalPoints.setText(" " + formattedPoint + " pts" + " + " + "$" + formattedCash);
                                }

                                // A homeDelivery of 1 shows the home-delivery section; any other
                                // value hides it.
                                if (shoppingItemList.data.homeDelivery == 1) {
                                    mBinding.layoutHomeDelivery.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.layoutHomeDelivery.setVisibility(View.GONE);
                                }

                            }
                        } else {
                            // The server's header and message are shown for any code other than
                            // 5000, or when the HTTP call was not successful.
                            BmsUtils.showErroriMsg(getActivity(), shoppingItemList.getResponseMessage().getHeader(), shoppingItemList.getResponseMessage().getMessage());

                        }
                    }


                }

                @Override
                public void onFailure(@NonNull Call<CartItemListResponse> call, @NonNull Throwable e) {
                    // On a failed call the loader is cleared and no message is shown.
                    hideLoader();

                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }
    }

    /**
     * Shows cart rows read-only. It keeps the list reference it was given, so later changes to
     * that list appear only after a notify call.
     */
    public class CheckOutCartAdapter extends RecyclerView.Adapter<CheckOutCartAdapter.ViewHolder> {
        Context appContext;
        Picasso picasso;

        private List<RedemptionCartInfo> rewardItemList;

        public CheckOutCartAdapter(Context appContext, List<RedemptionCartInfo> rewardItemList) {
            this.appContext = appContext;
            this.rewardItemList = new ArrayList<>();
            this.rewardItemList = rewardItemList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            CheckoutContentviewBinding listItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.checkout_contentview, parent, false);
            return new ViewHolder(listItemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RedemptionCartInfo rewardCartItem = rewardItemList.get(position);
            holder.binding.textViewItemName.setText(rewardCartItem.ItemName);
            holder.binding.textViewQuantity.setText(String.valueOf(rewardCartItem.Quantity));
            // DisplayPointCash is shown exactly as received, with no local formatting.
            holder.binding.textViewSubTotal.setText(rewardCartItem.DisplayPointCash);

            String image = rewardCartItem.ItemImageUrl;
            if (image != null) {

                // Spaces in the URL are encoded as %20 before loading. NO_CACHE makes Picasso skip
                // its disk cache and fetch the image over the network each time.
                Picasso.get().load(image.replace(" ", "%20")).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.binding.imageView);
            }


        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be built before any data exists.
            return rewardItemList == null ? 0 : rewardItemList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            CheckoutContentviewBinding binding;

            public ViewHolder(CheckoutContentviewBinding src) {
                super(src.getRoot());
                this.binding = src;
            }
        }

    }

    public void redemptionCheckOut() {
        // Typed fields are copied into the request just before sending. Delivery time, service
        // centre and vehicle were already set by dataSelectWithTag (the vehicle also by getProfile).
        request.address1 = mBinding.address1.getText().toString();
        request.postalCode = mBinding.editTextPostalCode.getText().toString();
        request.mobileNumber = mBinding.editTextMobileNo.getText().toString();
        request.weekend = mBinding.editTextWeekend.getText().toString();
        request.specialInstruction = mBinding.editTextSpecialInstruction.getText().toString();

        // homeDelivery is sent as a string; if the cart never loaded, "0" is sent.
        if (shoppingItemList != null && shoppingItemList.data != null) {
            request.homeDelivery = String.valueOf(shoppingItemList.data.homeDelivery);

        } else {
            request.homeDelivery = String.valueOf(0);
        }
        if (BmsUtils.isNetworkConnected(getActivity())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class).redemptionCheckOut(AccountManager.getInstance().getAuthToken(getActivity()),
                    AccountManager.getInstance().getMemberId(getActivity()), request).enqueue(new Callback<CheckOutResponse>() {
                @Override
                public void onResponse(@NonNull Call<CheckOutResponse> call, @NonNull Response<CheckOutResponse> response) {
                    hideLoader();
                    // The reply can arrive after the fragment has left its activity. The isAdded
                    // check stops getActivity from returning null before the alerts and casts
                    // below.
                    if (!isAdded()) return;
                    CheckOutResponse checkOutResponse = response.body();
                    if (checkOutResponse != null) {
                        if (response.isSuccessful() && checkOutResponse.getResponseCode() == 5000) {

                            CheckOutResponse.CheckOutData checkOutData = checkOutResponse.checkOutData;
                            BmsUtils.showSucessMsg(getActivity(),
                                    checkOutResponse.getResponseMessage().getHeader(), checkOutResponse.getResponseMessage().getMessage());
                            ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(2), true);


                        } else if (response.isSuccessful() && checkOutResponse.getResponseCode() == 5005) {
                            // Cash is due: open the payment page in a web view
                            CheckOutResponse.CheckOutData checkOutData = checkOutResponse.checkOutData;

                            // The Uri builder encodes each query value. The reply's totals, order
                            // info and cash, plus the member's auth token, go into the payment
                            // page address.
                            String urlName = Uri.parse("https://checkout.example/service//pages/redemptionpayment.aspx").buildUpon()
                                    .appendQueryParameter("_totalpoints", String.valueOf(checkOutData.totalpoints))
                                    .appendQueryParameter("_totaldollars", String.valueOf(checkOutData.totaldollars))
                                    .appendQueryParameter("_totalqty", String.valueOf(checkOutData.totalqty))
                                    .appendQueryParameter("authtok", String.valueOf(AccountManager.getInstance().getAuthToken(getActivity())))
                                    .appendQueryParameter("OrderInfo", String.valueOf(checkOutData.orderInfo))
                                    .appendQueryParameter("cash", String.valueOf(checkOutData.cash))
                                    .build().toString();
                            ((LandingActivity) getContext()).openFragment(WebViewFragment.getInstance(urlName, "Payment"), true);
                        } else {
                            // Any other code shows the server's own header and message.
                            BmsUtils.showErroriMsg(getActivity(), checkOutResponse.getResponseMessage().getHeader(), checkOutResponse.getResponseMessage().getMessage());
                        }
                    } else {
                        BmsUtils.showCommonError(getActivity());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<CheckOutResponse> call, Throwable e) {
                    hideLoader();
                    if (!isAdded()) return;
                    // Also guarded by isAdded, because showing the error needs a live activity.
                    BmsUtils.showCommonError(getActivity());
                }
            });

        } else {
            BmsUtils.showInternetDialog(getActivity());
        }

    }

    /**
     * Sends the promo code under the member's auth token and ID. On success it reloads the cart so
     * the totals include the promo.
     */
    public void addPromoCode(AddPromoRequest request) {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class).addPromoCode(AccountManager.getInstance().getAuthToken(getActivity()),
                    AccountManager.getInstance().getMemberId(getActivity()), request).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                    hideLoader();
                    BaseResponse promoResponse = response.body();
                    // Only the body's response code is checked, not response.isSuccessful; a body
                    // that has code 5000 counts as success.
                    if (promoResponse != null && promoResponse.getResponseCode() == 5000) {
                        BmsUtils.showSucessMsg(getActivity(),
                                promoResponse.getResponseMessage().getHeader(), promoResponse.getResponseMessage().getMessage());
                        // A reload rather than a local change, so the list and totals show the
                        // cart as the server now has it.
                        getCartItemList();

                    } else if (promoResponse != null) {
                        BmsUtils.showErroriMsg(getActivity(), promoResponse.getResponseMessage().getHeader(), promoResponse.getResponseMessage().getMessage());

                    } else {
                        BmsUtils.showCommonError(getActivity());
                    }


                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable e) {
                    hideLoader();
                    // Unlike the lookup and cart loads, a failed promo call shows the common
                    // error.
                    BmsUtils.showCommonError(getActivity());
                }
            });

        } else {
            BmsUtils.showInternetDialog(getActivity());
        }

    }

    /**
     * Loads the profile so the vehicle picker has data and so a default vehicle ID is in the
     * request before checkout.
     */
    private void getProfile() {
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class).getprofile
                    (AccountManager.getInstance().getAuthToken(getContext()), AccountManager.getInstance().getMemberId(getContext())).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                    hideLoader();

                    ProfileResponse profileResponse = response.body();
                    if (profileResponse != null) {
                        if (response.isSuccessful() && profileResponse.getResponseCode() == 5000) {
                            // error and header keep the last message text; on success the message
                            // is stored but not shown.
                            error = profileResponse.getResponseMessage().getMessage();
                            profileData = profileResponse.getData();
                            if (profileData != null && profileData.getVehicleDetail() != null
                                    && !profileData.getVehicleDetail().isEmpty()) {
                                // The first vehicle is shown and its ID goes into the request
                                // until another vehicle is picked from the dialog.
                                mBinding.editTextVehicleNo.setText(profileData.getVehicleDetail().get(0).getVehicleRegnNo());
                                request.redemptionVehicleID = profileData.getVehicleDetail().get(0).getVehicleID();
                            }

                        } else {
                            error = profileResponse.getResponseMessage().getMessage();
                            header = profileResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);

                        }
                    } else {
                        BmsUtils.showCommonError(getContext());
                    }


                }

                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call,
                                      Throwable e) {
                    // A failure keeps the exception's localized message in error and only clears
                    // the loader.
                    error = e.getLocalizedMessage();
                    hideLoader();
                }
            });

        } else {
            BmsUtils.showInternetDialog(getContext());

        }
    }
}
