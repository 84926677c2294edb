/*
 * Holds the list of content entries from an ExciteMe response; each entry has a header, an image
 * URL, an order and a link. The list field has no @SerializedName, so under Gson's default naming
 * it is read from the key "ContentEMTE".
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExciteMeData {

    /**
     * Null until it is set or parsed, so callers must handle null as well as an empty list.
     */
    private List<ExciteMeDataList> ContentEMTE = null;

    public List<ExciteMeDataList> getContentEMTE() {
        return ContentEMTE;
    }

    public void setContentEMTE(List<ExciteMeDataList> contentEMTE) {
        this.ContentEMTE = contentEMTE;
    }


    public class ExciteMeDataList {
        @SerializedName("Header")
        @Expose
        private String Header;
        @SerializedName("ImageURL")
        @Expose
        private String ImageURL;

        /**
         * Kept as a string, so any ordering by it must parse it first: compared as text, "10"
         * comes before "9".
         */
        @SerializedName("Order")
        @Expose
        private String Order;

        @SerializedName("link")
        @Expose
        private String link;

        public String getHeader() {
            return Header;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String order) {
            Order = order;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
