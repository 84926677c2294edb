/*
 * Request body that Gson serializes from an activation code, a name, a mobile number and password,
 * status and subscription flags, and device and app details. Every field is a String, including
 * the status flags, so values pass through as text without checks. Keys come from @SerializedName,
 * so renaming a Java field leaves the wire format intact, while changing an annotation value
 * changes what the server receives. Under Gson's default settings fields left null are omitted
 * from the JSON, so callers set only the fields a given call needs.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest {

    /**
     * Nothing in this class requires any field, so a request with nothing set is still a valid
     * object and serializes to an empty JSON object.
     */
    @SerializedName("ActivationCode")
    @Expose
    private String ActivationCode;
    @Expose
    @SerializedName("Name")
    private String Name;
    /**
     * The four status fields are strings, so the caller must produce whatever flag encoding the
     * server expects; nothing here converts booleans.
     */
    @Expose
    @SerializedName("StaffReferenceStatus")
    private String StaffReferenceStatus;
    @Expose
    @SerializedName("TermsAndConditionStatus")
    private String TermsAndConditionStatus;
    @Expose
    @SerializedName("EmailSubscribeStatus")
    private String EmailSubscribeStatus;
    @Expose
    @SerializedName("SMSSubscribeStatus")
    private String SMSSubscribeStatus;

    /**
     * mobileNumber and password use lower camel case field names while their keys stay
     * MobileNumber and Password; only the annotation value matters on the wire.
     */
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("Password")
    private String password;
    /**
     * DeviceToken and PushToken are separate keys, so either can be sent without the other.
     */
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("PushToken")
    @Expose
    private String pushToken;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("DevicePlatform")
    @Expose
    private String devicePlatform;
    @SerializedName("DeviceInformation")
    @Expose
    private String deviceInformation;
    /**
     * AppVersion and PushStatus are plain strings with no format check.
     */
    @SerializedName("AppVersion")
    @Expose
    private String AppVersion;
    @SerializedName("PushStatus")
    @Expose
    private String PushStatus;

    public String getActivationCode() {
        return ActivationCode;
    }

    public void setActivationCode(String activationCode) {
        ActivationCode = activationCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStaffReferenceStatus() {
        return StaffReferenceStatus;
    }

    public void setStaffReferenceStatus(String staffReferenceStatus) {
        StaffReferenceStatus = staffReferenceStatus;
    }

    public String getTermsAndConditionStatus() {
        return TermsAndConditionStatus;
    }

    public void setTermsAndConditionStatus(String termsAndConditionStatus) {
        TermsAndConditionStatus = termsAndConditionStatus;
    }

    public String getEmailSubscribeStatus() {
        return EmailSubscribeStatus;
    }

    public void setEmailSubscribeStatus(String emailSubscribeStatus) {
        EmailSubscribeStatus = emailSubscribeStatus;
    }

    public String getSMSSubscribeStatus() {
        return SMSSubscribeStatus;
    }

    /**
     * The parameter shadows the field, so this.SMSSubscribeStatus is required; without it the
     * assignment would only set the parameter.
     */
    public void setSMSSubscribeStatus(String SMSSubscribeStatus) {
        this.SMSSubscribeStatus = SMSSubscribeStatus;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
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

    public String getDeviceInformation() {
        return deviceInformation;
    }

    public void setDeviceInformation(String deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getPushStatus() {
        return PushStatus;
    }

    public void setPushStatus(String pushStatus) {
        PushStatus = pushStatus;
    }
}
