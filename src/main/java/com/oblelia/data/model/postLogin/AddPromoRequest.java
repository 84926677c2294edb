/*
 * Request body carrying a single promo code under the key PromoCode.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

public class AddPromoRequest {
    @SerializedName("PromoCode")
    public String promoCode;
}
