/*
 * Request filter for reward items by category, type and a points range. All four values, the point
 * bounds included, are strings, so any numeric formatting is up to the caller.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

public class RewardItemRequest {

    @SerializedName("CategoryID")
    public String categoryID;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    @SerializedName("Type")
        public String Type;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }


    /**
     * A public field with accessors. Nothing here checks that MinPoint is not above MaxPoint.
     */
    @SerializedName("MaxPoint")
    public String MaxPoint;


    public String getMaxPoint() {
        return MaxPoint;
    }

    public void setMaxPoint(String maxPoint) {
        MaxPoint = maxPoint;
    }


    @SerializedName("MinPoint")
    public String MinPoint;


    public String getMinPoint() {
        return MinPoint;
    }

    public void setMinPoint(String minPoint) {
        MinPoint = minPoint;
    }
}
