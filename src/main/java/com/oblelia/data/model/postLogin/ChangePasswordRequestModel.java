/*
 * Request body for a password change, holding the old, new and confirmation passwords under the
 * keys OldPassword, NewPassword and ConfirmPassword. The class only carries these values; nothing
 * here checks that the new and confirmation passwords match.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequestModel {

    @SerializedName("OldPassword")
    @Expose
    private String OldPassword;
    @SerializedName("NewPassword")
    @Expose
    private String NewPassword;
    @SerializedName("ConfirmPassword")
    @Expose
    private String confirmPassword;

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
