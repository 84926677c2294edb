/*
 * Reads the object under the JSON key "Data" into an EventListData; everything else comes from
 * BaseResponse, which it extends.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvenListResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private EventListData data;

    public EventListData getData() {
        return data;
    }

    public void setData(EventListData data) {
        this.data = data;
    }
}
