// Stand-in for the Pushwoosh SDK's NotificationServiceExtension. With no push service, a payload
// is handed over through handleMessage (receipt) and handleNotificationOpen (tap), which run the
// extension the app's manifest names in meta-data "com.pushwoosh.notification_service_extension".
package com.pushwoosh.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import org.json.JSONObject;

public class NotificationServiceExtension {

    private static final String EXTENSION_KEY = "com.pushwoosh.notification_service_extension";

    private static final String CHANNEL_ID = "pushwoosh";

    private static int lastNotificationId;

    private Context applicationContext;

    public NotificationServiceExtension() {
    }

    /**
     * Returns true when the extension handled the push itself; false lets the SDK post a
     * notification.
     */
    protected boolean onMessageReceived(PushMessage message) {
        return false;
    }

    /**
     * Runs when the notification is opened; starts the app's launcher activity.
     */
    protected void startActivityForPushMessage(PushMessage message) {
        Context context = getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }

    protected final Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Receipt of a push: the extension sees it first; unless it returns true a notification is
     * posted (a new one per push in multi-notification mode, otherwise one that is replaced).
     */
    public static void handleMessage(Context context, PushMessage message) {
        if (!create(context).onMessageReceived(message)) {
            showNotification(context, message);
        }
    }

    /**
     * Tap on a push notification.
     */
    public static void handleNotificationOpen(Context context, PushMessage message) {
        create(context).startActivityForPushMessage(message);
    }

    // The class named in the manifest meta-data, or this default one when none is named
    private static NotificationServiceExtension create(Context context) {
        NotificationServiceExtension extension;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(EXTENSION_KEY);
            extension = name == null ? new NotificationServiceExtension()
                    : (NotificationServiceExtension) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        extension.applicationContext = context.getApplicationContext();
        return extension;
    }

    // "header" is the push's title line and "title" its text, as in Pushwoosh payloads
    private static void showNotification(Context context, PushMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push notifications",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        JSONObject json = message.toJson();
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(json.optString("header", appName))
                .setContentText(json.optString("title"))
                .setAutoCancel(true)
                .build();
        int id = PushwooshNotificationSettings.multiNotificationMode ? ++lastNotificationId : 0;
        manager.notify(id, notification);
    }
}
