/*
 * Builds a list item for a link with type code 130, keeping the link URL as extended info and a
 * file URL as an attribute.
 */
package com.melvitra.shared.listitems;

public class LinkListItem extends ListItem
{
	public final static int I_ID 					= 0;
	public final static int I_LINK_URL 				= 1;
	public final static int I_PROV_ID 				= 2;	
	
	public LinkListItem()
	{
		super(130);
	}
	
	
	/**
	 * @param title
	 * @param linkURL
	 * @param iconURL
	 * @param pid
	 * @param fileURL
	 * @return
	 */
	public static LinkListItem getNewInstance(String title, String linkURL, String iconURL, int pid, String fileURL)
	{
		LinkListItem jli = new LinkListItem();
		// The pid text doubles as the item ID, while the provider ID and sub type are both 0.
		jli.setBasicInfo(title, linkURL, iconURL, String.valueOf(pid),0,0);
		// Only I_ID and I_LINK_URL are set, and I_LINK_URL holds fileURL rather than linkURL.
		jli.setAttributes(new int[] {LinkListItem.I_ID, LinkListItem.I_LINK_URL},
									 new String[] {String.valueOf(pid), fileURL } );
		return jli;
	}	
	
	public String toString()
	{
		return "LinkListItem ".concat(getBasicInfo());
	}
}
