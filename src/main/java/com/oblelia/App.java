/*
 * On app start, registers with Pushwoosh for push notifications, then turns on its
 * multi-notification mode for incoming pushes.
 */
package com.oblelia;

import android.app.Application;

import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushwooshNotificationSettings;

public class App extends Application {

  @Override
  public void onCreate() {
    super.onCreate();

    Pushwoosh.getInstance().registerForPushNotifications();

    PushwooshNotificationSettings.setMultiNotificationMode(true);
  }
}
