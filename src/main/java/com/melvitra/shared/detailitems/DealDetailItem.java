/*
 * Builds type 8500 deal detail items from one factory method that turns every argument into an
 * identifier key/value string. It also sets one untitled section 0 with one empty string
 * attribute. DetailItemFactory has no case for type 8500, so a stream reader returns a
 * BasicDetailItem that holds the same identifiers.
 */
package com.melvitra.shared.detailitems;

public class DealDetailItem extends DetailItem {
    public static final int I_DEALID = 0;
    public static final int I_DEAL_PROVIDER = 1;
    public static final int I_CATEGORY = 11;
    public static final int I_PRICE = 12;
    public static final int I_CREATOR = 13;
    public static final int I_FORWARD_LINK = 14;
    public static final int I_COMMENT_COUNT = 20;
    public static final int I_VOTE_COUNT = 21;
    public static final int I_DATE_TIMESTAMP_STRING = 15;
    public static final int I_SHOP_NAME = 31;
    public static final int I_HAS_VOTED = 32;
    public static final int I_PERMALINK = 33;
    public static final int I_DATE_TIMESTAMP = 10;
    public static final int I_COUNTRY_AT = 35;
    public static final int I_COUNTRY_DE = 36;
    public static final int I_EXPIRED = 37;

    public DealDetailItem() {
        super(8500);
    }

    public final static DealDetailItem getInstance(String title, String description, String imageURL, String dealID, int provider, String dateTimestamp, String category, String price, String creator, String forwardLink, int commentCount, int voteCount, String dateTimestampString, String shopName, int hasVoted, String permalink, String countryAt, String countryDe, int expired) {
        final DealDetailItem itemDetail = new DealDetailItem();
        // Sections are set before basic info; the setters only assign fields, so the call order
        // here has no effect.
        itemDetail.setSections(new int[]{0}, new String[]{""});
        itemDetail.setStringAttributes(new int[]{0},
                new String[]{""},
                new String[]{""}
                );
        itemDetail.setBasicInfo(title, description, imageURL, dealID, provider);
        
        // Int arguments become decimal strings so getIntProperty can parse them back, e.g. a
        // hasVoted of 1 is stored as "1" and a commentCount of 12 as "12". dateTimestamp and its
        // string form are stored as given.
        itemDetail.setIdentifiers(new int[]{I_DEALID, I_DEAL_PROVIDER, I_DATE_TIMESTAMP, I_CATEGORY, I_PRICE, I_CREATOR, I_FORWARD_LINK, I_COMMENT_COUNT, I_VOTE_COUNT, I_DATE_TIMESTAMP_STRING, I_SHOP_NAME, I_HAS_VOTED, I_PERMALINK, I_COUNTRY_AT, I_COUNTRY_DE, I_EXPIRED}, 
                new String[]{dealID, String.valueOf(provider), dateTimestamp, category, price, creator, forwardLink, String.valueOf(commentCount), String.valueOf(voteCount), dateTimestampString, shopName, String.valueOf(hasVoted), permalink, countryAt, countryDe, String.valueOf(expired)}
                );
        return itemDetail;
    }
    

    public String toString() {
        return "DealDetailItem ".concat(getTitle());
    }
}
