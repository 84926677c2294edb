/*
 * Request body of four identity strings, EmailAddress, NRICNo, VehicleNo and MobileNumber, each
 * read and written through its own getter and setter.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageRequest {

    @SerializedName("EmailAddress")
    @Expose
    private String emailAddress;

    /**
     * Gson maps by field and SerializedName, so the JSON key stays NRICNo whatever the field is
     * called.
     */
    @SerializedName("NRICNo")
    @Expose
    private String nRICNo;

    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;

    /**
     * Kept as text, so leading zeros or a plus sign pass through exactly as typed.
     */
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getnRICNo() {
        return nRICNo;
    }

    public void setnRICNo(String nRICNo) {
        this.nRICNo = nRICNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

}
