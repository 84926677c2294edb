// Stand-in for the Pushwoosh SDK's obfuscated accessor (requests.p) of the pending-request store.
package com.pushwoosh.requests;

import com.pushwoosh.internal.network.g;

public class p {

    private static final g STORE = new g();

    public static g d() {
        return STORE;
    }
}
