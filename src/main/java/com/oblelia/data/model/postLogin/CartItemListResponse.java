/*
 * Cart listing response: base response fields plus a Data object with the points balance, the
 * points and cash used, a home delivery value and the cart lines.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItemListResponse extends BaseResponse {
    public class CartItemListInfo {
        @SerializedName("BalancePoint")
        public int balancePoint;

        @SerializedName("HomeDelivery")
        public int homeDelivery;

        /**
         * Null when the response has no RedemptionCartDetails key; each element is a
         * RedemptionCartInfo.
         */
        @SerializedName("RedemptionCartDetails")
        public List<RedemptionCartInfo> cartInfoList;

        @SerializedName("UsedPoint")
        public int usedPoint;

        @SerializedName("UsedCash")
        public String usedCash;
    }

    @SerializedName("Data")
    public CartItemListInfo data;

}
