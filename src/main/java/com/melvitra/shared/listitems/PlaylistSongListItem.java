/*
 * Builds playlist-song entries: one factory maps 25 inputs to 25 keyed text attributes, including
 * five numbered buy-link name and URL pairs in keys 30 to 39. toString prefixes the basic info
 * with the class name.
 */
package com.melvitra.shared.listitems;

public class PlaylistSongListItem extends ListItem {

    public static final int I_ID           = 0;
    public static final int I_STARTTIME    = 1;
    public static final int I_IMAGE_URL    = 2;
    public static final int I_SONGWRITER   = 3;
    public static final int I_RELEASEDATE  = 4;
    public static final int I_LENGTH       = 5;
    public static final int I_TITLEPOS     = 6;
    public static final int I_ALBUM        = 10;
    public static final int I_ALBUM_INFO   = 11;
    public static final int I_ALBUM_LABEL  = 12;
    public static final int I_LABEL        = 13;
    public static final int I_WIKILINK     = 14;
    public static final int I_ARTISTLINK   = 15;
    public static final int I_PROV_ID      = 16;
    public static final int I_ADDED_FAV_TIME = 17;
    public static final int I_BUY_LINK_NAME_0= 30;
    public static final int I_BUY_LINK_URL_0 = 31;
    public static final int I_BUY_LINK_NAME_1= 32;
    public static final int I_BUY_LINK_URL_1 = 33;
    public static final int I_BUY_LINK_NAME_2= 34;
    public static final int I_BUY_LINK_URL_2 = 35;
    public static final int I_BUY_LINK_NAME_3= 36;
    public static final int I_BUY_LINK_URL_3 = 37;
    public static final int I_BUY_LINK_NAME_4= 38;
    public static final int I_BUY_LINK_URL_4 = 39;
    
    
    
    /**
     * prId is parsed with Integer.valueOf for the basic info, so a null or non-numeric prId throws
     * NumberFormatException, while the I_PROV_ID attribute keeps the original string. Two image
     * values arrive: imgUrl goes to the basic info and imageUrl to I_IMAGE_URL.
     */
    public static PlaylistSongListItem getNewInstance(String name, String category, String imgUrl, String urId, String prId, long startTime, String imageUrl, String songwriter, long releaseDate, int length, int titlePos, String album, String albumInformation, String label, String labelInformation, String labelWikiLink, String artistWikiLink, long addedFavTime,
                                                      String buyLinkName0, String buyLinkUrl0, String buyLinkName1, String buyLinkUrl1, String buyLinkName2, String buyLinkUrl2, String buyLinkName3, String buyLinkUrl3, String buyLinkName4, String buyLinkUrl4) {
        PlaylistSongListItem psli = new PlaylistSongListItem();
        
        psli.setBasicInfo(name, category, imgUrl, urId, Integer.valueOf(prId), 0);
        // The key array lists I_PROV_ID second even though its number is 16. Pairing is by
        // position, not by key value, so the 25 keys and 25 values must keep matching order. Longs
        // and ints become text, so length 215 becomes "215". Buy-link names and URLs are stored as
        // passed.
        psli.setAttributes(new int[] { I_ID, I_PROV_ID, I_STARTTIME, I_IMAGE_URL, I_SONGWRITER, I_RELEASEDATE, I_LENGTH, I_TITLEPOS, I_ALBUM, I_ALBUM_INFO, I_ALBUM_LABEL, I_LABEL, I_WIKILINK, I_ARTISTLINK, I_ADDED_FAV_TIME,
                                               I_BUY_LINK_NAME_0, I_BUY_LINK_URL_0, I_BUY_LINK_NAME_1, I_BUY_LINK_URL_1, I_BUY_LINK_NAME_2, I_BUY_LINK_URL_2, I_BUY_LINK_NAME_3, I_BUY_LINK_URL_3, I_BUY_LINK_NAME_4, I_BUY_LINK_URL_4 }, 
                            new String[] { urId, prId, String.valueOf(startTime), imageUrl, songwriter, Long.toString(releaseDate), String.valueOf(length), Integer.toString(titlePos), album, albumInformation, label, labelInformation, labelWikiLink, artistWikiLink, String.valueOf(addedFavTime),
                                           buyLinkName0, buyLinkUrl0, buyLinkName1, buyLinkUrl1, buyLinkName2, buyLinkUrl2, buyLinkName3, buyLinkUrl3, buyLinkName4, buyLinkUrl4 });
        return psli;
    }

    public PlaylistSongListItem() {
        super(120);
    }

    public String toString() {
        return "PlaylistSongListItem " + getBasicInfo();
    }

}
