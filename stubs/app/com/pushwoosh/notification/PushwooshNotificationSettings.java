// Stand-in for the Pushwoosh SDK's PushwooshNotificationSettings: keeps the multi-notification
// mode that NotificationServiceExtension uses when it posts a notification.
package com.pushwoosh.notification;

public class PushwooshNotificationSettings {

    static boolean multiNotificationMode;

    /**
     * true: every push gets its own notification; false: each push replaces the previous one.
     */
    public static void setMultiNotificationMode(boolean on) {
        multiNotificationMode = on;
    }
}
