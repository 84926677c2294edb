/*
 * Request body for a points detail query: a date range and a point type, all sent as strings.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberPointsDetailsRequest {
    /**
     * The from-date key is lowercase fromdate, while ToDate and PointType are capitalized; each
     * annotation must match the server's key exactly.
     */
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("ToDate")
    @Expose
    private String ToDate;
    @SerializedName("PointType")
    @Expose
    private String PointType;

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getPointType() {
        return PointType;
    }

    public void setPointType(String pointType) {
        PointType = pointType;
    }
}
