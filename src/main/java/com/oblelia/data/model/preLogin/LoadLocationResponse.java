/*
 * Reads the object under the JSON key "Data" into a LoadLocationData; everything else comes from
 * BaseResponse, which it extends.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadLocationResponse extends BaseResponse {
    @SerializedName("Data")
    @Expose
    private LoadLocationData data;

    public LoadLocationData getData() {
        return data;
    }

    public void setData(LoadLocationData data) {
        this.data = data;
    }

}
