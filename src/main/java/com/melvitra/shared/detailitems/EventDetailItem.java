/*
 * Builds event records as DetailItems with type code 100, using overloaded static factories, one
 * per shape of source data. Each factory creates an empty instance, sets title, subtitle, image
 * URL, event id and partner id as basic info, then stores the other fields as text under the I_
 * codes by passing two parallel arrays of equal length to setIdentifiers. Most later factories add
 * placeholder sections or string attributes and attach the raw source object. The last factory
 * builds a dates section and an info section with a heading that depends on the language.
 */
package com.melvitra.shared.detailitems;

public class EventDetailItem extends DetailItem {
    /**
     * Identifier codes used as keys in the factories; the numbers belong to this class, e.g. town
     * is 16 here but 115 in POIDetailItem, while email, web site and phone use 110 to 112 as in
     * the other detail item classes.
     */
    public static final int I_EVENTPARTNERID = 2;
    public static final int I_PRIORITY = 3;
    public static final int I_ATTENDEES_COUNT = 4;
    public static final int I_SPECIALS_COUNT = 5;
    public static final int I_LBS_DISTANCE_IN_M = 10;
    public static final int I_LBS_LATITUDE = 11;
    public static final int I_LBS_LONGITUDE = 12;
    public static final int I_LOCATION = 13;
    public static final int I_TIME_COUNTDOWN_IN_H = 20;
    public static final int I_DATE_START = 21;
    public static final int I_DATE_END = 22;
    public static final int I_DATE_START_STRING = 23;
    public static final int I_IS_ATTENDING = 30;
    public static final int I_VIDEOID = 40;
    public static final int I_VIDEOPROVIDERID = 41;
    public static final int I_VIDEO_TITEL = 42;
    public static final int I_VIDEO_DESCRIPTION = 43;
    public static final int I_THUMBNAILURL = 44;
    public static final int I_VIDEOURL = 45;
    public static final int I_VIDEOCOUNT = 46;
    public static final int I_HOMEPAGE = 50;
    public static final int I_FACEBOOK_POST_URL = 60;
    public static final int I_FACEBOOK_POST_TEXT = 61;
    public static final int I_POSTING_LINK = 70;
    public static final int I_EMAIL_ADDRESS = 110;
    public static final int I_WEB_SITE = 111;
    public static final int I_PHONE_NUMBER = 112;
    public static final int I_BOOKING_URL = 121;
    public static final int I_TICKETS_FREE = 122;
    public static final int I_ADDRESS = 124;
    public static final int I_POLL_ABLE = 126;
    public static final int I_DATE_PRESALEEND = 120;
    public static final int I_DATE_COUNT = 125;
    public static final int I_IS_FAVORITE = 155;
    public static final int I_EVENTID = 1;
    public static final int I_IMAGE_COUNT = 150;
    /**
     * Declared last but numbered 16; only the numeric value goes into the keys arrays, so
     * declaration order has no effect.
     */
    public static final int I_TOWN = 16;
    
    /**
     * Protected, so code outside this package that does not subclass it has to use the static
     * factories; 100 is the type code passed to DetailItem.
     */
    protected EventDetailItem(){
        super(100);
    }
    
    //videoplayer constructor
    public static final EventDetailItem getInstance (final String title, final String subtitle, final String imageURL, 
        final String eventid, final int eventPartnerID, final int attendeesCount, final int specialsCount,
        final int radiusMeter, final double latitude, final double longitude, final int hoursCountdown, 
        final long UTCDateStart, final long UTCDateEnd,
        final boolean isAttending, final String videoid, final int provider, final String videotitle, final String videodescription,
        final String thumbnailURL, final String url, final int urlcount, final String homepage,
        final String fbURL, final String fbText){
        
        // Only basic info and identifiers are set here; this factory attaches no sections, string
        // attributes or raw data.
        final EventDetailItem edi = new EventDetailItem();
        edi.setBasicInfo(title, subtitle, imageURL, eventid, eventPartnerID);
        
        // 21 keys; each entry must stay at the same index as its value in the array below, so a
        // new field has to go in at the same position in both arrays.
        final int[] keys = new int[] {EventDetailItem.I_EVENTID, EventDetailItem.I_EVENTPARTNERID, EventDetailItem.I_ATTENDEES_COUNT, 
                            EventDetailItem.I_SPECIALS_COUNT,
                            EventDetailItem.I_LBS_DISTANCE_IN_M, EventDetailItem.I_LBS_LATITUDE, 
                            EventDetailItem.I_LBS_LONGITUDE,
                            EventDetailItem.I_TIME_COUNTDOWN_IN_H, EventDetailItem.I_DATE_START, 
                            EventDetailItem.I_DATE_END, EventDetailItem.I_IS_ATTENDING, EventDetailItem.I_VIDEOID, 
                            EventDetailItem.I_VIDEOPROVIDERID, EventDetailItem.I_VIDEO_TITEL, EventDetailItem.I_VIDEO_DESCRIPTION, 
                            EventDetailItem.I_THUMBNAILURL, EventDetailItem.I_VIDEOURL, EventDetailItem.I_VIDEOCOUNT,
                            EventDetailItem.I_HOMEPAGE, EventDetailItem.I_FACEBOOK_POST_URL, EventDetailItem.I_FACEBOOK_POST_TEXT,
        };
        
        // Numbers become decimal text, e.g. latitude 48.137 gives "48.137" and isAttending gives
        // "true" or "false". The String arguments also go through String.valueOf, so a null
        // videoid, homepage or fbText is stored as the text "null" and not as null.
        final String[] values = new String[] {eventid, String.valueOf(eventPartnerID), String.valueOf(attendeesCount), 
                            String.valueOf(specialsCount),
                            String.valueOf(radiusMeter), String.valueOf(latitude), String.valueOf(longitude),
                            String.valueOf(hoursCountdown), String.valueOf(UTCDateStart), 
                            String.valueOf(UTCDateEnd), String.valueOf(isAttending), String.valueOf(videoid),
                            String.valueOf(provider), String.valueOf(videotitle), String.valueOf(videodescription),
                            String.valueOf(thumbnailURL), String.valueOf(url), String.valueOf(urlcount), String.valueOf(homepage), String.valueOf(fbURL), String.valueOf(fbText)
        };
        
        edi.setIdentifiers(keys, values);
        return edi;
    }    
    
    /**
     * Booking variant: the same first fourteen fields as the video factory without the video
     * block, plus the booking URL.
     */
    public static final EventDetailItem getInstance (final String title, final String subtitle, final String imageURL, 
        final String eventid, final int eventPartnerID, final int attendeesCount, final int specialsCount,
        final int radiusMeter, final double latitude, final double longitude, final int hoursCountdown, 
        final long UTCDateStart, final long UTCDateEnd,
        final boolean isAttending, final String homepage,
        final String fbURL, final String fbText, String bookingURL){
        
        // As in the video factory, only basic info and identifiers are set, with no sections,
        // string attributes or raw data.
        final EventDetailItem edi = new EventDetailItem();
        edi.setBasicInfo(title, subtitle, imageURL, eventid, eventPartnerID);
        
        final int[] keys = new int[] {EventDetailItem.I_EVENTID, EventDetailItem.I_EVENTPARTNERID, EventDetailItem.I_ATTENDEES_COUNT, 
                            EventDetailItem.I_SPECIALS_COUNT,
                            EventDetailItem.I_LBS_DISTANCE_IN_M, EventDetailItem.I_LBS_LATITUDE, 
                            EventDetailItem.I_LBS_LONGITUDE,
                            EventDetailItem.I_TIME_COUNTDOWN_IN_H, EventDetailItem.I_DATE_START, 
                            EventDetailItem.I_DATE_END, EventDetailItem.I_IS_ATTENDING,
                            EventDetailItem.I_HOMEPAGE, EventDetailItem.I_FACEBOOK_POST_URL, EventDetailItem.I_FACEBOOK_POST_TEXT,
                            EventDetailItem.I_BOOKING_URL,
        };
        
        // bookingURL is passed unchanged, so a null stays null, while the homepage and Facebook
        // strings before it go through String.valueOf and a null becomes "null".
        final String[] values = new String[] {eventid, String.valueOf(eventPartnerID), String.valueOf(attendeesCount), 
                            String.valueOf(specialsCount),
                            String.valueOf(radiusMeter), String.valueOf(latitude), String.valueOf(longitude),
                            String.valueOf(hoursCountdown), String.valueOf(UTCDateStart), 
                            String.valueOf(UTCDateEnd), String.valueOf(isAttending), String.valueOf(homepage), String.valueOf(fbURL), String.valueOf(fbText),
                            bookingURL,
        };
        
        edi.setIdentifiers(keys, values);
        return edi;
    }
    
    /**
     * Contact variant: the timing and location fields of the booking factory plus address, start
     * date text, posting link, email, web site and phone, 20 keys in all, with no raw data.
     */
    public static final EventDetailItem getInstance (final String title, final String subtitle, final String imageURL, 
        final String eventid, final int eventPartnerID, final int attendeesCount, final int specialsCount,
        final int radiusMeter, final double latitude, final double longitude, final int hoursCountdown, 
        final long UTCDateStart, final long UTCDateEnd,
        final boolean isAttending, final String homepage,
        final String fbURL, final String fbText,
        final String address, final String startDateString, final String postingLink,
        final String emailAddress, final String webSite,final String phoneNumber
        ){
        
        final EventDetailItem edi = new EventDetailItem();
        edi.setBasicInfo(title, subtitle, imageURL, eventid, eventPartnerID);
        
        final int[] keys = new int[] {EventDetailItem.I_EVENTID, EventDetailItem.I_EVENTPARTNERID, EventDetailItem.I_ATTENDEES_COUNT, 
                            EventDetailItem.I_SPECIALS_COUNT,
                            EventDetailItem.I_LBS_DISTANCE_IN_M, EventDetailItem.I_LBS_LATITUDE, 
                            EventDetailItem.I_LBS_LONGITUDE,
                            EventDetailItem.I_TIME_COUNTDOWN_IN_H, EventDetailItem.I_DATE_START, 
                            EventDetailItem.I_DATE_END, EventDetailItem.I_IS_ATTENDING,
                            EventDetailItem.I_HOMEPAGE, EventDetailItem.I_FACEBOOK_POST_URL, EventDetailItem.I_FACEBOOK_POST_TEXT,
                            EventDetailItem.I_LOCATION, EventDetailItem.I_DATE_START_STRING,
                            EventDetailItem.I_POSTING_LINK,
                            EventDetailItem.I_EMAIL_ADDRESS, EventDetailItem.I_WEB_SITE,
                            EventDetailItem.I_PHONE_NUMBER,
        };
        
        // address goes under I_LOCATION and startDateString under I_DATE_START_STRING, both
        // unconverted, next to the long UTCDateStart already stored as decimal text under
        // I_DATE_START.
        final String[] values = new String[] {eventid, String.valueOf(eventPartnerID), String.valueOf(attendeesCount), 
                            String.valueOf(specialsCount),
                            String.valueOf(radiusMeter), String.valueOf(latitude), String.valueOf(longitude),
                            String.valueOf(hoursCountdown), String.valueOf(UTCDateStart), 
                            String.valueOf(UTCDateEnd), String.valueOf(isAttending), String.valueOf(homepage), String.valueOf(fbURL), String.valueOf(fbText),
                            address, startDateString,
                            postingLink,
                            emailAddress, webSite,
                            phoneNumber,
        };
        
        // A single section 0 with an empty title and one empty string attribute assigned to
        // section 0 act as placeholders; the event data itself travels in the identifiers.
        edi.setSections(new int[]{0}, new String[]{""});
        edi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        
        edi.setIdentifiers(keys, values);
        return edi;
    }
    
    
    
     /**
      * Raw-data variant of the contact factory: the same 20 keys and values in the same order.
      */
     public static final EventDetailItem getInstance (final Object rawData, final String title, final String subtitle, final String imageURL, 
        final String eventid, final int eventPartnerID, final int attendeesCount, final int specialsCount,
        final int radiusMeter, final double latitude, final double longitude, final int hoursCountdown, 
        final long UTCDateStart, final long UTCDateEnd,
        final boolean isAttending, final String homepage,
        final String fbURL, final String fbText,
        final String address, final String startDateString, final String postingLink,
        final String emailAddress, final String webSite,final String phoneNumber
        ){
        
        // Identical to the previous overload except that the raw source object is attached with
        // setJsonData before the identifiers are set.
        final EventDetailItem edi = new EventDetailItem();
        edi.setBasicInfo(title, subtitle, imageURL, eventid, eventPartnerID);
        
        final int[] keys = new int[] {EventDetailItem.I_EVENTID, EventDetailItem.I_EVENTPARTNERID, EventDetailItem.I_ATTENDEES_COUNT, 
                            EventDetailItem.I_SPECIALS_COUNT,
                            EventDetailItem.I_LBS_DISTANCE_IN_M, EventDetailItem.I_LBS_LATITUDE, 
                            EventDetailItem.I_LBS_LONGITUDE,
                            EventDetailItem.I_TIME_COUNTDOWN_IN_H, EventDetailItem.I_DATE_START, 
                            EventDetailItem.I_DATE_END, EventDetailItem.I_IS_ATTENDING,
                            EventDetailItem.I_HOMEPAGE, EventDetailItem.I_FACEBOOK_POST_URL, EventDetailItem.I_FACEBOOK_POST_TEXT,
                            EventDetailItem.I_LOCATION, EventDetailItem.I_DATE_START_STRING,
                            EventDetailItem.I_POSTING_LINK,
                            EventDetailItem.I_EMAIL_ADDRESS, EventDetailItem.I_WEB_SITE,
                            EventDetailItem.I_PHONE_NUMBER,
        };
        
        final String[] values = new String[] {eventid, String.valueOf(eventPartnerID), String.valueOf(attendeesCount), 
                            String.valueOf(specialsCount),
                            String.valueOf(radiusMeter), String.valueOf(latitude), String.valueOf(longitude),
                            String.valueOf(hoursCountdown), String.valueOf(UTCDateStart), 
                            String.valueOf(UTCDateEnd), String.valueOf(isAttending), String.valueOf(homepage), String.valueOf(fbURL), String.valueOf(fbText),
                            address, startDateString,
                            postingLink,
                            emailAddress, webSite,
                            phoneNumber,
        };
        
        edi.setSections(new int[]{0}, new String[]{""});
        edi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        // rawData is passed on as given; this factory never reads it.
        edi.setJsonData(rawData);
        edi.setIdentifiers(keys, values);
        return edi;
    }
     
     /**
      * Extends the raw-data variant with image count, favourite flag and town, giving 23 keys.
      */
     public static final EventDetailItem getInstance (final Object rawData, final String title, final String subtitle, final String imageURL, 
        final String eventid, final int eventPartnerID, final int attendeesCount, final int specialsCount,
        final int radiusMeter, final double latitude, final double longitude, final int hoursCountdown, 
        final long UTCDateStart, final long UTCDateEnd,
        final boolean isAttending, final String homepage,
        final String fbURL, final String fbText,
        final String address, final String startDateString, final String postingLink,
        final String emailAddress, final String webSite,final String phoneNumber,
        final int imageCount, final int isFavorite, final String town
        ){
        
        final EventDetailItem edi = new EventDetailItem();
        edi.setBasicInfo(title, subtitle, imageURL, eventid, eventPartnerID);
        
        final int[] keys = new int[] {EventDetailItem.I_EVENTID, EventDetailItem.I_EVENTPARTNERID, EventDetailItem.I_ATTENDEES_COUNT, 
                            EventDetailItem.I_SPECIALS_COUNT,
                            EventDetailItem.I_LBS_DISTANCE_IN_M, EventDetailItem.I_LBS_LATITUDE, 
                            EventDetailItem.I_LBS_LONGITUDE,
                            EventDetailItem.I_TIME_COUNTDOWN_IN_H, EventDetailItem.I_DATE_START, 
                            EventDetailItem.I_DATE_END, EventDetailItem.I_IS_ATTENDING,
                            EventDetailItem.I_HOMEPAGE, EventDetailItem.I_FACEBOOK_POST_URL, EventDetailItem.I_FACEBOOK_POST_TEXT,
                            EventDetailItem.I_LOCATION, EventDetailItem.I_DATE_START_STRING,
                            EventDetailItem.I_POSTING_LINK,
                            EventDetailItem.I_EMAIL_ADDRESS, EventDetailItem.I_WEB_SITE,
                            EventDetailItem.I_PHONE_NUMBER, EventDetailItem.I_IMAGE_COUNT, EventDetailItem.I_IS_FAVORITE,
                            EventDetailItem.I_TOWN
        };
        
        // isFavorite is an int here and is stored as its digits, e.g. 1 gives "1", whereas the
        // dates-and-info factory below stores a boolean as "true" or "false". town is stored
        // unconverted, so null stays null.
        final String[] values = new String[] {eventid, String.valueOf(eventPartnerID), String.valueOf(attendeesCount), 
                            String.valueOf(specialsCount),
                            String.valueOf(radiusMeter), String.valueOf(latitude), String.valueOf(longitude),
                            String.valueOf(hoursCountdown), String.valueOf(UTCDateStart), 
                            String.valueOf(UTCDateEnd), String.valueOf(isAttending), String.valueOf(homepage), String.valueOf(fbURL), String.valueOf(fbText),
                            address, startDateString,
                            postingLink,
                            emailAddress, webSite,
                            phoneNumber, String.valueOf(imageCount), String.valueOf(isFavorite),
                            town
        };
        
        edi.setSections(new int[]{0}, new String[]{""});
        edi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        edi.setJsonData(rawData);
        edi.setIdentifiers(keys, values);
        return edi;
    }     
    /**
     * Like the previous overload plus addressShort as a 24th value: the full address stays under
     * I_LOCATION and addressShort is stored under I_ADDRESS.
     */
    public static final EventDetailItem getInstanceNenerede (final Object rawData, final String title, final String subtitle, final String imageURL, 
        final String eventid, final int eventPartnerID, final int attendeesCount, final int specialsCount,
        final int radiusMeter, final double latitude, final double longitude, final int hoursCountdown, 
        final long UTCDateStart, final long UTCDateEnd,
        final boolean isAttending, final String homepage,
        final String fbURL, final String fbText,
        final String address, final String startDateString, final String postingLink,
        final String emailAddress, final String webSite,final String phoneNumber,
        final int imageCount, final int isFavorite, final String town,
        final String addressShort
        ){

        final EventDetailItem edi = new EventDetailItem();
        edi.setBasicInfo(title, subtitle, imageURL, eventid, eventPartnerID);

        final int[] keys = new int[] {EventDetailItem.I_EVENTID, EventDetailItem.I_EVENTPARTNERID, EventDetailItem.I_ATTENDEES_COUNT,
                            EventDetailItem.I_SPECIALS_COUNT,
                            EventDetailItem.I_LBS_DISTANCE_IN_M, EventDetailItem.I_LBS_LATITUDE,
                            EventDetailItem.I_LBS_LONGITUDE,
                            EventDetailItem.I_TIME_COUNTDOWN_IN_H, EventDetailItem.I_DATE_START,
                            EventDetailItem.I_DATE_END, EventDetailItem.I_IS_ATTENDING,
                            EventDetailItem.I_HOMEPAGE, EventDetailItem.I_FACEBOOK_POST_URL, EventDetailItem.I_FACEBOOK_POST_TEXT,
                            EventDetailItem.I_LOCATION, EventDetailItem.I_DATE_START_STRING,
                            EventDetailItem.I_POSTING_LINK,
                            EventDetailItem.I_EMAIL_ADDRESS, EventDetailItem.I_WEB_SITE,
                            EventDetailItem.I_PHONE_NUMBER, EventDetailItem.I_IMAGE_COUNT, EventDetailItem.I_IS_FAVORITE,
                            EventDetailItem.I_TOWN, EventDetailItem.I_ADDRESS
        };

        final String[] values = new String[] {eventid, String.valueOf(eventPartnerID), String.valueOf(attendeesCount),
                            String.valueOf(specialsCount),
                            String.valueOf(radiusMeter), String.valueOf(latitude), String.valueOf(longitude),
                            String.valueOf(hoursCountdown), String.valueOf(UTCDateStart),
                            String.valueOf(UTCDateEnd), String.valueOf(isAttending), String.valueOf(homepage), String.valueOf(fbURL), String.valueOf(fbText),
                            address, startDateString,
                            postingLink,
                            emailAddress, webSite,
                            phoneNumber, String.valueOf(imageCount), String.valueOf(isFavorite),
                            town, addressShort
        };

        // Only the string attribute placeholder is set; this factory makes no setSections call,
        // unlike the three overloads above.
        edi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        edi.setJsonData(rawData);
        edi.setIdentifiers(keys, values);
        return edi;
    }
     
     // event details with a dates section and an info section
     public static final EventDetailItem getInstance (final String title, final String subtitle, final String imageURL, 
        final String eventid, final int eventPartnerID, final int attendeesCount,
        final double latitude, final double longitude, 
        final String location, final String emailAddress, final String webSite,
        final String phoneNumber, final String bookingURL, final int ticketsFree,
        final int priority, final String address, final int dateCount,
        final String fullDescription, String longDescription, final int pollable, String lang, final boolean isFavorite){
         
        // The subtitle is left out of the basic info, which gets an empty string, and is instead
        // placed as a string attribute of the info section further down.
        final EventDetailItem edi = new EventDetailItem();
        edi.setBasicInfo(title, "", imageURL, eventid, eventPartnerID);
        
        // 13 keys; in this shape the event id and partner id appear only in the basic info and not
        // among the identifiers.
        final int[] keys = new int[] {
    		   EventDetailItem.I_LBS_LATITUDE, 
               EventDetailItem.I_LBS_LONGITUDE,
               EventDetailItem.I_LOCATION,
               EventDetailItem.I_EMAIL_ADDRESS, EventDetailItem.I_WEB_SITE, EventDetailItem.I_PHONE_NUMBER,
               EventDetailItem.I_BOOKING_URL,EventDetailItem.I_TICKETS_FREE,
               EventDetailItem.I_PRIORITY, EventDetailItem.I_ADDRESS, EventDetailItem.I_DATE_COUNT, 
               EventDetailItem.I_POLL_ABLE, EventDetailItem.I_IS_FAVORITE
               };
        
        // isFavorite is a boolean here and is stored as "true" or "false". Location, the contact
        // fields, the booking URL and the address are stored unconverted, so any null stays null.
        final String[] values = new String[] {
    		    String.valueOf(latitude), String.valueOf(longitude), location,
                emailAddress, webSite, phoneNumber, bookingURL, String.valueOf(ticketsFree),
                String.valueOf(priority), address, 
                String.valueOf(dateCount), String.valueOf(pollable), String.valueOf(isFavorite)     
        };

        // Heading of the dates section: German only when lang is exactly "de", English otherwise,
        // and plural only when there is more than one date. For example, dateCount 3 with "de"
        // gives "Termine", 1 with "en" gives "Date", and 0 also takes the singular. lang must not
        // be null, because equals is called on it.
        String dateName = lang.equals("de") ? 
        		dateCount > 1 ? "Termine":"Termin" : 
        			dateCount > 1 ? "Dates" : "Date";
        String infoName = "Info";
        
        // Two sections: index 0 carries the date heading and index 1 the fixed heading "Info".
        edi.setSections(new int[]{0,1}, new String[]{dateName, infoName});
        // The first array assigns each string attribute to a section: fullDescription and
        // longDescription go to section 0 and subtitle to section 1. The three arrays are kept at
        // equal length, one entry per attribute, with empty labels.
        edi.setStringAttributes(new int[]{0,0,1}, new String[]{"","",""}, new String[]{fullDescription, longDescription, subtitle});
        edi.setIdentifiers(keys, values);
        return edi;
    }    
    
    /**
     * Labels the item by its title; string concatenation yields "EventDetailItem null" if getTitle
     * returns null.
     */
    @Override
    public String toString() {
        return "EventDetailItem " + getTitle();
    }
    
}
