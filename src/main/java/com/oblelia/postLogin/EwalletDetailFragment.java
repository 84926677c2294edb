/*
 * Shows one redeemed e-wallet item: its vehicle number, quantity, cash and point totals,
 * collection location, expiry date and voucher number, plus a CODE_128 barcode of the voucher
 * number. getInstance packs the values into an argument Bundle, and onCreateView reads them back,
 * writes them into the data-bound views and draws the barcode before returning the root. No
 * network call is made; everything shown comes from the arguments.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.databinding.FragmentEwalletDetailBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class EwalletDetailFragment extends BaseFragment {

    private FragmentEwalletDetailBinding mBinding;
    private String error;
    private String vehicleNo,collectionLocation;
    /**
     * Boxed so that getInstance accepts null; the read side uses getInt, which gives 0 when the
     * stored value is null.
     */
    private Integer quantity;
    private String totalCash;
    private String totalPoints,itemName;
    private String voucherExpiryDate;
    private String voucherNumber;
    private String redemptionVoucher;

    /**
     * Keys type, type1, type2 and type3 carry vehicle number, quantity, total cash and total
     * points, and onCreateView must read back the same keys. The values go in through
     * putSerializable, but getString and getInt still read them because the stored objects are
     * String and Integer.
     */
    public static Fragment getInstance(String vehicleNo,Integer quantity,String totalCash,
                                       String totalPoints,String collectionLocation,String itemName,String
                                               voucherExpiryDate,String voucherNumber) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", vehicleNo);
        bundle.putSerializable("type1", quantity);
        bundle.putSerializable("type2", totalCash);
        bundle.putSerializable("type3", totalPoints);
        bundle.putSerializable("collectionLocation", collectionLocation);
        bundle.putSerializable("itemName", itemName);
        bundle.putSerializable("voucherExpiryDate", voucherExpiryDate);
        bundle.putSerializable("voucherNumber", voucherNumber);

        fragment = new EwalletDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ewallet_detail, container, false);

        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).openFragment
                        (EwalletFragment.getInstance(2), true);
            }
        });
        // getArguments() is non-null only when the fragment was made through getInstance; a
        // fragment built with the plain constructor throws here.
        vehicleNo = getArguments().getString("type");
        quantity = getArguments().getInt("type1");
        totalCash = getArguments().getString("type2");
        totalPoints = getArguments().getString("type3");
        collectionLocation =getArguments().getString("collectionLocation");
        itemName=getArguments().getString("itemName");
        voucherExpiryDate=getArguments().getString("voucherExpiryDate");
        voucherNumber=getArguments().getString("voucherNumber");
        mBinding.vehicleNo.setText(vehicleNo);
        // Integer.toString turns 3 into "3"; passing the bare int to setText would make it look up
        // a string resource with that id instead.
        mBinding.quantity.setText(Integer.toString(quantity));
        mBinding.totalCash.setText(totalCash);
        mBinding.totalPoints.setText(totalPoints);
        mBinding.voucherExpiryDate.setText(voucherExpiryDate);
        // The voucher number fills the redemption voucher view and is also the barcode content
        // below.
        mBinding.redemptionVoucher.setText(voucherNumber);
        mBinding.serviceCenterCollection.setText(collectionLocation);
        mBinding.title.setText(itemName);
        // Runs after the views are bound, so barCodeImg exists when the bitmap is set.
        drawBarcode(voucherNumber);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Encodes input as CODE_128 into a 320 by 120 bit matrix, turns it into a Bitmap with the
     * journeyapps BarcodeEncoder and sets it on barCodeImg.
     */
    private void drawBarcode(String input) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(input, BarcodeFormat.CODE_128, 320, 120);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            mBinding.barCodeImg.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // On a WriterException only the stack trace is printed; the image view keeps what it
            // showed and the user sees no error.
            e.printStackTrace();
        }
    }
}
