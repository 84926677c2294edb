/*
 * Holds the status code and message read from an error response.
 */
package com.oblelia.data.remote;

public class APIError {
    private int statusCode;
    private String message;
    public int status() {
        return statusCode;
    }
    public String message() {
        return message;
    }
}
