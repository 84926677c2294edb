/*
 * One cart line for a redemption. It carries item identity, quantity and vehicle registration, and
 * gives the price both as numbers (Points, Cash) and as a ready-made display string. All fields
 * are public and filled by Gson from the annotated keys.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

public class RedemptionCartInfo {

    @SerializedName("ItemOptionID")
    public int ItemOptionID;

    @SerializedName("CartID")
    public String CartID;

    @SerializedName("RedemptionVehicleRegNo")
    public String RedemptionVehicleRegNo;

    @SerializedName("Quantity")
    public int Quantity;

    @SerializedName("ItemName")
    public String ItemName;

    @SerializedName("ItemServiceID")
    public String ItemServiceID;

    @SerializedName("ItemImageUrl")
    public String ItemImageUrl;

    @SerializedName("DisplayPointCash")
    public String DisplayPointCash;

    @SerializedName("Points")
    public int Points;

    @SerializedName("Cash")
    public float Cash;
}
