/*
 * Service entry parsed by Gson from the keys Category, Header, Content, Order, ImageURLTH,
 * ImageURL and URL. The accessors read and write the fields with no checks, and each field is null
 * when its key is missing.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreLoginService {

    @Expose
    @SerializedName("Category")
    private String Category;
    @Expose
    @SerializedName("Header")
    private String Header;
    @Expose
    @SerializedName("Content")
    private String Content;
    /**
     * Order is a boxed Integer, so it is null rather than 0 when the key is missing; unboxing it,
     * for example in a sort comparator, throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("Order")
    private Integer Order;
    /**
     * ImageURLTH and ImageURL are separate keys, and each is set only when its own key is present,
     * so either can be null while the other holds a value.
     */
    @Expose
    @SerializedName("ImageURLTH")
    private String ImageURLTH;
    @Expose
    @SerializedName("ImageURL")
    private String ImageURL;
    @Expose
    @SerializedName("URL")
    private String URL;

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

    /**
     * The parameter shares the field's name, so this.URL is needed for the value to reach the
     * field.
     */
    public void setURL(String URL) {
        this.URL = URL;
    }

}
