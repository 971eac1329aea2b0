/*
 * Builds playlist song entries through one factory that takes every song field plus up to five buy
 * links as name/URL pairs. The factory first sets one empty section and attribute, then the basic
 * info, and then 25 identifiers keyed by the I_ constants. Keys below 0x1E cover song and album
 * data. From 0x1E on, names and URLs alternate: the name of link n is at 0x1E + 2n and its URL one
 * above, so link 2 uses 0x22 for the name and 0x23 for the URL.
 */
package com.melvitra.shared.detailitems;

public class PlayListSongDetailItem extends DetailItem{
	public static final int I_ID					= 0x00;
	public static final int I_STARTTIME				= 0x01;
	public static final int I_IMAGE_URL				= 0x02;
	public static final int I_SONGWRITER			= 0x03;
	public static final int I_RELEASEDATE			= 0x04;
	public static final int I_LENGTH				= 0x05;
	public static final int I_TITLEPOS				= 0x06;
	public static final int I_ALBUM					= 0x0A;
	public static final int I_ALBUM_INFO			= 0x0B;
	public static final int I_ALBUM_LABEL			= 0x0C;
	public static final int I_LABEL					= 0x0D;
	public static final int I_WIKILINK				= 0x0E;
	public static final int I_ARTISTLINK			= 0x0F;
	public static final int I_ADDED_FAV_TIME		= 0x11;
	public static final int I_PROV_ID				= 0x10;
	public static final int I_BUY_LINK_NAME_0		= 0x1E;
	public static final int I_BUY_LINK_URL_0		= 0x1F;
	public static final int I_BUY_LINK_NAME_1		= 0x20;
	public static final int I_BUY_LINK_URL_1		= 0x21;
	public static final int I_BUY_LINK_NAME_2		= 0x22;
	public static final int I_BUY_LINK_URL_2		= 0x23;
	public static final int I_BUY_LINK_NAME_3		= 0x24;
	public static final int I_BUY_LINK_URL_3		= 0x25;
	public static final int I_BUY_LINK_NAME_4		= 0x26;
	public static final int I_BUY_LINK_URL_4		= 0x27;

	public PlayListSongDetailItem(){
		// 120 is the value this class passes to the DetailItem constructor.
		super(120);
	}

	/**
	 * static method for getting an instance of a new playlist song detail item
	 * @param title
	 * @param subTitle
	 * @param detailText
	 * @param id
	 * @param providerId
	 * @param startTime
	 * @param imageUrl
	 * @param songwriter
	 * @param releaseDate
	 * @param length
	 * @param titlePos
	 * @param album
	 * @param label
	 * @param wikiLink
	 * @param artistLink
	 * @param addedFavTime
	 * @return
	 */
	public static PlayListSongDetailItem getInstance(String title, String subTitle, String detailText,
			String id, String providerId, long startTime, String imageUrl, String songwriter, long releaseDate,
			int length, int titlePos, String album, String albumInfo, String albumLabel, String label,
			String wikiLink, String artistLink, long addedFavTime, String buyLinkText0, String buyLinkUrl0,
			String buyLinkText1, String buyLinkUrl1, String buyLinkText2, String buyLinkUrl2, String buyLinkText3, String buyLinkUrl3,
			String buyLinkText4, String buyLinkUrl4){
		PlayListSongDetailItem pssdi = new PlayListSongDetailItem();

		// sections
		int[] nSections = {0};
		String[] sTitles = {""};
		pssdi.setSections(nSections, sTitles);
		
		// attributes
		int[] nSectionIds = {0};
		String[] sAttributeTitles = {""};
		String[] sAttributeTexts = {""};
		pssdi.setStringAttributes(nSectionIds, sAttributeTitles, sAttributeTexts);  

		// basic infos
		pssdi.setBasicInfo(title, subTitle, detailText, id, Integer.valueOf(providerId));
		
		// List order, not key value, decides the pairing with sIdentifiers: I_PROV_ID comes second
		// and I_ADDED_FAV_TIME (0x11) comes after the link keys. Both arrays hold 25 entries.
		int[] nIdentifiers = {
				I_ID,
				I_PROV_ID,
				I_STARTTIME,
				I_IMAGE_URL,
				I_SONGWRITER,
				I_RELEASEDATE,
				I_LENGTH,
				I_TITLEPOS,
				I_ALBUM,
				I_ALBUM_INFO,
				I_ALBUM_LABEL,				
				I_LABEL,
				I_WIKILINK,
				I_ARTISTLINK,
				I_ADDED_FAV_TIME,
				I_BUY_LINK_NAME_0,
				I_BUY_LINK_URL_0,
				I_BUY_LINK_NAME_1,
				I_BUY_LINK_URL_1,
				I_BUY_LINK_NAME_2,
				I_BUY_LINK_URL_2,
				I_BUY_LINK_NAME_3,
				I_BUY_LINK_URL_3,
				I_BUY_LINK_NAME_4,
				I_BUY_LINK_URL_4
		};

		// Long and int fields become decimal text, so a length of 215 is stored as "215"; string
		// arguments, including null buy links, are put into the array as given.
		String[] sIdentifiers = {
				id,
				providerId,
				String.valueOf(startTime),
				imageUrl,
				songwriter,
				Long.toString(releaseDate),
				String.valueOf(length),
				Integer.toString(titlePos),
				album,
				albumInfo,
				albumLabel,
				label,
				wikiLink,
				artistLink,
				String.valueOf(addedFavTime),
				buyLinkText0,
				buyLinkUrl0,
				buyLinkText1,
				buyLinkUrl1,
				buyLinkText2,
				buyLinkUrl2,
				buyLinkText3,
				buyLinkUrl3,
				buyLinkText4,
				buyLinkUrl4
		};
		pssdi.setIdentifiers(nIdentifiers, sIdentifiers);

		return pssdi;
	}
}
