/*
 * Reads the object under the JSON key "Data" into an ExciteMeData; everything else comes from
 * BaseResponse, which it extends.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExciteMeResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private ExciteMeData data;

    public ExciteMeData getData() {
        return data;
    }

    public void setData(ExciteMeData data) {
        this.data = data;
    }
}
