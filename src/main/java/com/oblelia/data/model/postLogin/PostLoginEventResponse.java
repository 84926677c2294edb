/*
 * Response wrapper that adds the "Data" object, parsed into PostLoginEventData, to the fields
 * inherited from BaseResponse. getData returns null when that key is missing.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostLoginEventResponse extends BaseResponse {
    @SerializedName("Data")
    @Expose
    private PostLoginEventData data;

    public PostLoginEventData getData() {
        return data;
    }

    public void setData(PostLoginEventData data) {
        this.data = data;
    }

}
