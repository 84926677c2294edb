// Stand-in for the Pushwoosh SDK's obfuscated pending-request store (internal.network.g): keeps in
// memory, in arrival order, the requests still to be sent.
package com.pushwoosh.internal.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class g {

    private final Map<String, a> requests = new LinkedHashMap<>();

    public void add(a request) {
        requests.put(request.a(), request);
    }

    /**
     * A copy of the pending requests.
     */
    public List<a> a() {
        return new ArrayList<>(requests.values());
    }

    public void a(String key) {
        requests.remove(key);
    }
}
