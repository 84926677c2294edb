/*
 * Request body naming one event by its id, which Gson writes under EventID; under default settings
 * Gson omits it when null.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreLoginEventRequest {
    @SerializedName("EventID")
    @Expose
    private String EventID;

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String id) {
        this.EventID = id;
    }

}
