/*
 * Holds the pre-login data payload: a lookup version string, an OTP timer value, a type string, a
 * load flag, and three lists of services, home banners and carousel entries. The scalar fields use
 * @SerializedName keys. The three lists have none, so under its default naming Gson binds them to
 * their field names. Some accessors are named differently from the field they touch, so go by the
 * field name when matching JSON keys.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadServiceData {

    @SerializedName("LookUpVersion")
    @Expose
    private String lookUpVersion;

    public String getLookUpVersion() {
        return lookUpVersion;
    }

    public void setLookUpVersion(String lookUpVersion) {
        this.lookUpVersion = lookUpVersion;
    }

    /**
     * Returns the field mapped from "OTPTimer"; it is an Integer and null when the key is missing,
     * so check for null before unboxing it.
     */
    public Integer getoTPTimer() {
        return oTPTimer;
    }

    public void setoTPTimer(Integer oTPTimer) {
        this.oTPTimer = oTPTimer;
    }

    @SerializedName("OTPTimer")
    @Expose
    private Integer oTPTimer;

    @SerializedName("Type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<PreLoginHomeBanner> getPreLoginHomeBanner() {
        return preLoginHomeBanner;
    }

    public void setPreLoginHomeBanner(List<PreLoginHomeBanner> preLoginHomeBanner) {
        this.preLoginHomeBanner = preLoginHomeBanner;
    }

    /**
     * The blank line does not detach these annotations, which still apply to loadData below; as a
     * Boolean it is null, not false, when the key is absent.
     */
    @SerializedName("LoadData")
    @Expose

    private Boolean loadData;

    /**
     * Despite the name, this pair reads and writes preLoginHomeCarousel, so in JSON the list comes
     * from the key "preLoginHomeCarousel", not "promotionList".
     */
    public List<PreLoginHomeCarousel> getPromotionList() {
        return preLoginHomeCarousel;
    }

    public void setPromotionList(List<PreLoginHomeCarousel> promotionList) {
        this.preLoginHomeCarousel = promotionList;
    }

    /**
     * Reads and writes the field PreLoginService, whose JSON key under Gson's default naming is
     * "PreLoginService", not "PreLoginService1".
     */
    public List<PreLoginService1> getPreLoginService1() {
        return PreLoginService;
    }

    public void setPreLoginService1(List<PreLoginService1> preLoginService1) {
        this.PreLoginService = preLoginService1;
    }

    private List<PreLoginService1> PreLoginService = null;

    private List<PreLoginHomeBanner> preLoginHomeBanner = null;

    public Boolean getLoadData() {
        return loadData;
    }

    public void setLoadData(Boolean loadData) {
        this.loadData = loadData;
    }

    private List<PreLoginHomeCarousel> preLoginHomeCarousel = null;

    /**
     * One service entry with capitalised JSON keys; Order and HasOnlyContent are Integer and so
     * null when absent, while the other fields are strings.
     */
    public class PreLoginService1 {
        @SerializedName("Category")
        @Expose
        private String Category;
        @SerializedName("Header")
        @Expose
        private String Header;
        @SerializedName("Content")
        @Expose
        private String Content;
        @SerializedName("Order")
        @Expose
        private Integer Order;
        @SerializedName("ImageURLTH")
        @Expose
        private String ImageURLTH;
        @SerializedName("ImageURL")
        @Expose
        private String ImageURL;
        @SerializedName("URL")
        @Expose
        private String URL;
        @SerializedName("HasOnlyContent")
        @Expose
        private Integer HasOnlyContent;

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public String getHeader() {
            return Header;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public Integer getOrder() {
            return Order;
        }

        public void setOrder(Integer order) {
            Order = order;
        }

        public String getImageURLTH() {
            return ImageURLTH;
        }

        public void setImageURLTH(String imageURLTH) {
            ImageURLTH = imageURLTH;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String uRL) {
            URL = uRL;
        }

        public Integer getHasOnlyContent() {
            return HasOnlyContent;
        }

        public void setHasOnlyContent(Integer hasOnlyContent) {
            HasOnlyContent = hasOnlyContent;
        }

    }

}
