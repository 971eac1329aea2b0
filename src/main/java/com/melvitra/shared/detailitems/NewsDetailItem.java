/*
 * Builds a news article as a DetailItem with type code 60. The factory makes no setBasicInfo call,
 * so title, full text, image URL, id, provider and timestamp exist only in the seven identifier
 * entries, with the numbers turned into decimal text.
 */
package com.melvitra.shared.detailitems;

public class NewsDetailItem extends DetailItem{

	public static final int I_ID = 0;
	public static final int I_PROV_ID = 1;
	public static final int I_FULL_TEXT = 2;
	public static final int I_IMG_URL = 3;
	public static final int I_TIME_STAMP = 4;
	public static final int I_TITLE = 5;
	public static final int I_LINK_URL = 6;
	
	
	public NewsDetailItem() {
		super(60);		
	}
	
	public static NewsDetailItem getInstance(final String title, final String fullText, 
			final String imgUrl, final String newsId, 
			final int providerId, final long timeStamp, final String linkUrl) {

		final NewsDetailItem newsDetail = new NewsDetailItem();

		final int[] keys = new int[] {NewsDetailItem.I_ID, NewsDetailItem.I_PROV_ID,
																 NewsDetailItem.I_TITLE, NewsDetailItem.I_FULL_TEXT,
																 NewsDetailItem.I_IMG_URL, NewsDetailItem.I_TIME_STAMP,
																 NewsDetailItem.I_LINK_URL};
		// Title comes before full text here even though I_TITLE is 5 and I_FULL_TEXT is 2, because
		// each value has to match the position of its key, not the key's number.
		final String[] values = new String[] {newsId, String.valueOf(providerId),
												title, fullText,
												imgUrl, String.valueOf(timeStamp),
												linkUrl};
		newsDetail.setIdentifiers(keys, values);
		return newsDetail;
	}
}
