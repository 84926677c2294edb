/*
 * Event details parsed by Gson from a JSON object: an identifier, title, content, venue, image,
 * date, time and an RSVP flag. Every value is a string, including the date, the time and
 * AllowRSVP, so any parsing or flag comparison happens in callers. Missing keys leave fields null,
 * and the accessors add no checks.
 */
package com.oblelia.data.model.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreLoginEventData {

    /**
     * AllowRSVP is text rather than a boolean, so code that decides whether to offer an RSVP must
     * compare the string itself.
     */
    @Expose
    @SerializedName("AllowRSVP")
    private String AllowRSVP;

    @Expose
    @SerializedName("EventTime")
    private String EventTime;

    /**
     * EventDate and EventTime arrive as separate strings; callers must combine them to get a
     * date-time.
     */
    @Expose
    @SerializedName("EventDate")
    private String EventDate;

    @Expose
    @SerializedName("EventID")
    private String EventID;
    @Expose
    @SerializedName("Image")
    private String Image;
    @Expose
    @SerializedName("Title")
    private String Title;
    @Expose
    @SerializedName("Content")
    private String Content;
    @Expose
    @SerializedName("Venue")
    private String Venue;

    public String getEventID() {
        return EventID;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the
     * field.
     */
    public void setEventID(String EventID) {
        this.EventID = EventID;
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
