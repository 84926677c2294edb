/*
 * One category entry parsed from JSON: its ID, display name and image URL, all kept as strings.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

public class CategoryData {
    @SerializedName("CategoryID")
    public String categoryID;

    @SerializedName("CategoryName")
    public String categoryName;

    @SerializedName("ItemImageUrl")
    public String itemImageUrl;
}
