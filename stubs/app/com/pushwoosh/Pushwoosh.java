// Stand-in for the Pushwoosh SDK's Pushwoosh entry point: there is no push service, so
// registration produces a local token (a random UUID) kept in the instance.
package com.pushwoosh;

import java.util.UUID;

public class Pushwoosh {

    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private String pushToken;

    private Pushwoosh() {
    }

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    /**
     * Issues the token once; later calls keep it.
     */
    public void registerForPushNotifications() {
        if (pushToken == null) {
            pushToken = UUID.randomUUID().toString();
        }
    }

    /**
     * Null until registerForPushNotifications() has run.
     */
    public String getPushToken() {
        return pushToken;
    }
}
