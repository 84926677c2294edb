/*
 * Carries a cart line's ID and new quantity, both as strings, under the keys "CartID" and
 * "Quantity".
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

public class UpdateCartQuantityRequest {

    @SerializedName("CartID")
    public String cartID;

    @SerializedName("Quantity")
    public String quantity;
}
