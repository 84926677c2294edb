/*
 * Reads the object under the JSON key "Data" into a ForgotPasswordData; everything else comes from
 * BaseResponse, which it extends.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse extends BaseResponse {
    @SerializedName("Data")
    @Expose
    private ForgotPasswordData data;

    public ForgotPasswordData getData() {
        return data;
    }

    public void setData(ForgotPasswordData data) {
        this.data = data;
    }
}
