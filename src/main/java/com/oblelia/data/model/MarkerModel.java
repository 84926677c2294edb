package com.oblelia.data.model;

/**
 * Title and content of a store marker on the map.
 */
public class MarkerModel {

    private String title;
    private String content;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
