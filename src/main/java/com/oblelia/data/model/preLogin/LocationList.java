/*
 * Holds one location entry read from JSON: name, category, address, postal code, other details,
 * business hours and coordinates, each under its capitalised @SerializedName key. It also carries
 * an isSelected flag that has no named key and is toggled through setSelected.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationList {

    @SerializedName("Name")
    @Expose
    private String Name;

    @SerializedName("Category")
    @Expose
    private String Category;

    @SerializedName("Address")
    @Expose
    private String Address;

    @SerializedName("PostalCode")
    @Expose
    private String PostalCode;

    @SerializedName("OtherDetails")
    @Expose
    private String OtherDetails;

    @SerializedName("BusinessHours")
    @Expose
    private String BusinessHours;

    /**
     * Latitude and Longitude are strings, so code that needs numbers must parse them, for example
     * with Double.parseDouble, and handle null or malformed text first.
     */
    @SerializedName("Latitude")
    @Expose
    private String Latitude;

    @SerializedName("Longitude")
    @Expose
    private String Longitude;

    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getOtherDetails() {
        return OtherDetails;
    }

    public void setOtherDetails(String otherDetails) {
        OtherDetails = otherDetails;
    }

    public String getBusinessHours() {
        return BusinessHours;
    }

    public void setBusinessHours(String businessHours) {
        BusinessHours = businessHours;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }
}
