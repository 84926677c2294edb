// Stand-in for the Pushwoosh SDK's NetworkModule: gives a RequestManager for the push endpoint
// named by the system property "pushwoosh.endpoint" (e.g. "http://127.0.0.1:8080/push/"), or
// null when the property is not set.
package com.pushwoosh.internal.network;

public class NetworkModule {

    public static RequestManager getRequestManager() {
        String endpoint = System.getProperty("pushwoosh.endpoint");
        return endpoint == null ? null : new RequestManager(endpoint);
    }
}
