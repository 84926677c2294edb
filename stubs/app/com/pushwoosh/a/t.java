// Stand-in for the Pushwoosh SDK's obfuscated request com.pushwoosh.a.t: the "setTags" call that
// carries the tags merged by the batcher q.
package com.pushwoosh.a;

import com.pushwoosh.internal.network.PushRequest;

import org.json.JSONException;
import org.json.JSONObject;

class t extends PushRequest<Void> {

    private final JSONObject tags;

    t(JSONObject tags) {
        this.tags = tags;
    }

    @Override
    public String getMethod() {
        return "setTags";
    }

    @Override
    protected void buildParams(JSONObject params) throws JSONException {
        params.put("tags", tags);
    }
}
