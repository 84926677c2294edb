/*
 * Collects the fields of a contact or enquiry form, and Gson serializes it into a request body
 * whose keys are the names in each @SerializedName. The setters fill it before sending, and the
 * getters return whatever was set, or null for anything left unset.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsRequestModel {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;
    /**
     * CallBack and ExistingCustomer are Integer, not boolean, so they go out as JSON numbers. Left
     * unset they stay null and, by Gson's default of skipping nulls, are left out of the body.
     */
    @SerializedName("CallBack")
    @Expose
    private Integer callBack;
    @SerializedName("ExistingCustomer")
    @Expose
    private Integer existingCustomer;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("Message")
    @Expose
    private String Message;
    @SerializedName("EnquiryType")
    @Expose
    private String EnquiryType;
    @SerializedName("Subject")
    @Expose
    private String Subject;

    public String getEnquiryType() {
        return EnquiryType;
    }

    public void setEnquiryType(String enquiryType) {
        EnquiryType = enquiryType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public Integer getCallBack() {
        return callBack;
    }

    public void setCallBack(Integer callBack) {
        this.callBack = callBack;
    }

    public Integer getExistingCustomer() {
        return existingCustomer;
    }

    public void setExistingCustomer(Integer existingCustomer) {
        this.existingCustomer = existingCustomer;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
