/*
 * Builds photo-album entries: the factory defaults a null title and subtitle to empty strings,
 * then stores the album id, provider and picture count as text attributes.
 */
package com.melvitra.shared.listitems;

public class PhotoAlbumListItem extends ListItem {
    
    public static final int I_ALBUMID        = 0;
    public static final int I_ALBUM_PROVIDER = 1;
    public static final int I_PICTURES_COUNT = 5;
    
    public final static PhotoAlbumListItem getInstance(String albumId, int albumProvider, int picturesCount, String title, String subtitle, String imageUrl) {
        PhotoAlbumListItem pli = new PhotoAlbumListItem();
        
        if (title == null) {
            title = "";
        }
        if (subtitle == null) {
            subtitle = "";
        }
        pli.setBasicInfo(title, subtitle, imageUrl, albumId, albumProvider, 0);
        // String.valueOf on a null albumId yields the text "null" here, while the basic info
        // receives albumId itself. A count of 12 pictures becomes "12".
        pli.setAttributes(new int[] { I_ALBUMID, I_ALBUM_PROVIDER, I_PICTURES_COUNT },
                          new String[] { String.valueOf(albumId), String.valueOf(albumProvider), String.valueOf(picturesCount) });
        return pli;
    }
    

    public PhotoAlbumListItem() {
        super(1200);
    }
    
    public String toString() {
        return "PhotoAlbumListItem " + getBasicInfo();
    }
}
