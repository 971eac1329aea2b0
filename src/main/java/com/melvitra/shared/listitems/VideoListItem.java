/*
 * Builds video entries: basic info uses the video id and provider, and six string attributes hold
 * the id, provider, length, rating, hits and URL.
 */
package com.melvitra.shared.listitems;

public class VideoListItem extends ListItem {

	/* 
	 * Int Attributes
	 * From 200 on Public Attributes (Sender defined).
	 */
	public static final int I_VIDEOID = 0;
	public static final int I_VIDEO_PROV = 1;
	public static final int I_LENGTH_IN_SEC = 5;
	public static final int I_RATING = 6;
	public static final int I_HITS = 7;
	public static final int I_VIDEO_URL = 15;
	
	public VideoListItem() {
		super(1500);
	}
	
	public final static VideoListItem getInstance(String title, String subtitle, String footer, String videoUrl, String videoId, int videoProv, int lengthInSec, int rating, int hits) {
		VideoListItem newListItem = new VideoListItem();

		// videoId is passed here as given and stored again under I_VIDEOID; videoProv also goes
		// into both places.
		newListItem.setBasicInfo(title,subtitle, footer, videoId, videoProv, 0);
		
		final int[] intKeys = new int[]{I_VIDEOID, I_VIDEO_PROV, I_LENGTH_IN_SEC, I_RATING, I_HITS, I_VIDEO_URL};
		// Ints become decimal text, so lengthInSec 90 is stored as "90"; videoUrl is kept as it
		// is.
		final String[] intAttributes = new String[]{videoId,
													Integer.toString(videoProv),
													String.valueOf(lengthInSec),
													String.valueOf(rating),
													String.valueOf(hits),
													videoUrl};

		newListItem.setAttributes(intKeys, intAttributes);
	
		return newListItem;
	}

	@Override
	public String toString() {
		return "VideoListItem " + getBasicInfo();
	}
}
