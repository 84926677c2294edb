// Stand-in for the Pushwoosh SDK's obfuscated connection exception (internal.network.b): the push
// endpoint could not be reached, so the request may be sent again later.
package com.pushwoosh.internal.network;

public class b extends NetworkException {

    public b(String message) {
        super(message);
    }
}
