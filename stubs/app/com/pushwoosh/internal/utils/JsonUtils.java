// Stand-in for the Pushwoosh SDK's JsonUtils.
package com.pushwoosh.internal.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JsonUtils {

    /**
     * Copies every top-level key of from into to; a key already in to is overwritten.
     */
    public static void mergeJson(JSONObject from, JSONObject to) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.get(key));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
