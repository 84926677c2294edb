/*
 * Member points summary read from a response's Data object. It holds the name, NRIC, handphone and
 * email, four point totals as strings, and a list of month and points rows of the inner
 * MemberPointExiry type. It reads the same Earned, Spend, Expired, Balance and NRIC keys as
 * EwalletData, but takes the name from CustomerName and adds Handphone.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberPointsSummaryData {
    @SerializedName("CustomerName")
    @Expose
    private String CustomerName;
    @SerializedName("NRIC")
    @Expose
    private String NRIC;
    @SerializedName("Handphone")
    @Expose
    private String Handphone;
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
    private List<MemberPointExiry> MemberPointExiry = null;

    /**
     * Returns the list itself, or null when it was not filled.
     */
    public List<MemberPointExiry> getMemberPointExiry() {
        return MemberPointExiry;
    }

    public void setMemberPointExiry(List<MemberPointExiry> memberPointExiry) {
        MemberPointExiry = memberPointExiry;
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

    public String getHandphone() {
        return Handphone;
    }

    public void setHandphone(String handphone) {
        Handphone = handphone;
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
     * A non-static inner class, so building a row by hand needs an enclosing
     * MemberPointsSummaryData instance.
     */
    public class MemberPointExiry {
        @SerializedName("Month")
        @Expose
        private String Month;
        /**
         * A boxed Integer, so a missing Points value stays null, and unboxing it throws
         * NullPointerException.
         */
        @SerializedName("Points")
        @Expose
        private Integer Points;

        /**
         * The month is the raw server string, not parsed into a date.
         */
        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }

        public Integer getPoints() {
            return Points;
        }

        public void setPoints(Integer points) {
            Points = points;
        }
    }
}
