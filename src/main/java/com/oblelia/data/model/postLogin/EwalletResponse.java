/*
 * Wraps the wallet summary: base response fields plus the EwalletData read from the JSON key Data,
 * which is null when that key is absent.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private EwalletData data;

    public EwalletData getData() {
        return data;
    }

    public void setData(EwalletData data) {
        this.data = data;
    }

}
