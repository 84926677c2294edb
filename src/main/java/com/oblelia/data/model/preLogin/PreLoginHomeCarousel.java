/*
 * Top-level carousel item with the string keys Type, Category, ImageURL and Content, the same keys
 * as LookUpData's nested carousel class. Within LookUpData the nested class shadows this one, so
 * lists parsed there hold the nested type. Code that uses this class must be given instances built
 * or parsed separately.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreLoginHomeCarousel {

    @SerializedName("Type")
    @Expose
    private String Type;
    @SerializedName("Category")
    @Expose
    private String Category;
    @Expose
    @SerializedName("ImageURL")
    private String ImageURL;
    @Expose
    @SerializedName("Content")
    private String Content;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }


    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }


}
