/*
 * Response wrapper that adds a Data object, parsed into PreLoginEventData, to BaseResponse's
 * fields; a response without Data leaves data null.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreLoginEventResponse extends BaseResponse{
    @SerializedName("Data")
    @Expose
    private PreLoginEventData data;

    public PreLoginEventData getData() {
        return data;
    }

    public void setData(PreLoginEventData data) {
        this.data = data;
    }

}
