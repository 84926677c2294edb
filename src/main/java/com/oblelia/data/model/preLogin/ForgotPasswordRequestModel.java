/*
 * Carries a forgot-password request made of a login name, a vehicle registration number and a
 * communication mode, written under the keys "LoginName", "VehicleRegNo" and "CommunicationMode".
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequestModel {
    @SerializedName("LoginName")
    @Expose
    private String loginName;
    @SerializedName("VehicleRegNo")
    @Expose
    private String vehicleRegNo;
    /**
     * An Integer, so it is sent as a JSON number; left null, it is omitted by Gson's default of
     * not writing nulls.
     */
    @SerializedName("CommunicationMode")
    @Expose
    private Integer CommunicationMode;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getVehicleRegNo() {
        return vehicleRegNo;
    }

    public void setVehicleRegNo(String vehicleRegNo) {
        this.vehicleRegNo = vehicleRegNo;
    }

    public Integer getCommunicationMode() {
        return CommunicationMode;
    }

    public void setCommunicationMode(Integer communicationMode) {
        CommunicationMode = communicationMode;
    }


}
