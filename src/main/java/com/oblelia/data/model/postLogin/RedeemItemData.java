/*
 * One reward item as received, with descriptive strings, a list of point/cash price options,
 * collection locations, and assorted flags and counts. Gson fills every public field from the key
 * in its @SerializedName, and no methods sit between the JSON and callers.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemItemData {

    @SerializedName("ItemServiceID")
    public String itemServiceID;

    @SerializedName("ItemName")
    public String itemName;

    @SerializedName("ItemDescription")
    public String itemDescription;

    @SerializedName("ItemImageUrl")
    public String itemImageUrl;

    @SerializedName("PointsOption")
    public List<PointsOption> pointsOptions;

    /**
     * The key is spelled "ColectionLocations" on the wire. The annotation must keep that spelling,
     * or the list will stay null.
     */
    @SerializedName("ColectionLocations")
    public List<CollectionLocation> colectionLocations;

    @SerializedName("HomeDelivery")
    public int homeDelivery;

    @SerializedName("CartCount")
    public String CartCount;

    @SerializedName("ItemBalanceQty")
    public int ItemBalanceQty;

    @SerializedName("CategoryName")
    public String categoryName;

    @SerializedName("MePledgeText")
    public String mePledgeText;

    /**
     * A boxed Double, so a missing key leaves it null, whereas int fields such as ItemBalanceQty
     * and homeDelivery fall back to 0.
     */
    @SerializedName("BasePoints")
    public Double basePoints;

    @SerializedName("HasMbrRemark")
    public int HasMbrRemark;

    @SerializedName("LabelMbrRemark")
    public String LabelMbrRemark;

    @SerializedName("Title")
    public String Title;


    //Classes
    public class PointsOption
    {
        @SerializedName("OrderNo")
        public String orderNo;

        @SerializedName("OptionID")
        public String optionID;

        @SerializedName("Points")
        public int points;

        @SerializedName("Cash")
        public float cash;
    }

    public class CollectionLocation
    {
        @SerializedName("CollectionID")
        public int collectionID;

        @SerializedName("Location")
        public String location;
    }
}
