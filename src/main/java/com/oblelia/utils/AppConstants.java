/*
 * Gathers the app's fixed values in one holder that cannot be instantiated: result status strings,
 * storage and seed asset names, a timestamp pattern, a sentinel index, request field keys, a
 * timeout, broadcast and topic names, and notification IDs.
 */
package com.oblelia.utils;

/**
 * A final utility class containing application level static constants.
 */
public final class AppConstants {

    public static final String STATUS_CODE_SUCCESS = "success";
    public static final String STATUS_CODE_FAILED = "failed";
    public static final String DB_NAME = "free_time_mvvm.db";
    public static final String PREF_NAME = "free_time_pref";
    public static final String SEED_DATABASE_OPTIONS = "seed/options.json";
    public static final String SEED_DATABASE_QUESTIONS = "seed/questions.json";

    /**
     * SimpleDateFormat pattern giving 15 characters: eight date digits, an underscore, then six
     * time digits. Because every field is zero-padded, such strings sort in time order.
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    /**
     * Sentinel of -1, a value that no zero-based index can hold.
     */
    public static final long NULL_INDEX = -1L;



    public static final String Title = "Title";
    public static final String Name = "Name";
    public static final String MobileNumber = "MobileNumber";
    public static final String PushToken = "PushToken";
    public static final String EmailSubscribeStatus = "EmailSubscribeStatus";
    public static final String StaffReferenceStatus = "StaffReferenceStatus";
    public static final String EmailAddress = "EmailAddress";
    public static final String VechicleNo = "VechicleNo";
    public static final String Password = "Password";
    public static final String Message = "Message";
    public static final String ActivationCode = "ActivationCode";
    public static final String DeviceToken = "DeviceToken";
    public static final String PushStatus = "PushStatus";
    public static final String DeviceInformation = "DeviceInformation";
    public static final String DeviceType = "DeviceType";
    public static final String TermsAndConditionStatus = "TermsAndConditionStatus";

    private AppConstants() {
        // This utility class is not publicly instantiable
    }

    /**
     * Evaluates to 45000, which means 45 seconds only where a millisecond count is expected.
     */
    public static final int TIME_OUT_SECONDS=45 * 1000;

    /**
     * Zero lies outside the HTTP status range of 100 to 599, so it cannot clash with a real server
     * code.
     */
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String TOPIC_GLOBAL = "global";
    public static final String SHARED_PREF = "ah_firebase";

    // id to handle the notification in the notification tray
    public static final int NOTIFICATION_ID = 100;
    /**
     * Must differ from NOTIFICATION_ID, because posting with an ID that is already shown replaces
     * that notification.
     */
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
}
