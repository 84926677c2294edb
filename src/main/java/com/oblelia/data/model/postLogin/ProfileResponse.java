/*
 * Extends the shared code-and-message response with the JSON "Data" object, typed as ProfileData,
 * which stays null when the key is absent.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private ProfileData data;

    public ProfileData getData() {
        return data;
    }

    public void setData(ProfileData data) {
        this.data = data;
    }

}
