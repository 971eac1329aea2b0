/*
 * Builds a menu detail item. getInstance creates the item, gives it one empty section and one
 * empty string attribute, sets title, menu text, expiry and ids as basic info, and stores menu id,
 * content id, price and posting link as strings under the I_ constants.
 */
package com.melvitra.shared.detailitems.hotel;

import com.melvitra.shared.detailitems.DetailItem;

public class MenuDetailItem extends DetailItem {

    public static final int I_MENUID = 1;
    
    public static final int I_CONTENTPARTNERID = 2;
    
    public static final int I_PRICE = 3;
    
    public static final int I_POSTING_LINK = 5;

    public MenuDetailItem() {
        super(8006);
    }

    /** Factory method to build a MenuDetailItem*/
    public static final MenuDetailItem getInstance(String a_title,
            String a_menuText, String a_expires, String a_menuId,
            int a_contentId, String a_price, String a_postingLink) {
        MenuDetailItem l_detailItem = new MenuDetailItem(); 
        // ---- Set the sections-ids and description ----
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
        
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        // ---- Set the basic information of the item ----
        l_detailItem.setBasicInfo(a_title, a_menuText, a_expires, a_menuId,
                a_contentId);
        
        // Four keys pair by position with four values. String.valueOf leaves the string price and
        // link as they are, but turns a null value into the text "null". a_contentId 5 is stored
        // as "5".
        l_detailItem.setIdentifiers(new int[] { MenuDetailItem.I_MENUID,
                MenuDetailItem.I_CONTENTPARTNERID, 
                MenuDetailItem.I_PRICE, 
                MenuDetailItem.I_POSTING_LINK}, new String[] {
                a_menuId, String.valueOf(a_contentId), 
                String.valueOf(a_price),
                String.valueOf(a_postingLink)});
        return l_detailItem;
    }
    
    
    public String toString() {
        return "MenuDetailItem ".concat(getTitle());
    }
}
