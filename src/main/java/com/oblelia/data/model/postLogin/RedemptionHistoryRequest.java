/*
 * Carries the FromDate and ToDate values of a redemption history query as JSON strings. Both stay
 * plain text, so no date format or order is checked here.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedemptionHistoryRequest {

    @SerializedName("FromDate")
    @Expose
    private String fromdate;

    @SerializedName("ToDate")
    @Expose
    private String toDate;

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

}
