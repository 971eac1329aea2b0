/*
 * Describes a golf course as a list item. It holds a title and subtitle, a club ID, an image URL
 * with photo credit, guest rules, two length values, a last-played time and coordinates. Three
 * constructors take the ID only, the ID with coordinates, or every field. Fields a constructor
 * does not set keep Java defaults: null for strings and 0 for numbers. Each constructor tags the
 * item with type 7201 through BaseJsonItem, and getters and setters then read or replace single
 * fields.
 */
package com.zalledor.cadee.data.list;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.io.Serializable;

public class GolfCourtListData extends BaseJsonItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Static, so Gson does not serialize it as a field; its value only reaches the item through
     * each constructor's super call.
     */
    private static int ITEM_TYPE = 7201;
    private String title;
    private String subtitle;

    @JsonAPIName("clubid")
    @SerializedName("clubid")
    private String clubID;


    @JsonAPIName("imageurl")
    @SerializedName("imageurl")
    private String imageURL;

    @JsonAPIName("photocredit")
    @SerializedName("photocredit")
    private String photoCredit;

    @JsonAPIName("guestrules")
    @SerializedName("guestrules")
    private String guestRules;

    private int length;

    /**
     * Only Gson's SerializedName is present on this field and on lengthInMetre below, so these two
     * carry no JsonAPIName key, unlike the annotated fields above.
     */
    @SerializedName("lastplayed")
    private long lastPlayed;

    @SerializedName("lengthmetre")
    private int lengthInMetre;

    /**
     * Both coordinates are plain doubles with no range check here, so any value, including 0.0
     * from the shorter constructors, is stored as given.
     */
    private double latitude;
    private double longitude;

    /**
     * Leaves every other field at its default: title, subtitle and the other strings are null, and
     * length, lastPlayed and the coordinates are 0 until setters run.
     */
    public GolfCourtListData(String id) {
        super(id, ITEM_TYPE, 0);
    }

    /**
     * Sets only the position; the text fields stay null and the numeric ones 0 unless the setters
     * are called afterwards.
     */
    public GolfCourtListData(String id, double latitude, double longitude) {
        super(id, ITEM_TYPE, 0);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Arguments come in the order id, clubID, title, subtitle, imageURL, photoCredit, guestRules,
     * then the numbers. Five adjacent Strings and the final latitude/longitude pair can be swapped
     * without a compile error, and the values are then stored in the wrong fields.
     */
    public GolfCourtListData(String id, String clubID, String title, String subtitle, String imageURL, String photoCredit, String guestRules, int length, long lastPlayed, int lengthInMetre, double latitude,
                             double longitude) {
        super(id, ITEM_TYPE, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.imageURL = imageURL;
        this.clubID = clubID;

        this.photoCredit = photoCredit;
        this.guestRules = guestRules;
        this.length = length;
        this.lastPlayed = lastPlayed;
        this.lengthInMetre = lengthInMetre;

        this.latitude = latitude;
        this.longitude = longitude;

    }

    public String getClubID() {
        return this.clubID;
    }

    public void setClubID(String bagID) {
        this.clubID = bagID;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getPhotoCredit() {
        return this.photoCredit;
    }

    public void setPhotoCredit(String photoCredit) {
        this.photoCredit = photoCredit;
    }

    public String getGuestRules() {
        return this.guestRules;
    }

    public void setGuestRules(String guestRules) {
        this.guestRules = guestRules;
    }

    public int getLength() {
        return this.length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public long getLastPlayed() {
        return this.lastPlayed;
    }

    public void setLastPlayed(long lastPlayed) {
        this.lastPlayed = lastPlayed;
    }

    public int getLengthInMetre() {
        return this.lengthInMetre;
    }

    public void setLengthInMetre(int lengthInMetre) {
        this.lengthInMetre = lengthInMetre;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
