/*
 * Request body with a single "PushID" string, which Gson writes from the field through its
 * @SerializedName mapping.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadPushRequest {

    @SerializedName("PushID")
    @Expose
    private String PushID;

    public String getPushID() {
        return PushID;
    }

    public void setPushID(String pushID) {
        this.PushID = pushID;
    }

}
