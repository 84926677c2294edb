/*
 * Wallet summary read from a response's Data object. It holds the customer name, NRIC and email,
 * the earned, spend, expired and balance totals, a RedemptionHistList string, and a list of
 * history rows of the inner WalletHistList type. All totals are kept as strings, so any arithmetic
 * on them needs parsing first. EwalletResponse holds one instance, and each history row exposes
 * its voucher, vehicle, item, quantity, point and collection details through getters.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EwalletData {
    /**
     * Read from the JSON key Name, not CustomerName as in MemberPointsSummaryData; the annotation
     * value, not the field name, decides the key.
     */
    @SerializedName("Name")
    @Expose
    private String CustomerName;
    @SerializedName("NRIC")
    @Expose
    private String NRIC;
    @SerializedName("Email")
    @Expose
    private String Email;
    @SerializedName("Earned")
    @Expose
    private String Earned;
    @SerializedName("Spend")
    @Expose
    private String Spend;
    @SerializedName("Expired")
    @Expose
    private String Expired;
    @SerializedName("Balance")
    @Expose
    private String Balance;
    /**
     * Typed as String, so the value under this key must be a JSON string or null; an array or
     * object there makes Gson fail to parse the response.
     */
    @SerializedName("RedemptionHistList")
    @Expose
    private String RedemptionHistList;
    private List<WalletHistList> WalletHistList = null;

    /**
     * Returns the stored list itself rather than a copy, so edits made by the caller change this
     * object.
     */
    public List<WalletHistList> getWalletHistList() {
        return WalletHistList;
    }

    public void setWalletHistList(List<WalletHistList> walletHistList) {
        WalletHistList = walletHistList;
    }

    public String getNRIC() {
        return NRIC;
    }

    public void setNRIC(String NRIC) {
        this.NRIC = NRIC;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getRedemptionHistList() {
        return RedemptionHistList;
    }

    public void setRedemptionHistList(String redemptionHistList) {
        RedemptionHistList = redemptionHistList;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getEarned() {
        return Earned;
    }

    public void setEarned(String earned) {
        Earned = earned;
    }

    public String getSpend() {
        return Spend;
    }

    public void setSpend(String spend) {
        Spend = spend;
    }

    public String getExpired() {
        return Expired;
    }

    public void setExpired(String expired) {
        Expired = expired;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    /**
     * A non-static inner class, so each row keeps a hidden reference to an EwalletData, and
     * building one by hand needs an outer instance.
     */
    public class WalletHistList {

        @SerializedName("Number")
        @Expose
        private String Number;
        @SerializedName("VoucherExpiryDate")
        @Expose
        private String VoucherExpiryDate;
        @SerializedName("VehicleNumber")
        @Expose
        private String VehicleNumber;
        @SerializedName("ItemName")
        @Expose
        private String ItemName;
        @SerializedName("VoucherNumber")
        @Expose
        private String VoucherNumber;
        /**
         * A boxed Integer: a missing QTY stays null rather than 0, and unboxing it into an int
         * then throws NullPointerException.
         */
        @SerializedName("QTY")
        @Expose
        private Integer QTY;
        /**
         * Points and amounts are strings like the totals above, kept in whatever form the server
         * sends.
         */
        @SerializedName("BasePoints")
        @Expose
        private String BasePoints;
        @SerializedName("RedeemAmount")
        @Expose
        private String RedeemAmount;
        @SerializedName("CollectionLocation")
        @Expose
        private String CollectionLocation;

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        /**
         * The expiry date is the raw server string; nothing here parses or validates it.
         */
        public String getVoucherExpiryDate() {
            return VoucherExpiryDate;
        }

        public void setVoucherExpiryDate(String voucherExpiryDate) {
            VoucherExpiryDate = voucherExpiryDate;
        }

        public String getVehicleNumber() {
            return VehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            VehicleNumber = vehicleNumber;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public String getVoucherNumber() {
            return VoucherNumber;
        }

        public void setVoucherNumber(String voucherNumber) {
            VoucherNumber = voucherNumber;
        }

        public Integer getQTY() {
            return QTY;
        }

        public void setQTY(Integer QTY) {
            this.QTY = QTY;
        }

        public String getBasePoints() {
            return BasePoints;
        }

        public void setBasePoints(String basePoints) {
            BasePoints = basePoints;
        }

        public String getRedeemAmount() {
            return RedeemAmount;
        }

        public void setRedeemAmount(String redeemAmount) {
            RedeemAmount = redeemAmount;
        }

        public String getCollectionLocation() {
            return CollectionLocation;
        }

        public void setCollectionLocation(String collectionLocation) {
            CollectionLocation = collectionLocation;
        }
    }
}
