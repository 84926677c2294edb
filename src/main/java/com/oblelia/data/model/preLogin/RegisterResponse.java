/*
 * Response wrapper that adds a Data object, parsed into RegisterResponseData, to BaseResponse's
 * fields; data is null when Data is absent.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse extends BaseResponse{
    @SerializedName("Data")
    @Expose
    private RegisterResponseData data;

    public RegisterResponseData getData() {
        return data;
    }

    public void setData(RegisterResponseData data) {
        this.data = data;
    }

}
