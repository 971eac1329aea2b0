/*
 * Gson model for one search hit. Each annotated field takes the JSON key named in its
 * SerializedName, and the nested OpeningHours, Address, Rating and Booking classes hold the
 * structured parts. Most getters pass fields through. A few derive values, namely the booking URL,
 * the "new" flag and the first opening-hours text, and these cope with absent data. cachedDistance
 * carries no SerializedName and is set through setCachedDistance.
 */
package at.renmevik.gourmet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlgoliaResult {


    @SerializedName("uid")
    private String itemId;

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;

    @SerializedName("opening_hours")
    private List<OpeningHours> openingHours;

    @SerializedName("opening_hours_text")
    private List<String> openingHoursText;

    @SerializedName("rating")
    private Rating rating;

    @SerializedName("address")
    private Address address;

    @SerializedName("phone")
    private String phoneNumber;

    @SerializedName("email")
    private String email;


    /**
     * Holds the raw "flags" list; isNew() scans it for the value "new".
     */
    @SerializedName("flags")
    private List<String> isNew;

    @SerializedName("booking")
    private Booking booking;

    private float cachedDistance;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<OpeningHours> getOpeningHours() {
        return openingHours;
    }

    public Rating getRating() {
        return rating;
    }

    public Address getAddress() {
        return address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getItemId() {
        return itemId;
    }

    public String getBookingUrl() {
        // Returns null when the hit has no booking object, so callers must check before using the
        // URL.
        if (booking == null) {
            return null;
        } else {
            return booking.getUrl();
        }
    }

    /**
     * True only if some flag equals "new" exactly, case included; a null or empty list gives
     * false. Example: ["top", "new"] returns true.
     */
    public boolean isNew() {
        if (isNew != null && !isNew.isEmpty()) {
            for (String flag : isNew)
                if (flag.equals("new"))
                    return true;
        }

        return false;
    }

    /**
     * Only the first text entry is used; a missing or empty list gives "" rather than null.
     */
    public String getOpeningHoursText() {
        if (openingHoursText == null || openingHoursText.isEmpty())
            return "";
        else
            return openingHoursText.get(0);
    }

    public float getCachedDistance() {
        return cachedDistance;
    }

    public void setCachedDistance(float cachedDistance) {
        this.cachedDistance = cachedDistance;
    }

    public class OpeningHours implements Serializable {

        @SerializedName("weekday")
        private String weekday;
        @SerializedName("from")
        private String from;
        @SerializedName("to")
        private String to;

        /**
         * Example: weekday "Mo", from "11:00" and to "22:00" give "Mo: 11:00-22:00"; any unset
         * part prints as "null".
         */
        @Override
        public String toString() {
            return weekday + ": " + from + "-" + to;
        }
    }

    public class Address implements Serializable {

        /**
         * Coordinates arrive as strings and are not parsed here.
         */
        @SerializedName("lat")
        private String latitude;
        @SerializedName("lon")
        private String longitude;
        @SerializedName("line1")
        private String line1;
        @SerializedName("city")
        private String city;
        @SerializedName("zip")
        private String zip;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLine1() {
            return line1;
        }

        public String getCity() {
            return city;
        }

        public String getZip() {
            return zip;
        }
    }

    public class Rating implements Serializable {

        @SerializedName("points_total")
        private int totalPoints;

        public int getTotalPoints() {
            return totalPoints;
        }
    }

    /**
     * Private, so its URL is reachable only through getBookingUrl.
     */
    private class Booking implements Serializable {

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }

}
