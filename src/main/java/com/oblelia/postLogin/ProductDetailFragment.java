/*
 * Shows one reward item from the catalogue and lets the member pick a price option, a quantity and
 * a collection location before adding it to the cart. A static factory stores the item both in a
 * field and as JSON arguments; onActivityCreated restores it when needed, fills the views and
 * attaches the click and check listeners. The radio, plus and minus handlers each recompute the
 * price line from the checked option and the shared quantity field. The add button reads that same
 * state into an AddtoCartRequest. addToCart then posts it with Retrofit and opens the shopping
 * cart when the response code is 5000.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.AddtoCartRequest;
import com.oblelia.data.model.postLogin.RedeemItemData;
import com.oblelia.data.model.postLogin.RewardItemListResponse;
import com.oblelia.data.model.preLogin.BaseResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.CatalogueListDetailBinding;
import com.oblelia.utils.BmsUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailFragment extends BaseFragment {
    /**
     * The item on show, set by getInstance or rebuilt from the arguments when null. Every listener
     * below reads it, and they are only attached when it is non-null.
     */
    RedeemItemData redeemItemData;
    private RewardItemListResponse lookupResponse;
    /**
     * Null until the member picks a location in the dialog; after that its name fills the location
     * text and its collectionID goes into the cart request.
     */
    private RedeemItemData.CollectionLocation selectedLocation;
    CatalogueListDetailBinding mBinding;
    /**
     * Quantity shared by the plus, minus, radio and add-to-cart handlers. It starts at 1, and the
     * minus button never takes it below 1.
     */
    private int selectedQty = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept in a field because onActivityCreated and every listener reach the views through it,
        // so it must be set before onActivityCreated runs.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.catalogue_list_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment the system rebuilds gets its item back from the arguments.
        if (redeemItemData == null && getArguments() != null)
            redeemItemData = new Gson().fromJson(getArguments().getString("item"), RedeemItemData.class);
        mBinding.back.setOnClickListener(v -> getActivity().onBackPressed());
        mBinding.colLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only opens when the item has at least one location; otherwise the tap
                // does nothing.
                if (redeemItemData != null && redeemItemData.colectionLocations != null && redeemItemData.colectionLocations.size() > 0) {
                    // Names are copied in list order, so the index the dialog hands back also
                    // indexes colectionLocations directly.
                    List<String> colectionLocations = new ArrayList<>();
                    for (RedeemItemData.CollectionLocation l : redeemItemData.colectionLocations) {
                        colectionLocations.add(l.location);
                    }
                    // The current choice is pre-checked by looking up its name, and -1 checks
                    // nothing, as on the first open. If two locations share a name, indexOf finds
                    // the first of them.
                    new MaterialDialog.Builder(getContext())
                            .title("Select collection location")
                            .items(colectionLocations)
                            .itemsCallbackSingleChoice(selectedLocation != null ? colectionLocations.indexOf(selectedLocation.location) : -1, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                    selectedLocation = redeemItemData.colectionLocations.get(which);
                                    mBinding.colLoc.setText(selectedLocation.location);
                                    // Returning true lets the dialog accept the new choice.
                                    return true;
                                }
                            })
                            .show();
                }
            }
        });
        if (redeemItemData != null) {
            // A missing name clears the title instead of leaving any earlier text in place.
            if (redeemItemData.itemName != null) {
                mBinding.title.setText(redeemItemData.itemName);
            }else{
                mBinding.title.setText("");
            }
            mBinding.title1.setText(redeemItemData.categoryName);
            mBinding.desc.setText(redeemItemData.itemDescription);
            // A HasMbrRemark of 1 shows the special-instruction field and its label; any other
            // value hides both.
            if (redeemItemData.HasMbrRemark == 1) {
                mBinding.editTextSpecialInstruction.setVisibility(View.VISIBLE);
                mBinding.editTextSpecialInstructionlabel.setVisibility(View.VISIBLE);
            } else {
                mBinding.editTextSpecialInstruction.setVisibility(View.GONE);
                mBinding.editTextSpecialInstructionlabel.setVisibility(View.GONE);
            }
            mBinding.editTextSpecialInstructionlabel.setText(redeemItemData.LabelMbrRemark);
            // Spaces in the URL are encoded as %20 before loading. NO_CACHE makes Picasso skip its
            // disk cache, so the image is fetched over the network.
            if (redeemItemData.itemImageUrl != null)
                Picasso.get().load((redeemItemData.itemImageUrl.replace(" ", "%20"))).networkPolicy(NetworkPolicy.NO_CACHE).into(mBinding.imgProductImage);
            //homedelivery ==1 true ==0 false
            if (redeemItemData.homeDelivery == 1) {
                mBinding.chkHomeDelivery.setVisibility(View.VISIBLE);
            } else {
                mBinding.chkHomeDelivery.setVisibility(View.GONE);
            }
            // Up to three price options map onto three radio buttons. This code leaves the first
            // button's visibility as it is, shows the second when there are two or more options
            // and the third when there are three or more. Options past the third get no button.
            if (redeemItemData.pointsOptions != null && redeemItemData.pointsOptions.size() > 0) {
                int s = redeemItemData.pointsOptions.size();
                if (redeemItemData.pointsOptions.size() > 2) {
                    mBinding.optPointsThree.setVisibility(View.VISIBLE);
                } else
                    mBinding.optPointsThree.setVisibility(View.GONE);

                if (redeemItemData.pointsOptions.size() > 1) {
                    mBinding.optPointsTwo.setVisibility(View.VISIBLE);
                } else
                    mBinding.optPointsTwo.setVisibility(View.GONE);


                for (int a = 0; a < s; a++) {
                    RedeemItemData.PointsOption pointsOption = redeemItemData.pointsOptions.get(a);
                    String ponts = "";
                    // Builds a label such as "1,500 pts + $10" from one option. The points part
                    // appears only when points are positive. The cash part is joined with " + "
                    // when a points part exists (length above 1), or stands alone as "$10". With
                    // both at zero the label is empty.
                    if (pointsOption.points > 0) {
                        // Going through String.valueOf and parseDouble turns the number into a
                        // double for DecimalFormat. The pattern "#,###.##" groups thousands and
                        // keeps at most two decimals, so 1500 gives "1,500" and 12.5 gives "12.5".
                        double n = Double.parseDouble(String.valueOf(pointsOption.points));
                        ponts = new DecimalFormat("#,###.##").format(n) + " pts";
                    }
                    if (pointsOption.cash > 0) {
                        if (ponts.length() > 1) {
                            double n = Double.parseDouble(String.valueOf(pointsOption.cash));
                            ponts = ponts + " + $" + new DecimalFormat("#,###.##").format(n);
                        } else {
                            double n = Double.parseDouble(String.valueOf(pointsOption.cash));
                            ponts = "$" + new DecimalFormat("#,###.##").format(n);
                        }
                    }
                    if (a == 0) {
                        mBinding.optPointsOne.setText(ponts);
                        // The total line starts with the first option's label at quantity 1, which
                        // matches the starting value of selectedQty.
                        mBinding.pointValue.setText(ponts);
                    } else if (a == 1) {
                        mBinding.optPointsTwo.setText(ponts);
                    } else if (a == 2) {
                        mBinding.optPointsThree.setText(ponts);
                    }
                }
            }

            mBinding.shopCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LandingActivity) getActivity()).openFragment(ShoppingCartFragment.getInstance(), true);
                }
            });

            mBinding.eWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(2), true);
                }
            });


            // Recomputes the total for the current quantity whenever another option is checked.
            // The third option shows only its cash times the quantity, the second shows points and
            // cash, and the first shows points only. Each size check keeps a checked button from
            // indexing past the options list.
            mBinding.rdoGroupPointOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (mBinding.optPointsThree.isChecked()) {
                        if (2 < redeemItemData.pointsOptions.size()) {

                            // Keeps up to two decimals, as the plus and minus buttons do, so a cash
                            // total of 7.5 shows "$7.5".
                            double n = Double.parseDouble(String.valueOf(selectedQty * redeemItemData.pointsOptions.get(2).cash));
                            String value = new DecimalFormat("#,###.##").format(n);
                            mBinding.pointValue.setText("$" + value);
                        }
                    } else if (mBinding.optPointsTwo.isChecked()) {
                        if (1 < redeemItemData.pointsOptions.size()) {
                            RedeemItemData.PointsOption pointsOption = redeemItemData.pointsOptions.get(1);
                            // The int quantity times the float cash gives a float. For example,
                            // quantity 3 with an option of 400 pts and 2.5 cash gives "1,200 pts +
                            // $7.5".
                            int totalPoints = selectedQty * pointsOption.points;
                            float totalCash = selectedQty * pointsOption.cash;
                            double n1 = Double.parseDouble(String.valueOf(totalPoints));
                            String point = new DecimalFormat("#,###.##").format(n1);
                            double n = Double.parseDouble(String.valueOf(totalCash));
                            String cash = new DecimalFormat("#,###.##").format(n);
                            mBinding.pointValue.setText(point + " pts + $" + cash);
                        }
                    } else if (mBinding.optPointsOne.isChecked()) {
                        if (redeemItemData.pointsOptions.size() > 0) {

                            // Quantity 2 at 1,200 points gives 2400, which is shown as "2,400
                            // pts".
                            int n = selectedQty * redeemItemData.pointsOptions.get(0).points;
                            double n11 = Double.parseDouble(String.valueOf(n));
                            String value = new DecimalFormat("#,###.##").format(n11);
                            mBinding.pointValue.setText(value + " pts");
                        }
                    }
                }
            });

            mBinding.btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This code sets no upper limit; each tap adds one, shows the new count and
                    // then reprices.
                    selectedQty = selectedQty + 1;
                    mBinding.textViewTotal.setText(String.valueOf(selectedQty));
                    // These are the same three branches as in the option listener, so the total
                    // follows the new quantity for whichever option is checked.
                    if (mBinding.optPointsThree.isChecked()) {
                        if (2 < redeemItemData.pointsOptions.size()) {

                            double n = Double.parseDouble(String.valueOf(selectedQty * redeemItemData.pointsOptions.get(2).cash));
                            String value = new DecimalFormat("#,###.##").format(n);
                            mBinding.pointValue.setText("$" + value);
                        }
                    } else if (mBinding.optPointsTwo.isChecked()) {
                        if (1 < redeemItemData.pointsOptions.size()) {
                            RedeemItemData.PointsOption pointsOption = redeemItemData.pointsOptions.get(1);
                            int totalPoints = selectedQty * pointsOption.points;
                            float totalCash = selectedQty * pointsOption.cash;

                            double n1 = Double.parseDouble(String.valueOf(totalPoints));
                            String point = new DecimalFormat("#,###.##").format(n1);
                            double n = Double.parseDouble(String.valueOf(totalCash));
                            String cash = new DecimalFormat("#,###.##").format(n);
                            mBinding.pointValue.setText(point + " pts + $" + cash);
                        }
                    } else if (mBinding.optPointsOne.isChecked()) {
                        if (redeemItemData.pointsOptions.size() > 0) {
                            int n = selectedQty * redeemItemData.pointsOptions.get(0).points;
                            double n11 = Double.parseDouble(String.valueOf(n));
                            String value = new DecimalFormat("#,###.##").format(n11);
                            mBinding.pointValue.setText(value + " pts");
                        }
                    }
                }
            });

            mBinding.btnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // At 1 the count stays where it is, but the total below is still redrawn from
                    // the checked option.
                    if (selectedQty > 1) {
                        selectedQty = selectedQty - 1;
                        mBinding.textViewTotal.setText(String.valueOf(selectedQty));
                    }
                    if (mBinding.optPointsThree.isChecked()) {
                        if (2 < redeemItemData.pointsOptions.size()) {
                            double n = Double.parseDouble(String.valueOf(selectedQty * redeemItemData.pointsOptions.get(2).cash));
                            String value = new DecimalFormat("#,###.##").format(n);
                            mBinding.pointValue.setText("$" + value);
                        }
                    } else if (mBinding.optPointsTwo.isChecked()) {
                        if (1 < redeemItemData.pointsOptions.size()) {
                            RedeemItemData.PointsOption pointsOption = redeemItemData.pointsOptions.get(1);
                            int totalPoints = selectedQty * pointsOption.points;
                            float totalCash = selectedQty * pointsOption.cash;
                            double n1 = Double.parseDouble(String.valueOf(totalPoints));
                            String point = new DecimalFormat("#,###.##").format(n1);
                            double n = Double.parseDouble(String.valueOf(totalCash));
                            String cash = new DecimalFormat("#,###.##").format(n);
                            mBinding.pointValue.setText(point + " pts + $" + cash);
                        }
                    } else if (mBinding.optPointsOne.isChecked()) {
                        if (redeemItemData.pointsOptions.size() > 0) {
                            int n = selectedQty * redeemItemData.pointsOptions.get(0).points;
                            double n11 = Double.parseDouble(String.valueOf(n));
                            String value = new DecimalFormat("#,###.##").format(n11);
                            mBinding.pointValue.setText(value + " pts");
                        }
                    }
                }
            });


            mBinding.addToCartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddtoCartRequest addtoCartRequest = new AddtoCartRequest();
                    // The option ID comes from the checked radio button. If none is checked, this
                    // code leaves itemOptionID unset.
                    if (mBinding.optPointsThree.isChecked()) {
                        if (2 < redeemItemData.pointsOptions.size()) {
                            addtoCartRequest.itemOptionID = redeemItemData.pointsOptions.get(2).optionID;
                        }
                    } else if (mBinding.optPointsTwo.isChecked()) {
                        if (1 < redeemItemData.pointsOptions.size()) {
                            addtoCartRequest.itemOptionID = redeemItemData.pointsOptions.get(1).optionID;
                        }
                    } else if (mBinding.optPointsOne.isChecked()) {
                        if (redeemItemData.pointsOptions.size() > 0) {
                            addtoCartRequest.itemOptionID = redeemItemData.pointsOptions.get(0).optionID;
                        }
                    }
                    // Home-delivery visibility is applied again from homeDelivery before the box
                    // is read. The request gets 1 when the box is checked and 0 otherwise.
                    if (redeemItemData.homeDelivery == 1) {
                        mBinding.chkHomeDelivery.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.chkHomeDelivery.setVisibility(View.GONE);
                    }
                    addtoCartRequest.homeDelivery = mBinding.chkHomeDelivery.isChecked() ? 1 : 0;
                    addtoCartRequest.quantity = selectedQty;
                    addtoCartRequest.itemServiceID = redeemItemData.itemServiceID;
                    // When no location has been chosen, this code leaves collectionLocationID
                    // unset in the request.
                    if (selectedLocation != null)
                        addtoCartRequest.collectionLocationID = selectedLocation.collectionID;
                    // Trimmed so that leading and trailing spaces in the instruction are not sent.
                    addtoCartRequest.remarks = mBinding.editTextSpecialInstruction.getText().toString().trim();
                    // The request goes out only through addToCart, which checks the connection
                    // first.
                    addToCart(addtoCartRequest);
                }
            });
        }
    }

    /**
     * redeemItemData is also kept as JSON in the arguments, so a fragment the system recreates
     * reads it back in onActivityCreated.
     */
    public static ProductDetailFragment getInstance(RedeemItemData redeemItemData) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        // With the field set, the first onActivityCreated skips parsing the JSON copy.
        fragment.redeemItemData = redeemItemData;
        Bundle bundle = new Bundle();
        bundle.putString("item", new Gson().toJson(redeemItemData));
        fragment.setArguments(bundle);
        return fragment;
    }

    private void addToCart(AddtoCartRequest addtoCartRequest) {
        // Without a connection no request is made, and the internet dialog appears instead.
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            // The auth token and member ID from AccountManager are sent alongside the request body
            // on every call.
            Call<BaseResponse> call = RetroClient.getRetroClient().create(API.class).addToCart(AccountManager.getInstance().getAuthToken(getContext())
                    , AccountManager.getInstance().getMemberId(getContext()), addtoCartRequest);
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                    // The loader is hidden before the isAdded check, so it is dismissed even when
                    // the page has gone.
                    hideLoader();
                    // The page may be gone by the time the answer arrives.
                    if (!isAdded()) return;
                    BaseResponse addToCartResponse = response.body();
                    // A null body, as with an HTTP error, shows the common error.
                    if (addToCartResponse != null) {
                        // An add counts as done only when the HTTP call succeeded and the body
                        // carries response code 5000. The cart page then opens through the same
                        // openFragment call the cart icon uses.
                        if (response.isSuccessful() && addToCartResponse.getResponseCode() == 5000) {
                            ((LandingActivity) getActivity()).openFragment(ShoppingCartFragment.getInstance(),true);
                        } else {
                            // Any other outcome with a body shows the header and message that the
                            // server put in its response.
                            BmsUtils.showErroriMsg(getActivity(), addToCartResponse.getResponseMessage().getHeader(),
                                    addToCartResponse.getResponseMessage().getMessage());
                        }
                    } else {
                        BmsUtils.showCommonError(getActivity());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                    // A network failure hides the loader and shows the common error.
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getActivity());
                }
            });
        } else {
            BmsUtils.showInternetDialog(getContext());
        }
    }
}
