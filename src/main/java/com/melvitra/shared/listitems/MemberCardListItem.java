/*
 * Builds member-card entries: the factory stores basic info, a single price attribute under key 22
 * and an attached JSON object.
 */
package com.melvitra.shared.listitems;

public class MemberCardListItem extends ListItem {
    
    public static final int I_PRICE                         = 22;
    
    /**
     * priceInCents is passed through without conversion. hasJson becomes text, 1 turning into "1",
     * for the fourth basic-info value, with hasChildren and state after it.
     */
    public final static MemberCardListItem getInstance(Object jsonData, int hasJson, int hasChildren,
                                                String name, String urlParameters, String imageUrl, 
                                                int state, String priceInCents) {
        MemberCardListItem lli = new MemberCardListItem();
        
        lli.setBasicInfo(name, urlParameters, imageUrl, String.valueOf(hasJson), hasChildren, state);
        lli.setAttributes(new int[] { I_PRICE },
                          new String[] { priceInCents });
        
        lli.setJsonData(jsonData);
        
        return lli;
    }
    

    public MemberCardListItem() {
        super(9104);
    }
}
