// Stand-in for the Pushwoosh SDK's NetworkException: a request to the push endpoint failed.
package com.pushwoosh.internal.network;

import com.pushwoosh.exception.PushwooshException;

public class NetworkException extends PushwooshException {

    public NetworkException(String message) {
        super(message);
    }
}
