/*
 * Response wrapper that adds the "Data" object, parsed as RedemptionData, to BaseResponse. getData
 * returns null when that key is omitted.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedemptionHistoryResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private RedemptionData data;

    public RedemptionData getData() {
        return data;
    }

    public void setData(RedemptionData data) {
        this.data = data;
    }

}
