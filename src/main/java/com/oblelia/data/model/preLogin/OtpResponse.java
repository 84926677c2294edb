/*
 * Response wrapper that adds a Data object, parsed into OtpData, to the fields of BaseResponse;
 * data stays null if Data is absent.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private OtpData data;

    public OtpData getData() {
        return data;
    }

    public void setData(OtpData data) {
        this.data = data;
    }

}
