/*
 * Wraps the redemption history list. Each RedemptionHistList entry holds one past redemption with
 * points, amount, quantity, date, vehicle, reference, description and fulfilment status, all kept
 * as strings. Field declarations and accessors are interleaved, but Gson matches by the
 * @SerializedName keys, so their order has no effect on parsing.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedemptionData {

    /**
     * Has no annotation, so Gson reads it from the key "RedemptionHistList" by field name. It is
     * null, not empty, when the key is absent.
     */
    private List<RedemptionHistList> RedemptionHistList = null;

    public List<RedemptionHistList> getRedemptionHistList() {
        return RedemptionHistList;
    }

    /**
     * Stores the given reference as is. The parameter shadows the field, so the this. prefix is
     * required.
     */
    public void setRedemptionHistList(List<RedemptionHistList> RedemptionHistList) {
        this.RedemptionHistList = RedemptionHistList;
    }


    /**
     * The entry type's name matches the list field's name. Java keeps the two apart, so the
     * generic argument above resolves to this class.
     */
    public class RedemptionHistList {

        /**
         * Points, quantity and amount are Strings, so as text "10" sorts before "9", and values
         * must be parsed before summing or comparing.
         */
        @SerializedName("Redeemedpoints")
        @Expose
        private String Redeemedpoints;

        @SerializedName("RedemptionDate")
        @Expose
        private String RedemptionDate;

        public String getRedemptionDate() {
            return RedemptionDate;
        }

        public void setRedemptionDate(String RedemptionDate) {
            this.RedemptionDate = RedemptionDate;
        }

        @SerializedName("VehicleNumber")
        @Expose
        private String VehicleNumber;

        public String getVehicleNumber() {
            return VehicleNumber;
        }

        public void setVehicleNumber(String VehicleNumber) {
            this.VehicleNumber = VehicleNumber;
        }


        @SerializedName("ReferenceNo")
        @Expose
        private String ReferenceNo;

        public String getReferenceNo() {
            return ReferenceNo;
        }

        public void setReferenceNo(String ReferenceNo) {
            this.ReferenceNo = ReferenceNo;
        }


        @SerializedName("RedeemedQty")
        @Expose
        private String RedeemedQty;

        public String getRedeemedQty() {
            return RedeemedQty;
        }

        public void setRedeemedQty(String RedeemedQty) {
            this.RedeemedQty = RedeemedQty;
        }


        @SerializedName("RedemptionDescription")
        @Expose
        private String RedemptionDescription;

        public String getRedemptionDescription() {
            return RedemptionDescription;
        }

        public void setRedemptionDescription(String RedemptionDescription) {
            this.RedemptionDescription = RedemptionDescription;
        }

        public String getRedeemedpoints() {
            return Redeemedpoints;
        }

        public void setRedeemedpoints(String redeemedpoints) {
            this.Redeemedpoints = redeemedpoints;
        }

        @SerializedName("RedeemedAmount")
        @Expose
        private String RedeemedAmount;

        public String getRedeemedAmount() {
            return RedeemedAmount;
        }

        public void setRedeemedAmount(String redeemedAmount) {
            this.RedeemedAmount = redeemedAmount;
        }

        /**
         * The status text is passed through unchanged, with no mapping to fixed states here.
         */
        @SerializedName("RedemptionFulfillmentStatus")
        @Expose
        private String RedemptionFulfillmentStatus;

        public String getRedemptionFulfillmentStatus() {
            return RedemptionFulfillmentStatus;
        }

        public void setRedemptionFulfillmentStatus(String redemptionFulfillmentStatus) {
            this.RedemptionFulfillmentStatus = redemptionFulfillmentStatus;
        }

    }
}
