// Stand-in for the Pushwoosh SDK's PushMessage: wraps the JSON payload of one push.
package com.pushwoosh.notification;

import org.json.JSONObject;

public class PushMessage {

    private final JSONObject json;

    public PushMessage(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }
}
