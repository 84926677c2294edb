/*
 * Holds the ResponseCode and ResponseMessage fields that the response classes here extend. Gson
 * fills both from the JSON keys named in SerializedName.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    /**
     * A boxed Long, so it stays null when the JSON has no ResponseCode, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Long responseCode;

    @SerializedName("ResponseMessage")
    @Expose
    private ResponseMessage responseMessage;

    public Long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Long responseCode) {
        this.responseCode = responseCode;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Nested JSON object of three strings, Header, Message and BtnText1. Each stays null when its
     * key is missing, and the whole object is null when ResponseMessage is absent.
     */
    public static class ResponseMessage {

        @SerializedName("Header")
        @Expose
        private String header;

        @SerializedName("Message")
        @Expose
        private String message;

        @SerializedName("BtnText1")
        @Expose
        private String btnText1;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getBtnText1() {
            return btnText1;
        }

        public void setBtnText1(String btnText1) {
            this.btnText1 = btnText1;
        }

    }

}
