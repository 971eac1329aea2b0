/*
 * Builds partner entries: the factory replaces a null title or subtitle with an empty string, then
 * stores the basic info and eight text attributes. The protected constructor leaves the factory as
 * the way in from outside the package and its subclasses.
 */
package com.melvitra.shared.listitems;

public class PartnerListItem extends ListItem {

    public static final int I_ID =                   0;
    public static final int I_PROVID =               1;
    public static final int I_DISTANCE =            10;
    public static final int I_LATITUDE =            11;
    public static final int I_LONGITUDE =           12;
    public static final int I_STREET =              13;
    public static final int I_PLACE =               14;
    public static final int I_CLASSIFICATION =      30;

    /**
     * Parameters arrive with longitude before latitude, but the arrays put latitude under key 11
     * and longitude under key 12, so callers must keep this order. Street and place are passed
     * through without the empty-string default.
     */
    public final static PartnerListItem getInstance(String title, String subtitle, String imageUrl, int id, int prov, int distance, double longitude, double latitude, String street, String place, int classification) {
        PartnerListItem pli = new PartnerListItem();
        
        if (title == null) {
            title = "";
        }
        if (subtitle == null) {
            subtitle = "";
        }
        pli.setBasicInfo(title, subtitle, imageUrl, String.valueOf(id), prov, 0);
        pli.setAttributes(new int[] { I_ID, I_PROVID, I_DISTANCE, I_LATITUDE, I_LONGITUDE, I_STREET, I_PLACE, I_CLASSIFICATION },
                          new String[] { String.valueOf(id), String.valueOf(prov), String.valueOf(distance), String.valueOf(latitude), String.valueOf(longitude), street, place, String.valueOf(classification) });
        return pli;
    }
    
    protected PartnerListItem() {
        super(1600);
    }
}
