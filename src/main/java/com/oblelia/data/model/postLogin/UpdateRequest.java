/*
 * Builds the JSON body for updating a member's date of birth, mobile number and three subscription
 * flags, each under the key in its @SerializedName.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRequest {

    @SerializedName("DOB")
    @Expose
    private String DOB;

    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

    /**
     * The three subscription fields have setters but no getters; Gson reads them by reflection
     * when it serializes. Their keys are lower snake case, unlike "DOB" and "MobileNumber". An
     * unset one stays null and, by Gson's default of not writing nulls, is left out of the body.
     */
    @SerializedName("mail_subscribe")
    @Expose
    private String mailSubscribe;

    @SerializedName("sms_subscribe")
    @Expose
    private String  smsSubscribe;

    @SerializedName("pushnoti_subscribe")
    @Expose
    private String pushnotiSubscribe;

    /**
     * @return The dateofBirth
     */
    public String getDOB() {
        return DOB;
    }

    /**
     * @param dateofBirth
     * The Date_of_Birth
     */
    public void setDOB(String dateofBirth) {
        this.DOB = dateofBirth;
    }

    /**
     * @return The mobile No
     */
    public String getMobileNumber() {

        return mobileNumber;
    }

    /**
     *  @param mobileNo
     * The mobile No
     */
    public void setMobileNumber(String mobileNo) {

        this.mobileNumber = mobileNo;
    }

    public void setMailSubscribe(String mailSubscribe) {
        this.mailSubscribe = mailSubscribe;
    }

    public void setSmsSubscribe(String smsSubscribe) {
        this.smsSubscribe = smsSubscribe;
    }

    public void setPushnotiSubscribe(String pushnotiSubscribe) {
        this.pushnotiSubscribe = pushnotiSubscribe;
    }
}
