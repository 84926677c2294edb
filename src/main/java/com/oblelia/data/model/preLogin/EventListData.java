/*
 * Holds the list from an event list response and defines the type of each entry. The list field
 * has no @SerializedName, so under its default naming Gson binds it to the field name
 * "PreLoginEvents", not to the accessor names getEventList and setEventList. Each EventList entry
 * maps its fields to capitalised JSON keys such as "EventID" and "AllowRSVP", and keeps them all
 * as strings.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventListData {


    public List<EventList> getEventList() {
        return PreLoginEvents;
    }

    public void setEventList(List<EventList> eventList) {
        this.PreLoginEvents = eventList;
    }

    /**
     * Starts as null and stays null if the response has no "PreLoginEvents" key, so callers of
     * getEventList must handle null as well as an empty list.
     */
    private List<EventList> PreLoginEvents = null;


    public class EventList {
        @SerializedName("EventID")
        @Expose
        private String EventID;

        @SerializedName("Image")
        @Expose
        private String Image;

        @SerializedName("Title")
        @Expose
        private String Title;

        @SerializedName("Content")
        @Expose
        private String Content;
        @SerializedName("Venue")
        @Expose
        private String Venue;
        @SerializedName("EventDate")
        @Expose
        private String EventDate;
        @SerializedName("EventTime")
        @Expose
        private String EventTime;
        /**
         * Kept as a raw string; nothing in this class turns it into a boolean, so the caller does
         * any check on its value.
         */
        @SerializedName("AllowRSVP")
        @Expose
        private String AllowRSVP;

        public String getEventID() {
            return EventID;
        }

        public void setEventID(String eventID) {
            EventID = eventID;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getVenue() {
            return Venue;
        }

        public void setVenue(String venue) {
            Venue = venue;
        }

        public String getEventDate() {
            return EventDate;
        }

        public void setEventDate(String eventDate) {
            EventDate = eventDate;
        }

        public String getEventTime() {
            return EventTime;
        }

        public void setEventTime(String eventTime) {
            EventTime = eventTime;
        }

        public String getAllowRSVP() {
            return AllowRSVP;
        }

        public void setAllowRSVP(String allowRSVP) {
            AllowRSVP = allowRSVP;
        }
    }

}
