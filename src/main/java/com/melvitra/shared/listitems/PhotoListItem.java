/*
 * Builds photo entries through two factories that write the same four attributes. Only the plain
 * one defaults a null title and subtitle to empty strings, and only the other attaches a JSON
 * object. toString prefixes the basic info with the class name.
 */
package com.melvitra.shared.listitems;

public class PhotoListItem extends ListItem {
    
    public static final int I_IMAGEID                  = 0;
    public static final int I_IMAGE_PROVID             = 1;
    public static final int I_RATING                   = 3;
    public static final int I_PHOTO_URL                = 5;
    
    /**
     * The id string is used unchanged both in the basic info and under I_IMAGEID. Rating 4 becomes
     * "4", and the photo URL is stored under key 5.
     */
    public final static PhotoListItem getInstance(String title, String subtitle, String imgUrl, String id, int providerId, String photoUrl, int rating) {
        PhotoListItem pli = new PhotoListItem();
        
        if (title == null) {
            title = "";
        }
        if (subtitle == null) {
            subtitle = "";
        }
        pli.setBasicInfo(title, subtitle, imgUrl, id, providerId, 0);
        pli.setAttributes(new int[] { I_IMAGEID, I_IMAGE_PROVID, I_RATING, I_PHOTO_URL },
                          new String[] { id, String.valueOf(providerId), String.valueOf(rating), photoUrl });
        return pli;
    }
    
    /**
     * A null title or subtitle is passed on as null, since this overload skips the empty-string
     * defaults.
     */
    public final static PhotoListItem getInstance (Object jsonData, String title, String subtitle, String imgUrl, String id, int providerId, String photoUrl, int rating) {
        PhotoListItem pli = new PhotoListItem();
        
        pli.setBasicInfo(title, subtitle, imgUrl, id, providerId, 0);
        pli.setAttributes(new int[] { I_IMAGEID, I_IMAGE_PROVID, I_RATING, I_PHOTO_URL },
                          new String[] { id, String.valueOf(providerId), String.valueOf(rating), photoUrl });
        
        pli.setJsonData(jsonData);
        
        return pli;
    }

    public PhotoListItem() {
        super(1300);
    }
    
    public String toString() {
        return "PhotoListItem " + getBasicInfo();
    }
}
