/*
 * Checkout result: base response fields plus order details read from the key Data into the static
 * nested CheckOutData, which can be created without an outer instance. The cash, reference and
 * total values all arrive as strings.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class CheckOutResponse extends BaseResponse {
    public static class CheckOutData {
        @SerializedName("Cash")
        public String cash;

        /**
         * An int flag rather than a boolean, so the JSON value must be a number.
         */
        @SerializedName("HasPayment")
        public int hasPayment;

        @SerializedName("MerchantTransactionReference")
        public String merchantTransactionReference;

        @SerializedName("OrderInfo")
        public String orderInfo;

        @SerializedName("ReferenceNo")
        public String referenceNo;

        /**
         * These three totals use lowercase keys, unlike the capitalized ones above; each
         * annotation must match the server's key exactly.
         */
        @SerializedName("totaldollars")
        public String totaldollars;

        @SerializedName("totalpoints")
        public String totalpoints;

        @SerializedName("totalqty")
        public String totalqty;
    }

    @SerializedName("Data")
    public CheckOutData checkOutData;
}
