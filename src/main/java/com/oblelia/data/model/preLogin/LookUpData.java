/*
 * Holds the lookup payload that Gson fills from the Data object of a LookUpResponse: point limits,
 * a version string, a load flag, an OTP timer value, and lists of banners, carousel items, deals
 * and code/text options. Each JSON key maps to a field through @SerializedName, so the key
 * strings, not the Java names, fix the wire format. The nested static classes are the element
 * types of those lists. Inside this class their simple names resolve to the nested types, not to
 * same-named top-level classes in this package. The accessors only read and write the fields, with
 * no checks.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LookUpData {

    @SerializedName("DeliveryTiming")
    public List<EnquiryType> deliveryTiming;

    @SerializedName("ServiceLocation")
    public List<EnquiryType> serviceLocation;

    /**
     * Primitive fields default to false or 0 when their key is absent from the JSON, so a missing
     * value cannot be told apart from an explicit false or 0.
     */
    @Expose
    @SerializedName("LoadData")
    private boolean LoadData;
    @Expose
    @SerializedName("OTPTimer")
    private int OTPTimer;
    @Expose
    @SerializedName("LookUpVersion")
    private String LookUpVersion;
    @Expose
    @SerializedName("AllCategory")
    private String AllCategory;
    /**
     * No check here keeps StartPoint at or below EndPoint, or MinPoint at or below MaxPoint; the
     * values are stored exactly as received.
     */
    @Expose
    @SerializedName("StartPoint")
    private int StartPoint;
    @Expose
    @SerializedName("EndPoint")
    private int EndPoint;
    @Expose
    @SerializedName("MinPoint")
    private int MinPoint;
    @Expose
    @SerializedName("MaxPoint")
    private int MaxPoint;
    /**
     * Resolves to the nested LookUpData.PreLoginHomeCarousel declared below, because a member type
     * shadows the top-level PreLoginHomeCarousel of the same package; both read the same four
     * keys.
     */
    @Expose
    @SerializedName("PreLoginHomeCarousel")
    private List<PreLoginHomeCarousel> PreLoginHomeCarousel = null;
    /**
     * The pre-login and post-login banner lists use separate nested types with identical Type, URL
     * and ImageURL keys, so either can change shape without touching the other.
     */
    @Expose
    @SerializedName("PreLoginHomeBanner")
    private List<PreLoginHomeBanner> PreLoginHomeBanner = null;
    @Expose
    @SerializedName("PostLoginHomeBanner")
    private List<PostLoginHomeBanner> PostLoginHomeBanner = null;
    /**
     * The field name matches the nested class name. Java keeps field and type names apart, so
     * List<EnquiryType> still names the class.
     */
    @Expose
    @SerializedName("EnquiryType")
    private List<EnquiryType> EnquiryType = null;
    private List<DealsList> DealsList = null;

    public int getMinPoint() {
        return MinPoint;
    }

    public void setMinPoint(int minPoint) {
        MinPoint = minPoint;
    }

    public int getMaxPoint() {
        return MaxPoint;
    }

    public void setMaxPoint(int maxPoint) {
        MaxPoint = maxPoint;
    }

    /**
     * The list getters return the stored reference, which is null when the key was missing, so
     * callers must check for null before iterating.
     */
    public List<DealsList> getDealsList() {
        return DealsList;
    }

    public void setDealsList(List<DealsList> dealsList) {
        DealsList = dealsList;
    }

    public List<EnquiryType> getEnquiryType() {
        return EnquiryType;
    }

    public void setEnquiryType(List<EnquiryType> enquiryType) {
        EnquiryType = enquiryType;
    }

    public List<PreLoginHomeCarousel> getPreLoginHomeCarousel() {
        return PreLoginHomeCarousel;
    }

    public void setPreLoginHomeCarousel(List<PreLoginHomeCarousel> preLoginHomeCarousel) {
        PreLoginHomeCarousel = preLoginHomeCarousel;
    }

    public List<PreLoginHomeBanner> getPreLoginHomeBanner() {
        return PreLoginHomeBanner;
    }

    public void setPreLoginHomeBanner(List<PreLoginHomeBanner> preLoginHomeBanner) {
        PreLoginHomeBanner = preLoginHomeBanner;
    }

    public List<PostLoginHomeBanner> getPostLoginHomeBanner() {
        return PostLoginHomeBanner;
    }

    public void setPostLoginHomeBanner(List<PostLoginHomeBanner> postLoginHomeBanner) {
        PostLoginHomeBanner = postLoginHomeBanner;
    }

    public boolean getLoadData() {
        return LoadData;
    }

    public void setLoadData(boolean loadData) {
        LoadData = loadData;
    }

    public int getOTPTimer() {
        return OTPTimer;
    }

    public void setOTPTimer(int otpTimer) {
        this.OTPTimer = otpTimer;
    }

    public String getLookUpVersion() {
        return LookUpVersion;
    }

    public void setLookUpVersion(String lookUpVersion) {
        LookUpVersion = lookUpVersion;
    }

    public String getAllCategory() {
        return AllCategory;
    }

    public void setAllCategory(String allCategory) {
        AllCategory = allCategory;
    }

    public int getStartPoint() {
        return StartPoint;
    }

    public void setStartPoint(int startPoint) {
        StartPoint = startPoint;
    }

    public int getEndPoint() {
        return EndPoint;
    }

    public void setEndPoint(int endPoint) {
        EndPoint = endPoint;
    }


    /**
     * Code/Text pair reused as the element type of three lists: deliveryTiming, serviceLocation
     * and EnquiryType.
     */
    public static class EnquiryType {

        @Expose
        @SerializedName("Code")
        private String Code;
        @Expose
        @SerializedName("Text")
        private String Text;

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }
    }

    /**
     * Banner entry read from the keys Type, URL and ImageURL; it has the same shape as
     * PreLoginHomeBanner but is a distinct type.
     */
    public static class PostLoginHomeBanner {

        @Expose
        @SerializedName("Type")
        private String Type;
        @Expose
        @SerializedName("URL")
        private String URL;
        @Expose
        @SerializedName("ImageURL")
        private String ImageURL;

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getURL() {
            return URL;
        }

        /**
         * The parameter shares the field's name, so this.URL is what makes the assignment reach
         * the field.
         */
        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

    }

    public static class PreLoginHomeBanner {

        @Expose
        @SerializedName("Type")
        private String Type;
        @Expose
        @SerializedName("URL")
        private String URL;
        @Expose
        @SerializedName("ImageURL")
        private String ImageURL;

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

    }

    /**
     * Carousel item with Content, ImageURL, Category and Type keys; this nested version is the one
     * that LookUpData's carousel list holds.
     */
    public static class PreLoginHomeCarousel {

        @Expose
        @SerializedName("Content")
        private String Content;
        @Expose
        @SerializedName("ImageURL")
        private String ImageURL;
        @Expose
        @SerializedName("Category")
        private String Category;
        @Expose
        @SerializedName("Type")
        private String Type;

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            this.ImageURL = imageURL;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }
    }

    public static class DealsList {

        @Expose
        @SerializedName("Content")
        private String Content;
        @Expose
        @SerializedName("ImageURL")
        private String ImageURL;
        @Expose
        @SerializedName("Category")
        private String Category;
        @Expose
        @SerializedName("Type")
        private String Type;

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            this.ImageURL = imageURL;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }
    }
}
