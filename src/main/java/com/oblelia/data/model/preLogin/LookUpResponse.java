/*
 * Response wrapper that adds a Data object, parsed into LookUpData, to the fields BaseResponse
 * declares; data is null when the key is absent.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookUpResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private LookUpData data;

    public LookUpData getData() {
        return data;
    }

    public void setData(LookUpData data) {
        this.data = data;
    }

}
