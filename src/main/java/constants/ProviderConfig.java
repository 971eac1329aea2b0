/*
 * Content provider codes; the two Flickr variants use the neighbouring values 11 and 12.
 */
package constants;

public class ProviderConfig 
{
	public static final int CONTENT_PROVIDER_WHYSH = 2;
    public static final int CONTENT_PROVIDER_WEB_SEARCH = 10;
	public static final int CONTENT_PROVIDER_FLICKR = 11;
    public static final int CONTENT_PROVIDER_FLICKR_APP_IMP = 12;
}
