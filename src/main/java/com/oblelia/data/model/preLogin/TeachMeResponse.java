/*
 * Response wrapper that adds a Data object, parsed into TeachMeData, to BaseResponse's fields;
 * data is null when Data is absent.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeachMeResponse extends BaseResponse{
    @SerializedName("Data")
    @Expose
    private TeachMeData data;

    public TeachMeData getData() {
        return data;
    }

    public void setData(TeachMeData data) {
        this.data = data;
    }
}
