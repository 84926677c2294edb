/*
 * Holds the list of events from a post-login event response. Each EventList entry maps one JSON
 * object, and every value, dates and times included, is kept as a string exactly as received. The
 * accessors read and replace the list reference directly, with no copying.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostLoginEventData {

    private List<EventList> PostLoginEvents = null;

    public List<EventList> getEventList() {
        return PostLoginEvents;
    }

    public void setEventList(List<EventList> eventList) {
        this.PostLoginEvents = eventList;
    }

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
         * Kept as a String flag rather than a boolean, so comparisons must use the exact text
         * received.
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
