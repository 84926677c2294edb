package com.oblelia.utils;

/**
 * Interface class responsible for
 * selecting the data with tag dependent on the listener
 * @param <T> type of the data and the tag
 */
public interface OnDataSelectListenerWithTag<T> {
    /**
     * Data and tag share the type T, so a String listener also receives a String tag.
     */
    void dataSelectWithTag(T data, T tagName);
}
