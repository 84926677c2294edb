/*
 * Registration request body of twelve strings, each sent under its SerializedName key: the account
 * details, the password, and the same device and push fields that LoginRequest carries. Nothing is
 * validated or defaulted here, so a field left unset stays null, and Gson's default settings leave
 * it out of the JSON.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    @SerializedName("EmailAddress")
    @Expose
    private String emailAddress;

    /**
     * The JSON key is NRICNo; Gson uses SerializedName, not the field name nRICNo.
     */
    @SerializedName("NRICNo")
    @Expose
    private String nRICNo;

    /**
     * Stored and sent as a plain String exactly as the caller set it.
     */
    @SerializedName("Password")
    @Expose
    private String password;

    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;

    /**
     * Kept as text, so leading zeros and a plus sign pass through unchanged.
     */
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("StaffID")
    @Expose
    private String staffID;

    /**
     * A String, not a boolean, so the caller must set the exact text the server expects.
     */
    @SerializedName("NotificationStatus")
    @Expose
    private String notificationStatus;

    /**
     * The device and push fields from here down use the same keys as LoginRequest, so both
     * requests describe the device the same way.
     */
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;

    @SerializedName("DeviceInformation")
    @Expose
    private String deviceInformation;

    @SerializedName("DeviceType")
    @Expose
    private String deviceType;

    @SerializedName("DevicePlatform")
    @Expose
    private String devicePlatform;

    @SerializedName("PushToken")
    @Expose
    private String pushToken;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getnRICNo() {
        return nRICNo;
    }

    /**
     * The setter keeps the field's lower-case n prefix; the JSON key is still NRICNo.
     */
    public void setnRICNo(String nRICNo) {
        this.nRICNo = nRICNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getStaffID() {
        return staffID;
    }

    public void setStaffID(String staffID) {
        this.staffID = staffID;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceInformation() {
        return deviceInformation;
    }

    public void setDeviceInformation(String deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

}
