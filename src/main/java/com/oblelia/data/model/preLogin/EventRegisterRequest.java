/*
 * Carries an event registration that the setters fill and Gson serializes into a body whose keys
 * come from each @SerializedName. Every value is sent as a string, including the party size and
 * arrival time, so the caller must produce any number or time format before setting it.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventRegisterRequest {

    @SerializedName("EventID")
    @Expose
    private String EventID;
    /**
     * The key "Vehicle_Regn_No" uses underscores, unlike the "VehicleRegnNo" key that TransData
     * reads, so the two spellings cannot be swapped.
     */
    @SerializedName("Vehicle_Regn_No")
    @Expose
    private String Vehicle_Regn_No;
    /**
     * An unset field stays null and, by Gson's default, is left out of the body rather than sent
     * as null.
     */
    @SerializedName("PaxSize")
    @Expose
    private String PaxSize;
    @SerializedName("ArrivalTime")
    @Expose
    private String ArrivalTime;
    @SerializedName("MobileNumber")
    @Expose
    private String MobileNumber;
    @SerializedName("EmailAddress")
    @Expose
    private String EmailAddress;
    @SerializedName("Name")
    @Expose
    private String Name;

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public String getVehicle_Regn_No() {
        return Vehicle_Regn_No;
    }

    public void setVehicle_Regn_No(String vehicle_Regn_No) {
        Vehicle_Regn_No = vehicle_Regn_No;
    }

    public String getPaxSize() {
        return PaxSize;
    }

    public void setPaxSize(String paxSize) {
        PaxSize = paxSize;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

}
