/*
 * Binds a list of reward items into RecyclerView rows. Each row shows the item's name, its image
 * and up to three price options, and a tap opens a product detail screen or an add-to-cart dialog
 * when the item's balance quantity is above zero. The dialog reads the chosen price option, a
 * quantity held in selectedQty and an optional collection location held in collectionLocation, and
 * it recomputes the shown total whenever the option or quantity changes. It then builds an
 * AddtoCartRequest and passes it to addToCart, which posts it through Retrofit, toggles the
 * fragment's loader, and on success closes the dialog and opens the shopping cart. selectedQty and
 * collectionLocation are adapter fields shared by whichever dialog is open, so showAddToCartDialog
 * resets both before wiring its listeners.
 */
package com.oblelia.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.AddtoCartRequest;
import com.oblelia.data.model.postLogin.ProfileData;
import com.oblelia.data.model.postLogin.RedeemItemData;
import com.oblelia.data.model.preLogin.BaseResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.RedeemCatalogueListItemBinding;
import com.oblelia.databinding.RedeemCatalogueListPopupBinding;
import com.oblelia.postLogin.ProductDetailFragment;
import com.oblelia.postLogin.RedeemItemListFragment;
import com.oblelia.postLogin.ShoppingCartFragment;
import com.oblelia.utils.BmsUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Rewards Catalog list binded here
 */
public class RedeemItemListAdapter extends RecyclerView.Adapter<RedeemItemListAdapter.ViewHolder> {

    /**
     * Rows read this list by position; getItemCount treats a null list as zero rows.
     */
    private List<RedeemItemData> rewardItemList;
    /**
     * Used for error dialogs, network calls and dialog building; showAddToCartDialog casts it to
     * Activity to get a layout inflater, so it must be an Activity context when that dialog opens.
     */
    Context appContext;
    /**
     * Supplies the loader, the isAdded check after network answers, and the hosting
     * LandingActivity used for navigation.
     */
    private RedeemItemListFragment itemListFragment;
    /**
     * Quantity for the open dialog. showAddToCartDialog resets it to 1, the minus button never
     * takes it below 1, and addToCart sends it as the request quantity.
     */
    Integer selectedQty = 1;
    Picasso picasso;

    /**
     * This is the collection location picked in the dialog. showAddToCartDialog resets it, so each
     * dialog starts with no location chosen.
     */
    private RedeemItemData.CollectionLocation collectionLocation;
    /**
     * Profile whose first vehicle, when one exists, supplies redemptionVehicleID for every
     * add-to-cart request; it may be null.
     */
    ProfileData profil_data;

    public RedeemItemListAdapter(Context appContext, List<RedeemItemData> rewardItemList, RedeemItemListFragment itemListFragment, ProfileData profileData) {
        this.appContext = appContext;
        this.rewardItemList = new ArrayList<>();
        // The caller's list replaces the empty list made on the line above, so the adapter works
        // on the caller's own list object, which may be null.
        this.rewardItemList = rewardItemList;
        this.itemListFragment = itemListFragment;
        this.profil_data = profileData;
    }
    // inflates the row layout from xml when needed
   @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays it
        // out.
        RedeemCatalogueListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.redeem_catalogue_list_item, parent,false);
        return new ViewHolder(binding);
    }

    // binds the reward item data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

         // Declared final so the click listeners below capture this row's item rather than reading
         // the list again at click time.
         final RedeemItemData rewardItem = rewardItemList.get(position);

        // A null name writes an empty string so a recycled row does not keep the previous item's
        // name.
        if(rewardItem.itemName != null)
            holder.binding.textViewItemName.setText(rewardItem.itemName);
        else
            holder.binding.textViewItemName.setText("");

        String itemImageUrl = rewardItem.itemImageUrl;
         if(itemImageUrl != null){
             // Spaces are encoded as %20 before loading; NO_CACHE makes Picasso skip its disk
             // cache and load over the network, and fit() scales the image to the ImageView's
             // measured size.
             picasso.get().
                     load(itemImageUrl.replace(" ", "%20"))
                     .networkPolicy(NetworkPolicy.NO_CACHE)
                     .fit()
                     .into(holder.binding.itemImage);}
         else {
             // A recycled row must not keep or still receive the previous item's image.
             Picasso.get().cancelRequest(holder.binding.itemImage);
             holder.binding.itemImage.setImageDrawable(null);
         }

        // The row has three price slots and two "or" separators, shown for one, two or three
        // options. With more than three options visibility is left as it was, and only the first
        // three are written. An item with no options shows no price slot, so a recycled row keeps
        // none of the previous item's prices.
        if (rewardItem.pointsOptions == null || rewardItem.pointsOptions.isEmpty()) {
            holder.binding.points1.setVisibility(View.GONE);
            holder.binding.points2.setVisibility(View.GONE);
            holder.binding.points3.setVisibility(View.GONE);
            holder.binding.or.setVisibility(View.GONE);
            holder.binding.or1.setVisibility(View.GONE);
        }
        // With one, two or three options this block sets slot visibility; the loop below then
        // fills texts for every option present.
        if (rewardItem.pointsOptions != null) {

            // Number of options, used as the loop bound; options past the third are formatted but
            // written to no view.
            int length = rewardItem.pointsOptions.size();

            if(rewardItem.pointsOptions.size() > 0) {
                if (rewardItem.pointsOptions.size() == 1) {
                holder.binding.points1.setVisibility(View.VISIBLE);
                holder.binding.points2.setVisibility(View.GONE);
                holder.binding.points3.setVisibility(View.GONE);
                holder.binding.or.setVisibility(View.GONE);
                holder.binding.or1.setVisibility(View.GONE);

            } else if (rewardItem.pointsOptions.size() == 2) {
                holder.binding.points1.setVisibility(View.VISIBLE);
                holder.binding.points2.setVisibility(View.VISIBLE);
                holder.binding.points3.setVisibility(View.GONE);
                holder.binding.or.setVisibility(View.VISIBLE);
                holder.binding.or1.setVisibility(View.GONE);

            } else if (rewardItem.pointsOptions.size() == 3) {
                holder.binding.points1.setVisibility(View.VISIBLE);
                holder.binding.points2.setVisibility(View.VISIBLE);
                holder.binding.points3.setVisibility(View.VISIBLE);
                holder.binding.or.setVisibility(View.VISIBLE);
                holder.binding.or1.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < length; i++) {


                RedeemItemData.PointsOption option = rewardItem.pointsOptions.get(i);
                String pointOptions = "";

                // Points and cash are formatted with "#,###.##", which groups thousands and keeps
                // at most two decimals, dropping trailing zeros: 2500 points gives "2,500 pts",
                // and a cash of 4.0 gives "4".
                if (option.points > 0) {
                    double value = Double.parseDouble(String.valueOf(option.points));
                    // Only options with more than zero points get a points part; zero or negative
                    // points leave the text empty here.
                    DecimalFormat format = new DecimalFormat("#,###.##");
                    String pointsInString = format.format(value);
                    pointOptions = pointsInString + " pts";
                }
                if (option.cash > 0) {
                    // e.g. "2,500 pts + $4"
                    if(pointOptions.length()>1)
                    {
                        double value = Double.parseDouble(String.valueOf(option.cash));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String cashInString = format.format(value);
                        pointOptions += " + $" + cashInString;
                    }else {
                        double value = Double.parseDouble(String.valueOf(option.cash));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String cashInString = format.format(value);
                        pointOptions += "$" + cashInString;
                    }
                }
                // Option index picks the slot: 0 to points1, 1 to points2, 2 to points3.
                if (i == 0)
                {
                    holder.binding.points1.setText(pointOptions);

                }
                else if (i == 1)
                    holder.binding.points2.setText(pointOptions);
                else if (i == 2)
                    holder.binding.points3.setText(pointOptions);
            }
            }

        }

        // The button opens the dialog only when ItemBalanceQty is above zero; otherwise it shows
        // the out-of-stock message and sends nothing.
        holder.binding.addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardItem.ItemBalanceQty > 0)
                    showAddToCartDialog(rewardItem);
                else
                    BmsUtils.showErroriMsg(appContext,"","This item is out of stock.");
            }
        });

        // Tapping anywhere else on the row opens the product detail screen under the same stock
        // rule; the cast requires the fragment to be hosted by a LandingActivity.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(rewardItem.ItemBalanceQty > 0)
                {
                    ((LandingActivity) itemListFragment.getActivity()).openFragment(ProductDetailFragment.getInstance(rewardItem),true);
                }
                else
                    BmsUtils.showErroriMsg(appContext,"","This item is out of stock.");

            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Null list reports zero rows so RecyclerView renders nothing instead of failing.
        return rewardItemList == null ? 0 : rewardItemList.size();
    }

    /**
     * Builds and shows the add-to-cart dialog for one item. Every listener below reads the shared
     * fields selectedQty and collectionLocation, and the add button hands the built request plus
     * this dialog to addToCart, which closes it only on success.
     */
    private void showAddToCartDialog(RedeemItemData rewardItem){

        final AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
        // Inflating through the Activity's inflater is why appContext must be an Activity here.
        LayoutInflater inflater = ((Activity)appContext).getLayoutInflater();
        // Inflated with a null parent because the AlertDialog takes the view as its content.
        RedeemCatalogueListPopupBinding cartDialogBinding = DataBindingUtil.inflate(inflater,R.layout.redeem_catalogue_list_popup,null,false);
        builder.setView(cartDialogBinding.getRoot());
        builder.setCancelable(true);
        // Created before the listeners are wired so the close button and the success path in
        // addToCart can dismiss this exact dialog.
        final AlertDialog dialog  = builder.create();
        collectionLocation = null;

        cartDialogBinding.itemTitle.setText(rewardItem.itemName);

        // The remark field and its label show only when HasMbrRemark is 1; the label text is set
        // on the next step either way, so it stays current when hidden.
        if(rewardItem.HasMbrRemark == 1){
            cartDialogBinding.editTextSpecialInstruction.setVisibility(View.VISIBLE);
            cartDialogBinding.editTextSpecialInstructionlabel.setVisibility(View.VISIBLE);
        }else{
            cartDialogBinding.editTextSpecialInstruction.setVisibility(View.GONE);
            cartDialogBinding.editTextSpecialInstructionlabel.setVisibility(View.GONE);
        }
        cartDialogBinding.editTextSpecialInstructionlabel.setText(rewardItem.LabelMbrRemark);

        // The home delivery checkbox shows only when homeDelivery is 1; when hidden it stays in
        // its layout state, which decides the homeDelivery value sent.
        if(rewardItem.homeDelivery == 1)
            cartDialogBinding.chkHomeDelivery.setVisibility(View.VISIBLE);
        else
            cartDialogBinding.chkHomeDelivery.setVisibility(View.GONE);

          // Each dialog starts at quantity 1 regardless of what a previous dialog left behind.
          selectedQty = 1;

        cartDialogBinding.textViewQuantity.setText(String.valueOf(selectedQty));

        // The first radio button keeps its layout visibility; the second shows for two or more
        // options and the third for three or more. With no options the radio texts and total keep
        // their layout defaults.
        if(rewardItem.pointsOptions != null && rewardItem.pointsOptions.size() > 0) {

            int length = rewardItem.pointsOptions.size();

            if(rewardItem.pointsOptions.size() > 2)
                cartDialogBinding.optPointsThree.setVisibility(View.VISIBLE);
            else
                cartDialogBinding.optPointsThree.setVisibility(View.GONE);

            if(rewardItem.pointsOptions.size() > 1)
                cartDialogBinding.optPointsTwo.setVisibility(View.VISIBLE);
            else
                cartDialogBinding.optPointsTwo.setVisibility(View.GONE);

            for (int i = 0; i < length; i++) {


                RedeemItemData.PointsOption option = rewardItem.pointsOptions.get(i);
                String pointOptions = "";

                if (option.points > 0) {
                    double value = Double.parseDouble(String.valueOf(option.points));
                    DecimalFormat format = new DecimalFormat("#,###.##");
                    String pointsInString = format.format(value);
                    pointOptions = pointsInString + " pts";
                }
                if (option.cash > 0) {
                    // e.g. "2,500 pts + $4"
                    if(pointOptions.length()>1)
                    {
                        double value = Double.parseDouble(String.valueOf(option.cash));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String cashInString = format.format(value);
                        pointOptions += " + $" + cashInString;
                    }else {
                        double value = Double.parseDouble(String.valueOf(option.cash));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String cashInString = format.format(value);
                        pointOptions += "$" + cashInString;
                    }
                }
                if (i == 0) {
                    cartDialogBinding.optPointsOne.setText(pointOptions);
                    // The total starts as the first option's label, which matches quantity 1
                    // before any option is checked.
                    cartDialogBinding.textViewTotal.setText(pointOptions);
                }
                else if (i == 1)
                    cartDialogBinding.optPointsTwo.setText(pointOptions);
                else if (i == 2)
                    cartDialogBinding.optPointsThree.setText(pointOptions);
            }

        }

        // Recomputes the total for the current quantity when the checked option changes. The third
        // option shows cash times quantity only, e.g. cash 4.5 and quantity 2 give "$9"; the
        // second shows both, e.g. 1000 points, cash 2.5 and quantity 3 give "3,000 pts + $7.5";
        // the first shows points only. Index guards skip the update when the item has fewer
        // options.
        cartDialogBinding.rdoGroupPointOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (cartDialogBinding.optPointsThree.isChecked()) {
                    if(2 < rewardItem.pointsOptions.size()) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(2);

                        double value = Double.parseDouble(String.valueOf(selectedOption.cash * selectedQty));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);
                        cartDialogBinding.textViewTotal.setText("$" + totalPointsInString);
                    }
                }
                else if (cartDialogBinding.optPointsTwo.isChecked()) {
                    if(1 < rewardItem.pointsOptions.size()) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(1);

                        // Points multiply as int and cash as float; each is turned to text and
                        // parsed back to double before formatting, so the float's printed digits
                        // are what get rounded to two decimals.
                        int totalPoints = (selectedOption.points) * selectedQty;
                        float totalcash = (selectedOption.cash) * selectedQty;

                        double value = Double.parseDouble(String.valueOf(totalPoints));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);

                        double value1 = Double.parseDouble(String.valueOf(totalcash));
                        DecimalFormat format1 = new DecimalFormat("#,###.##");
                        String totalcashPointsInString = format1.format(value1);

                        cartDialogBinding.textViewTotal.setText(totalPointsInString + " pts + $" + totalcashPointsInString);
                    }
                }
                else if (cartDialogBinding.optPointsOne.isChecked()) {
                    if(rewardItem.pointsOptions.size() > 0) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(0);

                        int totalPoints =(selectedOption.points) * selectedQty;

                        double value = Double.parseDouble(String.valueOf(totalPoints));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);
                        cartDialogBinding.textViewTotal.setText(totalPointsInString + " pts");
                    }
                }

            }
        });

        // Raises the quantity by one and redraws the count, then recomputes the total with the
        // same per-option rules as the radio listener.
        cartDialogBinding.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedQty++;
                cartDialogBinding.textViewQuantity.setText(String.valueOf(selectedQty));
                // here we need to calculate total points based on selected points options and its quantity

                if (cartDialogBinding.optPointsThree.isChecked()) {
                    if(2 < rewardItem.pointsOptions.size()) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(2);

                        double value = Double.parseDouble(String.valueOf(selectedOption.cash * selectedQty));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);
                        cartDialogBinding.textViewTotal.setText("$" + totalPointsInString);
                    }
                }
                else if (cartDialogBinding.optPointsTwo.isChecked()) {
                    if(1 < rewardItem.pointsOptions.size()) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(1);

                        int totalPoints = (selectedOption.points) * selectedQty;
                        float totalcash = (selectedOption.cash) * selectedQty;

                        double value = Double.parseDouble(String.valueOf(totalPoints));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);

                        double value1 = Double.parseDouble(String.valueOf(totalcash));
                        DecimalFormat format1 = new DecimalFormat("#,###.##");
                        String totalcashPointsInString = format1.format(value1);

                        cartDialogBinding.textViewTotal.setText(totalPointsInString + " pts + $" + totalcashPointsInString);
                    }
                }
                else if (cartDialogBinding.optPointsOne.isChecked()) {
                    if(rewardItem.pointsOptions.size() > 0) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(0);

                        int totalPoints =(selectedOption.points) * selectedQty;

                        double value = Double.parseDouble(String.valueOf(totalPoints));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);
                        cartDialogBinding.textViewTotal.setText(totalPointsInString + " pts");
                    }
                }
            }
        });

        // Lowers the quantity but never below 1; the total is recomputed even when the quantity
        // stays at 1.
        cartDialogBinding.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectedQty > 1) {
                    selectedQty--;
                    cartDialogBinding.textViewQuantity.setText(String.valueOf(selectedQty));
                }

                if (cartDialogBinding.optPointsThree.isChecked()) {
                    if(2 < rewardItem.pointsOptions.size()) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(2);

                        double value = Double.parseDouble(String.valueOf(selectedOption.cash * selectedQty));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);
                        cartDialogBinding.textViewTotal.setText("$" + totalPointsInString);
                    }
                }
                else if (cartDialogBinding.optPointsTwo.isChecked()) {
                    if(1 < rewardItem.pointsOptions.size()) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(1);

                        int totalPoints = (selectedOption.points) * selectedQty;
                        float totalcash = (selectedOption.cash) * selectedQty;

                        double value = Double.parseDouble(String.valueOf(totalPoints));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);

                        double value1 = Double.parseDouble(String.valueOf(totalcash));
                        DecimalFormat format1 = new DecimalFormat("#,###.##");
                        String totalcashPointsInString = format1.format(value1);

                        cartDialogBinding.textViewTotal.setText(totalPointsInString + " pts + $" + totalcashPointsInString);
                    }
                }
                else if (cartDialogBinding.optPointsOne.isChecked()) {
                    if(rewardItem.pointsOptions.size() > 0) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(0);

                        int totalPoints =(selectedOption.points) * selectedQty;

                        double value = Double.parseDouble(String.valueOf(totalPoints));
                        DecimalFormat format = new DecimalFormat("#,###.##");
                        String totalPointsInString = format.format(value);
                        cartDialogBinding.textViewTotal.setText(totalPointsInString + " pts");
                    }
                }
            }
        });

        // Opens a single-choice list of the item's collection location names only when the item
        // has at least one location; otherwise the tap does nothing.
        cartDialogBinding.colLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rewardItem.colectionLocations!=null && rewardItem!=null && rewardItem.colectionLocations.size()>0){

                    // Names are collected in list order so a chosen index maps straight back to
                    // rewardItem.colectionLocations.
                    final List<CharSequence> lookUpList = new ArrayList<>();
                    for (RedeemItemData.CollectionLocation data : rewardItem.colectionLocations) {
                        lookUpList.add(data.location);
                    }
                    // The current pick is preselected by finding its name with indexOf, which
                    // returns the first matching name, or -1 when nothing has been picked yet in
                    // this dialog.
                    new MaterialDialog.Builder(appContext)
                            .title("Select collection location")
                            .items(lookUpList)
                            .itemsCallbackSingleChoice(
                                    collectionLocation != null ? lookUpList.indexOf(collectionLocation.location) : -1,
                                    new MaterialDialog.ListCallbackSingleChoice() {
                                        @Override
                                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                            // Stores the chosen location in the shared field and
                                            // shows its name; returning true accepts the choice.
                                            collectionLocation = rewardItem.colectionLocations.get(which);
                                            cartDialogBinding.colLoc.setText(collectionLocation.location);
                                            return true;
                                        }
                                    }).show();
                }
            }
        });
        // Builds the request from the dialog's state. itemOptionID is set only when a radio button
        // is checked and the item has that many options; otherwise it keeps the default of a fresh
        // AddtoCartRequest.
        cartDialogBinding.addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AddtoCartRequest request = new AddtoCartRequest();

                if(cartDialogBinding.optPointsThree.isChecked()) {
                    if(2 < rewardItem.pointsOptions.size()) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(2);
                        request.itemOptionID = selectedOption.optionID;
                    }
                }
                else if (cartDialogBinding.optPointsTwo.isChecked()) {
                    if(1 < rewardItem.pointsOptions.size()) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(1);
                        request.itemOptionID = selectedOption.optionID;
                    }
                }
                else if (cartDialogBinding.optPointsOne.isChecked()) {
                    if(rewardItem.pointsOptions.size() > 0) {
                        RedeemItemData.PointsOption selectedOption = rewardItem.pointsOptions.get(0);
                        request.itemOptionID = selectedOption.optionID;
                    }
                }

                // The quantity sent is the shared selectedQty, so it reflects every plus and minus
                // tap in this dialog.
                request.quantity = selectedQty;
                request.itemServiceID = rewardItem.itemServiceID;
                // Only the profile's first vehicle is used, and only when the profile and its
                // vehicle list are present and non-empty.
                if(profil_data != null && profil_data.getVehicleDetail()!=null && profil_data.getVehicleDetail().size()>0)
                {
                    request.redemptionVehicleID = profil_data.getVehicleDetail().get(0).getVehicleID();
                }
                // The collection location is optional; with none picked, collectionLocationID
                // keeps its default.
                if(collectionLocation != null)
                    request.collectionLocationID = collectionLocation.collectionID;
                // Remarks are trimmed and read even when the field is hidden, so a hidden field
                // sends whatever text it holds, normally empty.
                request.remarks = cartDialogBinding.editTextSpecialInstruction.getText().toString().trim();
                // The checkbox maps to 1 when checked and 0 otherwise.
                request.homeDelivery = cartDialogBinding.chkHomeDelivery.isChecked() ? 1 : 0;

                // The dialog is passed along so addToCart can dismiss it once the server accepts
                // the item.
                addToCart(request, dialog);
            }
        });

        // Close dismisses without sending anything; the shared fields are reset the next time a
        // dialog opens.
        cartDialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // Shown only after all listeners are attached, so no early tap reaches an unwired view.
        dialog.show();
    }

    /**
     * Sends the request only when a network connection is reported; otherwise it shows the
     * internet dialog and the add-to-cart dialog stays open.
     */
    private void addToCart(AddtoCartRequest request, Dialog dialog){
        if (BmsUtils.isNetworkConnected(itemListFragment.getContext())) {
            // The loader is shown before the call and hidden in both callbacks, even when the
            // fragment is no longer added.
            itemListFragment.showLoader(true);

            API api = RetroClient.getRetroClient().create(API.class);
            // The request goes out with the stored auth token and member id; Retrofit's enqueue
            // runs it in the background and calls back on the main thread.
            final Call<BaseResponse> call = api.addToCart(AccountManager.getInstance().getAuthToken(appContext), AccountManager.getInstance().getMemberId(appContext), request);

            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // Hidden before the isAdded check so the loader never stays up.
                    itemListFragment.hideLoader();
                    // The list may be gone by the time the answer arrives.
                    if (!itemListFragment.isAdded()) return;
                    BaseResponse baseResponse = response.body();
                    if (baseResponse != null) {

                        // Success needs both an HTTP success and a response code of 5000 in the
                        // body; any other code shows the header and message from the body.
                        if (response.isSuccessful() && baseResponse.getResponseCode() == 5000) {

                             // The dialog is dismissed before navigating to the shopping cart so
                             // it does not stay over the new screen.
                             dialog.dismiss();
                            ((LandingActivity) itemListFragment.getActivity()).openFragment(ShoppingCartFragment.getInstance(),true);

                        } else {
                            BmsUtils.showErroriMsg(appContext, baseResponse.getResponseMessage().getHeader(), baseResponse.getResponseMessage().getMessage());
                        }

                    } else
                        BmsUtils.showCommonError(appContext);
                }


                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    // A transport failure hides the loader and shows the common error. The dialog
                    // stays open.
                    itemListFragment.hideLoader();
                    if (!itemListFragment.isAdded()) return;
                    BmsUtils.showCommonError(appContext);

                }
            });
        } else
            BmsUtils.showInternetDialog(appContext);
    }

    // stores and recycles views as they are scrolled off screen. Gets initial viewholders
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for the row layout, giving onBindViewHolder direct access to its
         * views.
         */
        RedeemCatalogueListItemBinding binding;

        public ViewHolder(RedeemCatalogueListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
