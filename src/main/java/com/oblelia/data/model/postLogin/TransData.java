/*
 * Holds one points transaction row read from JSON by Gson, each field bound to the exact key in
 * its @SerializedName annotation. Gson fills instances by reflection, not through the setters, so
 * the setters matter only to code that builds or edits a row by hand. All values arrive as text
 * except PointsRedeemed, which is read as a number.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransData {

    /**
     * The key "VehicleRegnNo" is matched case-sensitively; a response that spells it differently
     * leaves this field null.
     */
    @SerializedName("VehicleRegnNo")
    @Expose
    private String VehicleRegnNo;

    @SerializedName("PointsTransferDate")
    @Expose
    private String PointsTransferDate;
    @SerializedName("PointsType")
    @Expose
    private String PointsType;
    @SerializedName("PointsAwarded")
    @Expose
    private String PointsAwarded;

    /**
     * Integer rather than String, unlike PointsAwarded, so a caller that unboxes it to int must
     * first check for null, which Gson leaves when the key is missing or JSON null.
     */
    @SerializedName("PointsRedeemed")
    @Expose
    private Integer PointsRedeemed;
    @SerializedName("VoucherNumber")
    @Expose
    private String VoucherNumber;

    @SerializedName("Description")
    @Expose
    private String Description;

    @SerializedName("Status")
    @Expose
    private String Status;

    @SerializedName("CollectionLocation")
    @Expose
    private String CollectionLocation;

    /**
     * Mapped from the lower-case key "cash", the only key in this class that does not start with a
     * capital letter.
     */
    @SerializedName("cash")
    @Expose
    private String cash;

    public String getVehicleRegnNo() {
        return VehicleRegnNo;
    }

    public void setVehicleRegnNo(String vehicleRegnNo) {
        this.VehicleRegnNo = vehicleRegnNo;
    }

    public String getPointsTransferDate() {
        return PointsTransferDate;
    }

    public void setPointsTransferDate(String pointsTransferDate) {
        PointsTransferDate = pointsTransferDate;
    }

    public String getPointsType() {
        return PointsType;
    }

    public void setPointsType(String pointsType) {
        PointsType = pointsType;
    }

    public String getPointsAwarded() {
        return PointsAwarded;
    }

    public void setPointsAwarded(String pointsAwarded) {
        PointsAwarded = pointsAwarded;
    }

    public Integer getPointsRedeemed() {
        return PointsRedeemed;
    }

    public void setPointsRedeemed(Integer pointsRedeemed) {
        PointsRedeemed = pointsRedeemed;
    }

    public String getVoucherNumber() {
        return VoucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        VoucherNumber = voucherNumber;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCollectionLocation() {
        return CollectionLocation;
    }

    public void setCollectionLocation(String collectionLocation) {
        CollectionLocation = collectionLocation;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

}
