// Stand-in for the Pushwoosh SDK's PushRequest: one call of the push API, a method name plus JSON
// parameters.
package com.pushwoosh.internal.network;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PushRequest<T> {

    public abstract String getMethod();

    protected abstract void buildParams(JSONObject params) throws JSONException;

    public JSONObject getParams() throws JSONException {
        JSONObject params = new JSONObject();
        buildParams(params);
        return params;
    }
}
