/*
 * Holds the push notifications from a response's Data object as a list of inner EventList rows.
 * Each row carries an ID, header, short description, full message, read flag, read date, push type
 * and send date. NotificationResponse wraps one instance, and every row field binds to the key
 * named in its annotation.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationData {
    /**
     * Gson binds by field name, so the JSON key is "PushMessages". Renaming the field breaks
     * parsing, while renaming the accessors does not. It is null when the key is missing.
     */
    private List<EventList> PushMessages = null;

    /**
     * Returns the stored list itself, so changes made by the caller alter this object; null when
     * no list was parsed.
     */
    public List<EventList> getPushMessages() {
        return PushMessages;
    }

    public void setPushMessages(List<EventList> pushMessages) {
        this.PushMessages = pushMessages;
    }

    /**
     * A non-static inner class: each row holds a hidden reference to a NotificationData, and
     * creating one by hand needs an outer instance.
     */
    public class EventList {

        @SerializedName("PushID")
        @Expose
        private String PushID;

        public String getPushID() {
            return PushID;
        }

        public void setPushID(String pushID) {
            PushID = pushID;
        }

        @SerializedName("Header")
        @Expose
        private String Header;
        @SerializedName("ShortDescription")
        @Expose
        private String ShortDescription;
        @SerializedName("Message")
        @Expose
        private String Message;
        /**
         * A boxed Boolean with three states: true, false, or null when ReadStatus is absent;
         * unboxing null, as in an if test, throws NullPointerException.
         */
        @SerializedName("ReadStatus")
        @Expose
        private Boolean ReadStatus;
        /**
         * ReadDate and SendDate stay raw strings in the server's format; nothing here parses them.
         */
        @SerializedName("ReadDate")
        @Expose
        private String ReadDate;
        /**
         * A free-form string; no fixed set of push types is enforced here.
         */
        @SerializedName("PushType")
        @Expose
        private String PushType;
        @SerializedName("SendDate")
        @Expose
        private String SendDate;

        public String getHeader() {
            return Header;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public String getShortDescription() {
            return ShortDescription;
        }

        public void setShortDescription(String shortDescription) {
            ShortDescription = shortDescription;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public Boolean getReadStatus() {
            return ReadStatus;
        }

        public void setReadStatus(Boolean readStatus) {
            ReadStatus = readStatus;
        }

        public String getReadDate() {
            return ReadDate;
        }

        public void setReadDate(String readDate) {
            ReadDate = readDate;
        }

        public String getPushType() {
            return PushType;
        }

        public void setPushType(String pushType) {
            PushType = pushType;
        }

        public String getSendDate() {
            return SendDate;
        }

        public void setSendDate(String sendDate) {
            SendDate = sendDate;
        }
    }
}
