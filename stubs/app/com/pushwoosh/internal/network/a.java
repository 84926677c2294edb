// Stand-in for the Pushwoosh SDK's obfuscated stored request (internal.network.a): a request kept
// in the pending-request store under a key until it has been sent.
package com.pushwoosh.internal.network;

import com.pushwoosh.internal.utils.JsonUtils;

import org.json.JSONObject;

import java.util.UUID;

public class a extends PushRequest<Void> {

    private final String key = UUID.randomUUID().toString();

    private final String method;

    private final JSONObject params;

    public a(String method, JSONObject params) {
        this.method = method;
        this.params = params;
    }

    /**
     * The key the store files this request under.
     */
    public String a() {
        return key;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    protected void buildParams(JSONObject params) {
        JsonUtils.mergeJson(this.params, params);
    }
}
