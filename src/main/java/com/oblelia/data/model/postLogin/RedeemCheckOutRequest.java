/*
 * Request body for a points-redemption checkout. It uses the same nine JSON keys as the delivery
 * part of PaymentCheckOutRequest, without the payment or order reference fields.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

public class RedeemCheckOutRequest {

    @SerializedName("MobileNumber")
    public String mobileNumber;

    @SerializedName("Instruction")
    public String specialInstruction;

    @SerializedName("LastServiceCenter")
    public String lastServiceCenter;

    @SerializedName("PostalCode")
    public String postalCode;

    @SerializedName("HomeDelivery")
    public String homeDelivery;

    @SerializedName("Address1")
    public String address1;

    @SerializedName("Weekend")
    public String weekend;

    @SerializedName("DeliveryTime")
    public String deliverTime;

    @SerializedName("RedemptionVehicleID")
    public String redemptionVehicleID;

    //Extra fields
    public String lastServiceCenterText;
    public String deliverTimeText;


}
