/*
 * Holds one enquiry option as two strings read from the JSON keys "Code" and "Text"; either is
 * null if its key is absent.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquiryType {

    @SerializedName("Code")
    @Expose
    private String Code;

    @SerializedName("Text")
    @Expose
    private String Text;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
