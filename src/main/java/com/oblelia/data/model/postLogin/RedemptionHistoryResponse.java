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

    /**
     * A plain void method, not a constructor, despite sharing the type's name. It is the only
     * setter for data.
     */
    public void RedemptionData(RedemptionData data) {
        this.data = data;
    }

}
