/*
 * Holds the result of a login read from JSON: an auth token, a gold member status, a member name
 * and a member ID, each under the key in its @SerializedName. Every value is kept as a string and
 * is null if its key is missing, so check the token before using it.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {

    @SerializedName("AuthToken")
    @Expose
    private String authToken;

    @SerializedName("GoldMemberStatus")
    @Expose
    private String goldMemberStatus;
    @SerializedName("MemberName")
    @Expose
    private String memberName;
    @SerializedName("MemberID")
    @Expose
    private String MemberID;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getGoldMemberStatus() {
        return goldMemberStatus;
    }

    public void setGoldMemberStatus(String goldMemberStatus) {
        this.goldMemberStatus = goldMemberStatus;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }
}
