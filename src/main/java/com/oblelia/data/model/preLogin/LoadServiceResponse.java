/*
 * Reads the object under the JSON key "Data" into a LoadServiceData; everything else comes from
 * BaseResponse, which it extends.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadServiceResponse extends BaseResponse {
    @SerializedName("Data")
    @Expose
    private LoadServiceData data;

    public LoadServiceData getData() {
        return data;
    }

    public void setData(LoadServiceData data) {
        this.data = data;
    }
}
