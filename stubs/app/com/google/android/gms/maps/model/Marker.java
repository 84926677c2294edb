// Stand-in for the Google Maps SDK's Marker: a marker added to a GoogleMap, with its options and a
// caller-owned tag.
package com.google.android.gms.maps.model;

public class Marker {

    private final LatLng position;

    private final String title;

    private final String snippet;

    private Object tag;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * The stand-in draws no pin image, so there is nothing for the anchor to place.
     */
    public void setAnchor(float u, float v) {
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
