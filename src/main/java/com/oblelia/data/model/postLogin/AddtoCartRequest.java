/*
 * Request body for adding an item to the cart; each field is sent under the capitalized key given
 * in its annotation.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

public class AddtoCartRequest {
    /**
     * A boxed Integer, so it can stay null, whereas the int fields homeDelivery and quantity
     * default to 0.
     */
    @SerializedName("CollectionLocationID")
    public Integer collectionLocationID;

    @SerializedName("HomeDelivery")
    public int homeDelivery;

    @SerializedName("ItemOptionID")
    public String itemOptionID;

    @SerializedName("ItemServiceID")
    public String itemServiceID;

    @SerializedName("MeCash")
    public String meCash;

    @SerializedName("MePoint")
    public String mePoint;

    @SerializedName("Quantity")
    public int quantity;

    @SerializedName("Remarks")
    public String remarks;

    @SerializedName("RedemptionVehicleID")
    public String redemptionVehicleID;

}
