/*
 * Request body that carries a single identifier, written to and read from JSON under the key ID.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingCalendarRequest {

    @SerializedName("ID")
    @Expose
    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
