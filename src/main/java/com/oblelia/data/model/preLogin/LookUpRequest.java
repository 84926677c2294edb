/*
 * Request body carrying a single lookup version string, which Gson writes under the key
 * LookUpVersion; under default settings Gson leaves a null value out.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookUpRequest {

    @SerializedName("LookUpVersion")
    @Expose
    private String lookUpVersion;

    public String getLookUpVersion() {
        return lookUpVersion;
    }

    public void setLookUpVersion(String lookUpVersion) {
        this.lookUpVersion = lookUpVersion;
    }

}
