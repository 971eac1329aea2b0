/*
 * Builds purchase entries: the factory stores title, image URL, id, child count and quantity as
 * basic info with an empty subtitle, plus identifier, value and subscription type as text
 * attributes and a JSON object.
 */
package com.melvitra.shared.listitems;

public class PurchaseListItem extends ListItem {

    public static final int I_IDENTIFIER      = 1;
    public static final int I_VALUE           = 2;
    public static final int I_SUBSCRIPTION_TYPE = 3;
    
    public static final PurchaseListItem getInstance(Object jsonData, String title, String imageUrl, 
                                                     int id, int cChild, int quantity, String identifier, int value, int subscriptionType) {
        PurchaseListItem li = new PurchaseListItem();
        
        li.setBasicInfo(title, "", imageUrl, String.valueOf(id), cChild, quantity);
        // value 499 and subscriptionType 2 are stored as "499" and "2"; the identifier is passed
        // through unchanged.
        li.setAttributes(new int[] { I_IDENTIFIER, I_VALUE, I_SUBSCRIPTION_TYPE},
                         new String[] { identifier, String.valueOf(value), String.valueOf(subscriptionType)});
        li.setJsonData(jsonData);
        return li;
    }
    
    public PurchaseListItem() {
        super(9106);
    }
    
}
