/*
 * Points detail response: base response fields plus a list of TransData entries read from the key
 * Data.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberPointsDetailsResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private List<TransData> Data;

    /**
     * Returns the parsed list itself, or null when the response had no Data key.
     */
    public List<TransData> getData() {
        return Data;
    }

    public void setData(List<TransData> data) {
        Data = data;
    }

}
