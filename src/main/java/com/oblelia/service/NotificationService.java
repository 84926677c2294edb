/*
 * Handles Pushwoosh push messages: it reads the payload when a message arrives, and in
 * startActivityForPushMessage it turns the payload into an intent for LandingActivity. The payload
 * may carry its details under a "u", "w" or "Data" key, checked in that order. Each of these holds
 * a JSON string whose "Data" object gives ReferenceKey and ReferenceValue.
 * startActivityForPushMessage extracts those two values and passes them to startRelatedActivity,
 * which maps the key to a numeric "type" extra and splits the value into IDs. A payload it cannot
 * read still launches LandingActivity, with no type extra.
 */
package com.oblelia.service;

import android.content.Intent;
import android.support.annotation.MainThread;
import android.util.Log;

import com.oblelia.LandingActivity;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends NotificationServiceExtension {

    /**
     * Reads the title and the entity ID and name from the payload, and returns false whatever the
     * payload holds. A JSONException from a missing key or malformed string is printed, and the
     * method still returns false.
     */
    @Override
    public boolean onMessageReceived(final PushMessage message) {

        JSONObject jsonObject = message.toJson();

        String title ="";

        try {
            // The title is taken only when present and not JSON null, and stays empty otherwise.
            if (jsonObject.has("title") && !jsonObject.isNull("title"))
                title = jsonObject.getString("title");

            // Only the first of "u", "w" and "Data" that is present is read, so a payload with
            // both "u" and "w" uses "u".
            if (jsonObject.has("u") && !jsonObject.isNull("u")) {
                String parseJSON = jsonObject.getString("u");
                if (parseJSON != "" && parseJSON != null ) {
                    JSONObject jobjDataKey = new JSONObject(parseJSON);
                    // The JSONObject constructor, getJSONObject and getString throw JSONException
                    // on malformed text or an absent key, which jumps straight to the catch below.
                    JSONObject jobjKey =jobjDataKey.getJSONObject("Data");
                    String referenceValue = jobjKey.getString("ReferenceValue");

                        // "12,Promo" gives ID "12" and name "Promo"; "12" gives ID "12" and an
                        // empty name. A value of only commas splits to an empty array, which
                        // leaves both empty.
                        String[] getFromValue = referenceValue.split(",");
                        String EntityName = "";
                        String EntityID= "";
                        if (getFromValue.length > 1) {
                            EntityID = getFromValue[0];
                            EntityName = getFromValue[1];
                        } else if (getFromValue.length == 1) {
                            EntityID = getFromValue[0];
                            EntityName = "";
                        }
                    }
            }
            else if (jsonObject.has("w") && !jsonObject.isNull("w")) {
                String parseJSON = jsonObject.getString("w");
                if (parseJSON != "" && parseJSON != null ) {
                    JSONObject jobjDataKey = new JSONObject(parseJSON);
                    JSONObject jobjKey =jobjDataKey.getJSONObject("Data");
                    String referenceValue = jobjKey.getString("ReferenceValue");

                    String[] getFromValue = referenceValue.split(",");
                    String EntityName = "";
                    String EntityID= "";
                    if (getFromValue.length > 1) {
                        EntityID = getFromValue[0];
                        EntityName = getFromValue[1];
                    } else if (getFromValue.length == 1) {
                        EntityID = getFromValue[0];
                        EntityName = "";
                    }
                }
            }
            else if (jsonObject.has("Data")) {
                String parseJSON = jsonObject.getString("Data");
                if (parseJSON != "" && parseJSON != null) {
                    JSONObject jsonObject1 = new JSONObject(parseJSON);

                    String referenceId = "";

                    // Splitting an empty string gives one empty element, so this branch ends with
                    // an empty ID and an empty name.
                    String[] getFromValue = referenceId.split(",");
                    String EntityName = "";
                    String EntityID= "";
                    if (getFromValue.length > 1) {
                        EntityID = getFromValue[0];
                        EntityName = getFromValue[1];
                    } else {
                        EntityID = getFromValue[0];
                        EntityName = "";
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    private void handleDataMessage(JSONObject json) {
        Log.e("MyFirebaseMsgService", "push json: " + json.toString());
    }

    /**
     * Each path through this method makes exactly one startRelatedActivity call and then calls
     * handlePush. A JSONException is thrown while the arguments are being built, so it happens
     * before that call.
     */
    @Override
    protected void startActivityForPushMessage(PushMessage message) {
        Log.d("PUSHWOOSH", "NotificationService.handlePush: " + message.toJson().toString());

        JSONObject jsonObject = message.toJson();
        String title ="";
        try {
            if (jsonObject.has("title") && !jsonObject.isNull("title"))
                title = jsonObject.getString("title");

            if (jsonObject.has("u") && !jsonObject.isNull("u")) {
                String parseJSON = jsonObject.getString("u");
                if (parseJSON != "" && parseJSON != null ) {
                    JSONObject jobjDataKey = new JSONObject(parseJSON);
                    // In the "u" branch an empty title falls back to Data.Message, while the "w"
                    // and "Data" branches pass the title as is, even when it is empty.
                    if (title != null && !title.isEmpty())
                        startRelatedActivity(title, jobjDataKey.getJSONObject("Data").getString("ReferenceKey"), jobjDataKey.getJSONObject("Data").getString("ReferenceValue"));
                    else
                        startRelatedActivity(jobjDataKey.getJSONObject("Data").getString("Message"), jobjDataKey.getJSONObject("Data").getString("ReferenceKey"), jobjDataKey.getJSONObject("Data").getString("ReferenceValue"));
                }
            }
            else if (jsonObject.has("w") && !jsonObject.isNull("w")) {
                String parseJSON = jsonObject.getString("w");
                if (parseJSON != "" && parseJSON != null ) {
                    JSONObject jobjDataKey = new JSONObject(parseJSON);
                    startRelatedActivity(title, jobjDataKey.getJSONObject("Data").getString("ReferenceKey"), jobjDataKey.getJSONObject("Data").getString("ReferenceValue"));
                }
            }
            else if (jsonObject.has("Data")) {
                // Here the top-level "Data" string is parsed and must itself hold a nested "Data"
                // object with the reference fields.
                String parseJSON = jsonObject.getString("Data");
                if (parseJSON != "" && parseJSON != null) {
                    JSONObject jsonObject1 = new JSONObject(parseJSON);
                    startRelatedActivity(title, jsonObject1.getJSONObject("Data").getString("ReferenceKey"), jsonObject1.getJSONObject("Data").getString("ReferenceValue"));

                }
            }
            else {
                // No recognised key: LandingActivity opens with only the flags, because an empty
                // reference key matches none of the cases.
                startRelatedActivity(title, "", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A payload that cannot be read still opens LandingActivity, with no type extra.
            startRelatedActivity(title, "", "");
        }

        // Runs even when parsing threw, because the catch does not return.
        handlePush(message);
    }

    @MainThread
    private void handlePush(PushMessage message) {
    }


    /**
     * Builds and starts a LandingActivity intent whose extras depend on referenceKey, matched
     * ignoring case, so "dds" and "DDS" behave alike. Keys with a fixed layout need an exact comma
     * count and otherwise add no extras, while the rest pass the whole value as pushId. An
     * unmatched key adds no extras.
     */
    private void startRelatedActivity(String message, String referenceKey, String referenceValue)
    {
        String[] getFromValue = referenceValue.split(",");

        String EntityName = "";
        String EntityID= "";

        // A value of only commas splits to an empty array, which leaves both empty.
        if (getFromValue.length > 1) {
            EntityID = getFromValue[0];
            EntityName = getFromValue[1];
        } else if (getFromValue.length == 1) {
            EntityID = getFromValue[0];
            EntityName = "";
        }

        // The intent is started from the application context, so the flags added below are needed
        // to start an activity from outside an activity.
        Intent mainIntent = new Intent(getApplicationContext(), LandingActivity.class);

        if (referenceKey.equalsIgnoreCase("DDS")) {
            // DDS expects exactly three parts: "5,77,3" gives type 0 with pushId "5", dealId "77"
            // and catId "3", while "5,77" adds no extras.
            String[] getFromValue1 = referenceValue.split(",");
            if(getFromValue1.length == 3){
                mainIntent.putExtra("type", 0);
                mainIntent.putExtra("catId", getFromValue1[2]);
                mainIntent.putExtra("dealId", getFromValue1[1]);
                mainIntent.putExtra("pushId", getFromValue1[0]);
            }
        } else if (referenceKey.equalsIgnoreCase("HDS")) {
            String[] getFromValue1 = referenceValue.split(",");
            // HDS and DLS both expect two parts, so "5,9" gives pushId "5" and pageId "9". The two
            // keys differ only in type, 1 versus 3.
            if(getFromValue1.length == 2){
                mainIntent.putExtra("type", 1);
                mainIntent.putExtra("pageId", getFromValue1[1]);
                mainIntent.putExtra("pushId", getFromValue1[0]);
            }
        } else if (referenceKey.equalsIgnoreCase("HLS")) {
                // The whole value is kept unsplit, so "5,9" becomes pushId "5,9".
                mainIntent.putExtra("type", 2);
                mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("DLS")) {
            String[] getFromValue1 = referenceValue.split(",");
            if(getFromValue1.length == 2){
                mainIntent.putExtra("type", 3);
                mainIntent.putExtra("pageId", getFromValue1[1]);
                mainIntent.putExtra("pushId", getFromValue1[0]);
            }
        } else if (referenceKey.equalsIgnoreCase("INF")) {
                mainIntent.putExtra("type", 4);
                mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("FAQ")) {
            mainIntent.putExtra("pushId", referenceValue);
            mainIntent.putExtra("type", 5);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("MSB")) {
            // From MSB through HOM, each key adds the next type, from 6 up to 18, together with
            // the whole value as pushId.
            mainIntent.putExtra("type", 6);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("RWD")) {
            mainIntent.putExtra("type", 7);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("RF1")) {
            mainIntent.putExtra("type", 8);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("RF2")) {
            mainIntent.putExtra("type", 9);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("WAL")) {
            mainIntent.putExtra("type", 10);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("DCY")) {
            mainIntent.putExtra("type", 11);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("SNP")) {
            mainIntent.putExtra("type", 12);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("REG")) {
            mainIntent.putExtra("type", 13);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("STD")) {
            mainIntent.putExtra("type", 14);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("CTU")) {
            mainIntent.putExtra("type", 15);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("TOU")) {
            mainIntent.putExtra("type", 16);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("DPP")) {
            mainIntent.putExtra("type", 17);
            mainIntent.putExtra("pushId", referenceValue);
        } else if (referenceKey.equalsIgnoreCase("HOM")) {
            mainIntent.putExtra("type", 18);
            mainIntent.putExtra("pushId", referenceValue);
        }
        // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-activity context.
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing LandingActivity in the task receive the
        // intent, with the activities above it removed.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(mainIntent);
    }
}
