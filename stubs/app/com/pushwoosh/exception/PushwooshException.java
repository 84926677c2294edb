// Stand-in for the Pushwoosh SDK's PushwooshException, the base of its failure types.
package com.pushwoosh.exception;

public class PushwooshException extends Exception {

    public PushwooshException(String message) {
        super(message);
    }
}
