/*
 * Shows the member's redemption cart: it loads the items for the stored auth token and member id,
 * lists them, and totals their points and quantities next to the used cash and the point balance.
 * onCreateView prepares the list, wires the proceed button (to checkout) and the back button,
 * starts the cart request, and then shows a dialog holding a WebView with delivery information.
 * The response callback either fills the list and summary views or falls back to clearData, which
 * blanks them. Each adapter is given this fragment as well as the item list.
 */
package com.oblelia.postLogin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.adapter.ShoppingCartAdapter;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.CartItemListResponse;
import com.oblelia.data.model.postLogin.RedeemCheckOutRequest;
import com.oblelia.data.model.postLogin.RedemptionCartInfo;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentShoppingCartBinding;
import com.oblelia.utils.BmsUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ShoppingCartFragment extends BaseFragment {
    /**
     * Set in onCreateView and read by the callbacks and clearData.
     */
    FragmentShoppingCartBinding mBinding;
    /**
     * Overwritten by each response body; it may be null.
     */
    CartItemListResponse shoppingItemList;
    RedeemCheckOutRequest request = new RedeemCheckOutRequest();
    /**
     * Static, so the last failure message is shared by all instances; it is stored, and only a
     * common error is shown.
     */
    private static String error;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        // Vertical list with divider lines between rows.
        mBinding.itemsInCartRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mBinding.itemsInCartRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mBinding.itemsInCartRecyclerView.addItemDecoration(dividerItemDecoration);
        mBinding.itemsInCartRecyclerView.setNestedScrollingEnabled(true);

        // Proceed opens CheckOutFragment through the host, so the host must be a LandingActivity.
        mBinding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).openFragment(CheckOutFragment.getInstance(),true);

            }
        });
        mBinding.back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // The request is only enqueued here; its result arrives later, while the dialog below may
        // still be open.
        getCartItemList();

        // The delivery-info dialog is built and shown every time this view is created, including
        // when the fragment returns from the back stack.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        WebView wv = new WebView(getContext());
        wv.loadUrl("https://delivery.example/Service/Pages/DeliveryInfo.aspx");
        // Returning true after loading the URL in the same WebView keeps followed links inside the
        // dialog instead of handing them to another app.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        builder.setView(wv);
        // Close only dismisses the dialog and leaves the cart screen as it was.
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
        return mBinding.getRoot();
    }

    public static ShoppingCartFragment getInstance() {
        return new ShoppingCartFragment();
    }


    /**
     * Offline shows the internet dialog only; otherwise it shows the loader and requests the cart
     * list with the member's token and id.
     */
    public void getCartItemList() {
        if(BmsUtils.isNetworkConnected(getActivity())){
            showLoader(true);
            Call<CartItemListResponse> call = RetroClient.getRetroClient().create(API.class).getCartItemList(
                    AccountManager.getInstance().getAuthToken(getActivity()),
                    AccountManager.getInstance().getMemberId(getActivity()));
            call.enqueue(new Callback<CartItemListResponse>() {
                @Override
                public void onResponse(@NonNull Call<CartItemListResponse> call, @NonNull Response<CartItemListResponse> response) {
                    hideLoader();
                    // Stops once detached, since the views and getContext() are no longer usable.
                    if (!isAdded()) return;
                    shoppingItemList = response.body();
                    if (shoppingItemList != null ) {
                        // Only an HTTP success with code 5000 renders the cart; any other parsed
                        // body clears the views and shows the server's message.
                        if(response.isSuccessful() && shoppingItemList.getResponseCode()==5000){
                            if (shoppingItemList != null && shoppingItemList.data != null) {
                                int totalPoints = 0;
                                int totalQuantity = 0;
                                // A null or empty item list takes the else branch, which hides
                                // proceed, the summary and the list and shows the no-record text.
                                if (shoppingItemList.data.cartInfoList != null&&shoppingItemList.data.cartInfoList .size() > 0) {
                                    mBinding.itemsInCartRecyclerView.setVisibility(View.VISIBLE);
                                    // A new adapter is created per response and notified right
                                    // away.
                                    ShoppingCartAdapter adapter = new ShoppingCartAdapter(getActivity(), shoppingItemList.data.cartInfoList, ShoppingCartFragment.this);
                                    mBinding.itemsInCartRecyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    // Points are summed per item as stored, not multiplied by
                                    // quantity; items with Points 100 and 250 and Quantity 1 and 2
                                    // give totalPoints 350 and totalQuantity 3.
                                    for (RedemptionCartInfo item : shoppingItemList.data.cartInfoList) {
                                        totalPoints += item.Points;
                                        totalQuantity += item.Quantity;
                                    }

                                    // The int becomes a double for DecimalFormat; "#,###.##"
                                    // groups thousands and drops a zero fraction, so 12500 shows
                                    // as " 12,500".
                                    double points = Double.parseDouble(String.valueOf(totalPoints));
                                    DecimalFormat formatter = new DecimalFormat("#,###.##");
                                    String formattedPoints= formatter.format(points);
                                    mBinding.pointsSummary.setText(" " + formattedPoints);

                                    // Only the exact text "0" hides the cash line; any other value
                                    // is parsed, so "12.5" shows " + $12.5".
                                    if (Objects.equals(shoppingItemList.data.usedCash, "0")) {
                                        mBinding.cash.setVisibility(View.GONE);
                                    } else {
                                        mBinding.cash.setVisibility(View.VISIBLE);
                                        double cash = Double.parseDouble(String.valueOf(shoppingItemList.data.usedCash));
                                        DecimalFormat formatter1 = new DecimalFormat("#,###.##");
                                        String formattedCash = formatter.format(cash);

                                        mBinding.cash.setText(" + $" + formattedCash);
                                    }

                                    // getContext() is non-null here because of the isAdded check
                                    // above.
                                    mBinding.textViewTotalQuantity.setText(String.valueOf(totalQuantity) + " " + getContext().getString(R.string.items));
                                    mBinding.proceed.setVisibility(View.VISIBLE);
                                    mBinding.textViewNoRecord.setVisibility(View.GONE);
                                    mBinding.bottomView.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.proceed.setVisibility(View.GONE);
                                    mBinding.textViewNoRecord.setVisibility(View.VISIBLE);
                                    mBinding.bottomView.setVisibility(View.GONE);
                                    mBinding.itemsInCartRecyclerView.setVisibility(View.GONE);
                                }

                                // The balance is shown whenever data is present, whether or not
                                // the cart has items.
                                double balance = Double.parseDouble(String.valueOf(shoppingItemList.data.balancePoint));
                                DecimalFormat formatter = new DecimalFormat("#,###.##");
                                String formattedBalance = formatter.format(balance);
                                mBinding.textViewPointBalance.setText(formattedBalance);
                            }
                        }else {
                            // The views are cleared before the server's error header and message
                            // are shown.
                            clearData();
                            BmsUtils.showErroriMsg(getActivity(), shoppingItemList.getResponseMessage().getHeader(), shoppingItemList.getResponseMessage().getMessage());
                        }
                    } else {
                        clearData();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CartItemListResponse> call, @NonNull Throwable t) {
                    // The failure message is stored before the attachment check, so it is kept
                    // even when the fragment has left.
                    error = t.getLocalizedMessage();
                    hideLoader();
                    if (!isAdded()) return;
                    clearData();
                    BmsUtils.showCommonError(getContext());

                }
            });
        } else {
            BmsUtils.showInternetDialog(getActivity());
        }

    }

    /**
     * Resets the list to an empty adapter, shows "-" for points, quantity and balance, hides
     * proceed and the bottom view, and shows the no-record text.
     */
    private void clearData() {
        ShoppingCartAdapter adapter = new ShoppingCartAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.itemsInCartRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        mBinding.pointsSummary.setText("-");
        mBinding.textViewTotalQuantity.setText("-");
        mBinding.textViewPointBalance.setText("-");
        mBinding.proceed.setVisibility(View.GONE);
        mBinding.textViewNoRecord.setVisibility(View.VISIBLE);
        mBinding.bottomView.setVisibility(View.GONE);

    }

}
