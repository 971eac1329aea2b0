/*
 * Integer codes for ad types; the placements use 1 to 3 and the in-list kinds use 10 to 12.
 */
package constants;

public class AdConfig
{
    public static final int AD_TYPE_FULLSCREEN = 1;
    public static final int AD_TYPE_BANNER = 2;
    public static final int AD_TYPE_INTERSTITIAL = 3;

    public static final int AD_TYPE_INLIST_USER = 10;
    public static final int AD_TYPE_INLIST_TENT = 11;
    public static final int AD_TYPE_INLIST_EVENT = 12;	
}
