/*
 * Holds the category and location lists of a location response. Neither field has @SerializedName,
 * so under its default naming Gson reads them from the keys "CategoryList" and "LocationList"; a
 * missing key leaves that list null.
 */
package com.oblelia.data.model.preLogin;

import java.util.List;

public class LoadLocationData {

    public List<CategoryList> getCategoryList() {
        return CategoryList;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.CategoryList = categoryList;
    }

    private List<CategoryList> CategoryList = null;

    public List<LocationList> getLocationList() {
        return LocationList;
    }

    public void setLocationList(List<LocationList> locationList) {
        this.LocationList = locationList;
    }

    private List<LocationList> LocationList = null;



}
