/*
 * Points summary response: base response fields plus the MemberPointsSummaryData read from the key
 * Data, which stays null when that key is absent.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberPointsSummaryResponse extends BaseResponse {

    @SerializedName("Data")
    @Expose
    private MemberPointsSummaryData data;

    public MemberPointsSummaryData getData() {    return data;

    }

    public void setData(MemberPointsSummaryData data) {
        this.data = data;
    }

}
