/*
 * Stores session and filter state in one preferences file. Login data is kept as JSON under token
 * and the profile as JSON under myAcc. Vehicle and booking IDs are plain strings, and four integer
 * bounds sit under max, min, maxx and minx. Getters that read JSON parse it with a new Gson on
 * each call and return null when their key is absent, while the integer getters fall back to 100
 * for the two maximums and 0 for the two minimums. saveToken must run before getAuthToken,
 * getMemberId or getMemberName can return a value, and clearValues wipes every key at once. Writes
 * go through apply, which updates memory immediately and disk in the background.
 */
package com.oblelia.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.preLogin.LoginData;
import com.google.gson.Gson;

/**
 * Process-wide singleton over the private preferences file "TF". Each accessor opens
 * the file again, so reads reflect the latest writes.
 */
public class AccountManager extends SecurityManager {
    /**
     * Built eagerly when the class loads; together with the private constructor, this makes it the
     * only instance.
     */
    private static final AccountManager ourInstance = new AccountManager();
    public static final String ACCOUNT_DATA = "myAccData";

    public static AccountManager getInstance() {
        return ourInstance;
    }

    private AccountManager() {
    }

    /**
     * Returns the profile most recently stored by saveUserProfile, parsed afresh on each call, or
     * null when none is stored, including after clearValues.
     */
    public ProfileResponse getUserDetail(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);

        ProfileResponse userDetailResponse = null;
        if (settings.contains("myAcc")) {
            String response = settings.getString("myAcc", "");
            userDetailResponse = new Gson().fromJson(response, ProfileResponse.class);
        }

        return userDetailResponse;
    }

    /**
     * Replaces the whole stored profile with the JSON of the given object; getUserDetail and
     * getNotificationCount both read from this single entry.
     */
    public void saveUserProfile(Context context, ProfileResponse profileResponse){
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("myAcc", new Gson().toJson(profileResponse));
        editor.apply();
    }

    /**
     * Has no key of its own: the unread count comes from the saved profile's data, so it changes
     * only when saveUserProfile stores a newer profile; returns null when no profile is saved.
     */
    public String getNotificationCount(Context context){
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("myAcc")) {
            String response = settings.getString("myAcc", "");
            ProfileResponse userDetailResponse = new Gson().fromJson(response, ProfileResponse.class);
            return userDetailResponse.getData().getUnreadMsgCount();
        } else {
            return null;
        }

    }

    /**
     * Stores the entire login data as JSON; the auth token, member ID and member name getters each
     * parse this entry again on every call.
     */
    public void saveToken(Context context, LoginData loginData) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("token", new Gson().toJson(loginData));
        editor.apply();
    }

    /**
     * Stored as a plain string with no JSON step; getVehicleId and getBookingId return null until
     * a value is saved, and again after clearValues.
     */
    public void saveVehicleId(Context context, String vehicleId) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("vehicleId", vehicleId);
        editor.apply();
    }

    public void saveBookingId(Context context, String bookingId) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bookingId", bookingId);
        editor.apply();
    }

    public String getBookingId(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("bookingId")) {
            return settings.getString("bookingId", null);
        } else {
            return null;
        }
    }

    public String getVehicleId(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("vehicleId")) {
            return settings.getString("vehicleId", null);
        } else {
            return null;
        }
    }

    public void saveMax(Context context, int max){
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("max", max);
        editor.apply();
    }

    /**
     * The defaults form the range 0 to 100: on a fresh file getMin returns 0 and getMax returns
     * 100, and after saveMax(context, 80) getMax returns 80 while getMaxStart still returns 100.
     */
    public int getMax(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("max")) {
            return settings.getInt("max", 100);
        } else {
            return 100;
        }
    }

    public void saveMin(Context context, int min){
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("min", min);
        editor.apply();
    }

    public int getMin(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("min")) {
            return settings.getInt("min", 0);
        } else {
            return 0;
        }
    }

    /**
     * Uses the separate key maxx, so this value and the one from saveMax never overwrite each
     * other.
     */
    public void saveMaxStart(Context context, int maxRange){
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("maxx", maxRange);
        editor.apply();
    }

    public int getMaxStart(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("maxx")) {
            return settings.getInt("maxx", 100);
        } else {
            return 100;
        }
    }

    /**
     * Stored under minx, independent of min; getMinStart returns 0 until this is saved.
     */
    public void saveMinStart(Context context, int minRange){
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("minx", minRange);
        editor.apply();
    }

    public int getMinStart(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("minx")) {
            return settings.getInt("minx", 0);
        } else {
            return 0;
        }
    }

    /**
     * Returns the authToken of the stored login data, or null when saveToken has not run or
     * clearValues has removed the entry.
     */
    public String getAuthToken(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("token")) {
            String loginResponse = settings.getString("token", "");
            LoginData loginData = new Gson().fromJson(loginResponse, LoginData.class);
            return loginData.getAuthToken();
        } else {
            return null;
        }
    }

    /**
     * Removes every key in the file, so afterwards every getter returns null or its default of 0
     * or 100.
     */
    public void clearValues(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Like getAuthToken, reads the member ID from the stored login JSON; returns null when no
     * login data is saved.
     */
    public String getMemberId(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("token")) {
            String loginResponse = settings.getString("token", "");
            LoginData loginData = new Gson().fromJson(loginResponse, LoginData.class);
            return loginData.getMemberID();
        } else {
            return null;
        }
    }

    /**
     * Reads the member name from the same login JSON; returns null when none is saved.
     */
    public String getMemberName(Context context) {
        SharedPreferences settings = context.getSharedPreferences("TF", Context.MODE_PRIVATE);
        if (settings.contains("token")) {
            String loginResponse = settings.getString("token", "");
            LoginData loginData = new Gson().fromJson(loginResponse, LoginData.class);
            return loginData.getMemberName();
        } else {
            return null;
        }
    }

}
