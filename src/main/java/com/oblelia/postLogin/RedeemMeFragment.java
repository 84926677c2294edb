/*
 * Builds the redeem screen. It inflates the layout, starts the rewards catalogue fetch that fills
 * a two-column category grid and the cart badge, and pops up a dialog showing a web page. Once the
 * activity exists, onActivityCreated reads the stored point bounds and start values, sets up the
 * range seek bar, and wires the menu, cart, wallet and filter buttons to the hosting
 * LandingActivity. Dragging the bar updates the label through the ToShow fields. Releasing it
 * stores the ToSend fields and rebuilds two tooltips above the thumbs. The filter button opens the
 * item list with the ToSend range.
 */
package com.oblelia.postLogin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.adapter.RedeemCategoryAdapter;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.RewardsCatelogResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentRedeemMeBinding;
import com.oblelia.utils.BmsUtils;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

import it.sephiroth.android.library.tooltip.Tooltip;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemMeFragment extends BaseFragment{

    private FragmentRedeemMeBinding mBinding;
    private RedeemCategoryAdapter categoryAdapter;
    private String error;

    /**
     * Outer bounds of the seek bar. These defaults hold only until onActivityCreated replaces them
     * with stored values, and selectedMaxPoints also scales thumb values to screen pixels.
     */
    private int selectedMinPoints =0;
    private int selectedMaxPoints = 1000;


    /**
     * The ToShow pair follows the thumbs while dragging and only feeds the label. The ToSend pair
     * changes only when a drag ends and is what the filter button passes on. Both pairs start from
     * the same stored start values.
     */
    private int maxPointRangeToShow = 0;
    private int maxPointRangeToSend = 0;
    private int minPointRangeToShow = 0;
    private int minPointRangeToSend = 0;


    /**
     * Width in pixels used to place the tooltip anchors; the measured width read in onCreateView
     * is replaced by the display width in onActivityCreated.
     */
    int screenWidth;

    /**
     * Current tooltips over the min and max thumbs; null until the first drag ends, and replaced
     * after each later one.
     */
    private Tooltip.TooltipView toolTip1;
    private Tooltip.TooltipView toolTip2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_me, container, false);
        screenWidth = mBinding.getRoot().getMeasuredWidth();
        mBinding.recyclerViewCategory.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewCategory.setNestedScrollingEnabled(false);
        // The request runs asynchronously, so the view is returned before the grid and cart badge
        // are filled in the callback.
        getRewardsCatalogue();

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        // Each time the view is created, a dialog holding this WebView is shown, with a Close
        // button that only dismisses it.
        WebView wv = new WebView(getContext());
        wv.loadUrl("https://loyalty.example/Service/Pages/DeliveryInfo.aspx");
        wv.setWebViewClient(new WebViewClient()
        {
            // Loading the link here and returning true keeps every navigation inside this WebView
            // rather than handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url);
                return true;
            }
        });

        alert.setView(wv);
        alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alert.show();


        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Display width in pixels, used with selectedMaxPoints to turn a thumb value into a
        // horizontal offset.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        // All three buttons cast the host to LandingActivity, so any other host activity makes
        // these clicks throw a ClassCastException.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity)getActivity()).showOrCloseDrawer();
            }
        });

        mBinding.shopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity)getActivity()).openFragment(ShoppingCartFragment.getInstance(), true);
            }
        });
        mBinding.eWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity)getActivity()).openFragment(AccountDetailFragment.getInstance(2), true);
            }
        });


        // MAX and Min points range
        selectedMaxPoints = AccountManager.getInstance().getMax(getActivity());
        // Bounds come from getMax and getMin, starting thumbs from getMaxStart and getMinStart,
        // and all are read once per activity creation.
        selectedMinPoints = AccountManager.getInstance().getMin(getActivity());

        maxPointRangeToShow = AccountManager.getInstance().getMaxStart(getActivity());
        maxPointRangeToSend = AccountManager.getInstance().getMaxStart(getActivity());

        minPointRangeToShow = AccountManager.getInstance().getMinStart(getActivity());
        minPointRangeToSend = AccountManager.getInstance().getMinStart(getActivity());


        // Max and Min Range
        mBinding.rangeSeekbar1.setMinValue(selectedMinPoints);
        mBinding.rangeSeekbar1.setMaxValue(selectedMaxPoints);
        mBinding.rangeSeekbar1.setBarColor(Color.parseColor("#A9A9A9"));
        mBinding.rangeSeekbar1.setBarHighlightColor(Color.parseColor("#F5303A"));


        // Moving Range

        mBinding.rangeSeekbar1.setMinStartValue(minPointRangeToShow);
        // apply() commits the bounds and start values set above to the bar.
        mBinding.rangeSeekbar1.setMaxStartValue(maxPointRangeToShow).apply();

        // The first label shows the bar bounds, not the start values; the listeners below replace
        // it with thumb values.
        String filterTextS = "Filter items from Points range " + selectedMinPoints + " to " + selectedMaxPoints;
        TextView dataTextView = mBinding.getRoot().findViewById(R.id.filterText);
        dataTextView.setText(filterTextS);



        // Fires repeatedly while a thumb moves, so it touches only the ToShow fields and the
        // label, never the values sent by the filter button.
        mBinding.rangeSeekbar1.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener(){
            @Override
            public void valueChanged(Number minValue, Number maxValue) {

                //call when range moves
                maxPointRangeToShow = maxValue.intValue();
                minPointRangeToShow = minValue.intValue();
                String filterText = "Filter items from Points range "+minPointRangeToShow+" to "+maxPointRangeToShow;
                TextView dataTextView = mBinding.getRoot().findViewById(R.id.filterText);
                dataTextView.setText(filterText);

            }
        });

        // Fires when a thumb is released; only here do the ToSend values change.
        mBinding.rangeSeekbar1.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener(){

            @Override
            public void finalValue(Number minValue, Number maxValue) {

                maxPointRangeToSend = maxValue.intValue();
                minPointRangeToSend = minValue.intValue();

                String filterText = "Filter items from Points range "+minPointRangeToSend+" to "+maxPointRangeToSend;
                TextView dataTextView = mBinding.getRoot().findViewById(R.id.filterText);
                dataTextView.setText(filterText);

                // Two fresh 1x1 views per release act as tooltip anchors. Because the holder is
                // cleared first, the min anchor lands at child 0 and the max anchor at child 1,
                // and the builders below rely on that order.
                View minAnchor = new View(getActivity());
                View maxAnchor = new View(getActivity());


                ((FrameLayout) mBinding.getRoot().findViewById(R.id.holder)).removeAllViews();


                // Place 1x1 anchor views at the thumb positions for the tooltips
                double maxValueDouble = (double)screenWidth/selectedMaxPoints*maxValue.intValue();
                // An offset is the value times screenWidth/selectedMaxPoints: a width of 1080 and
                // a max of 1000 put a value of 500 at 540. A min of zero or less uses a fixed 100
                // instead.
                double minValueDouble;
                if(minValue.intValue()>0)
                    minValueDouble =  (double)screenWidth/selectedMaxPoints*minValue.intValue();
                else
                    minValueDouble = 100.0;



                FrameLayout.LayoutParams minAnchorParams = new FrameLayout.LayoutParams(1,1);

                minAnchorParams.setMargins((int)minValueDouble,0,0,0);

                FrameLayout.LayoutParams maxAnchorParams = new FrameLayout.LayoutParams(1,1);

                // The max anchor sits 60 pixels left of its proportional spot, so with the numbers
                // above its left margin is 480.
                maxAnchorParams.setMargins((int)maxValueDouble-60,0,0,0);

                ( (FrameLayout) mBinding.getRoot().findViewById(R.id.holder)).addView(minAnchor, minAnchorParams);
                ( (FrameLayout) mBinding.getRoot().findViewById(R.id.holder)).addView(maxAnchor, maxAnchorParams);


                // Old tooltips are removed before new ones are made, so only one pair is on
                // screen.
                if(toolTip1!=null){
                    toolTip1.remove();
                }

                if(toolTip2!=null){
                    toolTip2.remove();
                }


                // Each tooltip shows the raw thumb value and points up from its anchor with no
                // overlay; only the max one turns off the floating animation.
                Tooltip.Builder builder = new Tooltip.Builder(101)
                        .anchor((( FrameLayout)mBinding.getRoot().findViewById(R.id.holder)).getChildAt(0) , Tooltip.Gravity.TOP)
                        .text(String.valueOf(minValue))
                        .maxWidth(500)

                        .withArrow(true)

                        .withOverlay(false);


                toolTip1 = Tooltip.make(
                        getActivity(), builder.build());


                Tooltip.Builder builder2 = new Tooltip.Builder(102)
                        .anchor((( FrameLayout)mBinding.getRoot().findViewById(R.id.holder)).getChildAt(1) , Tooltip.Gravity.TOP)
                        .text(String.valueOf(maxValue))

                        .maxWidth(500)
                        .withArrow(true)
                        .floatingAnimation(null)
                        .withOverlay(false);

                toolTip2 = Tooltip.make(
                        getActivity(), builder2.build());


                // Only the min tooltip gets white text, and both are shown right after being made.
                toolTip1.setTextColor(Color.WHITE);

                toolTip1.show();
                toolTip2.show();
            }
        });


        // Uses the ToSend values, so a press before any drag sends the stored start values.
        mBinding.btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String filterText = "Filter items from Points range "+minPointRangeToSend+" to "+maxPointRangeToSend;
                TextView dataTextView = mBinding.getRoot().findViewById(R.id.filterText);
                dataTextView.setText(filterText);


                ((LandingActivity) getActivity()).openFragment(RedeemItemListFragment.getInstance(minPointRangeToSend,maxPointRangeToSend),
                        true);

            }
        });
    }


    /**
     * Re-shows tooltips that already exist; does nothing before the first drag has ended.
     */
    public void showTool(){


        if(toolTip1!=null){
            toolTip1.show();
        }

        if(toolTip2!=null){
            toolTip2.show();
        }

    }

    public static Fragment getInstance() {
       return new RedeemMeFragment();
    }

    /**
     * Hides each existing tooltip, but only while it is currently shown.
     */
    public void hideTool(){

        if(toolTip1!=null) {
            if (toolTip1.isShown())
                toolTip1.hide();
        }

        if(toolTip2!=null) {
            if (toolTip2.isShown())
                toolTip2.hide();
        }
    }

    /**
     * When offline, this shows the internet dialog and makes no request. A null body, as with an
     * HTTP error, or a non-success response shows the common error, and a failure only records
     * the message and hides the loader.
     */
    private void getRewardsCatalogue() {
        if (BmsUtils.isNetworkConnected(getActivity())) {
            showLoader(true);

            RetroClient.getRetroClient().create(API.class).getRewardsCatalogue(
                    AccountManager.getInstance().getAuthToken(getActivity()),
                    AccountManager.getInstance().getMemberId(getActivity()))
                    .enqueue(new Callback<RewardsCatelogResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<RewardsCatelogResponse> call, @NonNull Response<RewardsCatelogResponse> response) {
                            hideLoader();
                            // The screen may be gone by the time the answer arrives.
                            if (!isAdded()) return;
                            RewardsCatelogResponse rewardsCatelogResponse = response.body();
                            if (rewardsCatelogResponse != null) {
                                if (response.isSuccessful()) {

                                    // A button text of "0" hides the cart count badge; any other
                                    // text is shown on the badge as is.
                                    if (rewardsCatelogResponse.getResponseMessage().getBtnText1().equalsIgnoreCase("0")) {
                                        mBinding.shopCount.setVisibility(View.GONE);
                                    } else {
                                        mBinding.shopCount.setVisibility(View.VISIBLE);
                                        mBinding.shopCount.setText(rewardsCatelogResponse.getResponseMessage().getBtnText1());
                                    }

                                   // Each successful load builds a new adapter from the response's
                                   // category list.
                                   categoryAdapter = new RedeemCategoryAdapter(getActivity(),
                                           rewardsCatelogResponse.categoryDataList);
                                    mBinding.recyclerViewCategory.setAdapter(categoryAdapter);
                                    categoryAdapter.notifyDataSetChanged();

                                }
                                else {
                                    BmsUtils.showCommonError(getActivity());
                                }
                            } else {
                                BmsUtils.showCommonError(getActivity());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<RewardsCatelogResponse> call, @NonNull Throwable t) {
                            error = t.getLocalizedMessage();
                            hideLoader();
                        }
                    });

        } else {
            BmsUtils.showInternetDialog(getActivity());
        }
    }

}
