/*
 * Collects card details and submits a redemption payment. getInstance stores the checkout data and
 * the earlier redemption request in the arguments as JSON. onCreateView parses both back, shows
 * the amount, and wires the pay and back buttons. Pressing pay runs redemptionCheckOut, which
 * merges delivery fields from the redemption request, order and amount fields from the checkout
 * data, and the typed card fields into one PaymentCheckOutRequest, then posts it. The server's
 * header and message appear as success for code 5000 and as an error otherwise.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.CheckOutResponse;
import com.oblelia.data.model.postLogin.PaymentCheckOutRequest;
import com.oblelia.data.model.postLogin.RedeemCheckOutRequest;
import com.oblelia.data.model.preLogin.BaseResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentPaymentBinding;
import com.oblelia.utils.BmsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentFragment extends BaseFragment {

    /**
     * Parsed from the arguments; it supplies the displayed amount and the order, cash and
     * reference fields of the payment.
     */
    CheckOutResponse.CheckOutData checkOutData;
    /**
     * Delivery choices made on the earlier screen, copied field by field into the payment request.
     */
    RedeemCheckOutRequest checkOutRequest;
    FragmentPaymentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        // Read back from the arguments, which survive the fragment being recreated.
        checkOutData = new Gson().fromJson(getArguments().getString("checkOutData"), CheckOutResponse.CheckOutData.class);
        checkOutRequest = new Gson().fromJson(getArguments().getString("checkOutRequest"), RedeemCheckOutRequest.class);

        if (checkOutData != null) {
            // The text is "$ " followed by cash as Java string concatenation renders it; when
            // checkOutData is null, the layout's own text stays.
            mBinding.textViewAmountValue.setText("$ " + checkOutData.cash);
        }

        mBinding.btnPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                redemptionCheckOut();
            }
        });
        mBinding.back.setOnClickListener(view -> getActivity().onBackPressed());
        return mBinding.getRoot();
    }

    /**
     * Passing both objects as JSON strings means they need no Parcelable or Serializable support;
     * a null object is stored as the JSON text null and parses back to null.
     */
    public static PaymentFragment getInstance(CheckOutResponse.CheckOutData checkOutData,
                                              RedeemCheckOutRequest checkOutRequest) {

        PaymentFragment paymentFragement = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("checkOutData", new Gson().toJson(checkOutData));
        args.putString("checkOutRequest", new Gson().toJson(checkOutRequest));
        paymentFragement.setArguments(args);
        return paymentFragement;
    }

    /**
     * The request is built before the network check, so the form is read even when nothing is
     * sent; card fields go out exactly as typed, untrimmed.
     */
    public void redemptionCheckOut() {
        PaymentCheckOutRequest paymentCheckOutRequest = new PaymentCheckOutRequest();
        paymentCheckOutRequest.address1 = checkOutRequest.address1;
        paymentCheckOutRequest.postalCode = checkOutRequest.postalCode;
        paymentCheckOutRequest.mobileNumber = checkOutRequest.mobileNumber;
        paymentCheckOutRequest.weekend = checkOutRequest.weekend;
        paymentCheckOutRequest.specialInstruction = checkOutRequest.specialInstruction;
        paymentCheckOutRequest.homeDelivery = checkOutRequest.homeDelivery;
        paymentCheckOutRequest.redemptionVehicleID = checkOutRequest.redemptionVehicleID;
        paymentCheckOutRequest.lastServiceCenter = checkOutRequest.lastServiceCenter;
        // From here on, the order details, amount and references come from the server's checkout
        // response rather than from user input.
        paymentCheckOutRequest.orderInfo = checkOutData.orderInfo;
        paymentCheckOutRequest.cash = checkOutData.cash;

        paymentCheckOutRequest.merchantTransactionReference = checkOutData.merchantTransactionReference;
        paymentCheckOutRequest.hasPayment = checkOutData.hasPayment;
        paymentCheckOutRequest.referenceNo = checkOutData.referenceNo;
        paymentCheckOutRequest.cardNumber = mBinding.editTextCartNumber.getText().toString();
        paymentCheckOutRequest.expiryDate = mBinding.editTextExpireDate.getText().toString();
        paymentCheckOutRequest.expiryYear = mBinding.editTextExpireYear.getText().toString();
        paymentCheckOutRequest.cvv = mBinding.editTextCCVCode.getText().toString();
        paymentCheckOutRequest.cardName = mBinding.edtTextCardHolderName.getText().toString();

        if (BmsUtils.isNetworkConnected(getActivity())) {

            showLoader(true);

            // In this call the token and member id come before the request body, the reverse of
            // the profile and push-read calls.
            RetroClient.getRetroClient()
                    .create(API.class).redemptionPaymentCheckOut(
                    AccountManager.getInstance().getAuthToken(getActivity()),
                    AccountManager.getInstance().getMemberId(getActivity()),
                    paymentCheckOutRequest)
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {

                            hideLoader();
                            BaseResponse baseResponse = response.body();
                            if (null != baseResponse) {

                                // Code 5000 on an HTTP success shows the server's success message.
                                // On either branch a message is shown only when the server sent
                                // one, so a missing message ends silently.
                                if (response.isSuccessful() && baseResponse.getResponseCode() == 5000) {
                                    if (response.body() != null && response.body() != null && baseResponse.getResponseMessage() != null) {
                                        BmsUtils.showSucessMsg(getActivity(), baseResponse.getResponseMessage().getHeader(), baseResponse.getResponseMessage().getMessage());
                                    }

                                } else {
                                    if (response.body() != null && baseResponse.getResponseMessage() != null) {
                                        BmsUtils.showErroriMsg(getActivity(), baseResponse.getResponseMessage().getHeader(), baseResponse.getResponseMessage().getMessage());
                                    }
                                }
                            } else {
                                // A null body, which Retrofit gives for non-2xx replies, falls
                                // back to the generic error.
                                BmsUtils.showCommonError(getActivity());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                            hideLoader();
                            BmsUtils.showCommonError(getActivity());
                        }
                    });
        } else {
            BmsUtils.showInternetDialog(getActivity());

        }
    }
}
