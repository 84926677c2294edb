/*
 * Holds a list of content entries, each with Header, link, ImageURL and Order strings. The list
 * field ContentEMTE has no @SerializedName, so under Gson's default naming its JSON key is
 * ContentEMTE itself, and a Gson that requires @Expose skips it.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeachMeData {

    /**
     * Non-static inner class, so creating one in code needs an enclosing TeachMeData, as in
     * teachMeData.new TeachMeDataList().
     */
    public class TeachMeDataList {

        @SerializedName("Header")
        @Expose
        private String Header;

        public String getHeader() {
            return Header;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        /**
         * The key here is lowercase link, unlike the capitalised keys around it.
         */
        @Expose
        @SerializedName("link")
        private String link;

        @Expose
        @SerializedName("ImageURL")
        private String ImageURL;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            this.ImageURL = imageURL;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        /**
         * Order is a String here, unlike PreLoginService's Integer, so sorting numerically
         * requires parsing it first.
         */
        @Expose
        @SerializedName("Order")
        private String Order;

    }

    private List<TeachMeDataList> ContentEMTE = null;

    public List<TeachMeDataList> getContentEMTE() {
        return ContentEMTE;
    }

    public void setContentEMTE(List<TeachMeDataList> ContentEMTE) {
        this.ContentEMTE = ContentEMTE;
    }

}
