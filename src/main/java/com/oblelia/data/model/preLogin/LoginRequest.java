/*
 * Login request body of seven strings, each written under its SerializedName key: the credentials
 * plus device and push details. Nothing is checked or defaulted here, so callers fill the fields
 * before the object is serialised, and any field left null is omitted by Gson's default settings.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("LoginName")
    @Expose
    private String loginName;

    /**
     * Held as a plain String and sent exactly as set; this class does no hashing.
     */
    @SerializedName("Password")
    @Expose
    private String password;

    /**
     * DeviceToken and PushToken are separate keys, so setting one leaves the other null.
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

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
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
