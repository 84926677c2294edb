/*
 * Request body for a checkout that carries delivery details, card payment values and order
 * references. Gson writes each public field under the key in its @SerializedName, so
 * specialInstruction goes out as "Instruction" and deliverTime as "DeliveryTime".
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

public class PaymentCheckOutRequest {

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

    @SerializedName("ReferenceNo")
    public String referenceNo;

    @SerializedName("Cash")
    public String cash;

    /**
     * A primitive int, so Gson always writes it, as 0 if it is never set. Unset String fields are
     * left out under Gson's default null handling.
     */
    @SerializedName("HasPayment")
    public int hasPayment;

    @SerializedName("Cvv")
    public String cvv;

    @SerializedName("ExpiryYear")
    public String expiryYear;

    @SerializedName("ExpiryDate")
    public String expiryDate;

    @SerializedName("CardNumber")
    public String cardNumber;

    @SerializedName("CardName")
    public String cardName;

    @SerializedName("OrderInfo")
    public String orderInfo;

    @SerializedName("MerchantTransactionReference")
    public String merchantTransactionReference;


    //Extra fields
    public String lastServiceCenterText;
    public String deliverTimeText;

}
