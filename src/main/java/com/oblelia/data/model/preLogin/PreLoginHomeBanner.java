/*
 * Holds one banner entry parsed from JSON: a Type, a URL and an ImageURL, all plain strings with a
 * getter and setter each.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreLoginHomeBanner {

    @SerializedName("Type")
    @Expose
    private String type;

    /**
     * The field name is URL in capitals, so its accessors are getURL and setURL.
     */
    @SerializedName("URL")
    @Expose
    private String URL;

    @SerializedName("ImageURL")
    @Expose
    private String imageURL;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

}
