/*
 * Builds a report detail item that carries only identifiers and four reporter mail texts. It seeds
 * section and attribute 0 with empty text and sets basic info with blank title, text and image.
 */
package com.melvitra.shared.detailitems.radio;

import com.melvitra.shared.detailitems.DetailItem;

public class ReportDetailItem extends DetailItem {

	// index values for string array "ids"
	public static final int I_ID = 0;
	public static final int I_PROVID = 1;
	public static final int I_REPORTER_MAIL_TEXT = 10;
	public static final int I_REPORTER_MAIL_VIDEO = 11;
	public static final int I_REPORTER_MAIL_AUDIO = 12;
	public static final int I_REPORTER_MAIL_PHOTO = 13;
	
	public ReportDetailItem() {
		// The cast covers only 50, giving the int 150; a byte cast of 150 itself would give -106.
		super((byte) 50 + 100); // -> 150
	}
	
	public static final ReportDetailItem getInstance(String id, int provid, String reporter_mail_text, String reporter_mail_video, String reporter_mail_audio, String reporter_mail_photo) {
		ReportDetailItem dii = new ReportDetailItem();
		// main item
		dii.setSections(new int[] {0}, new String [] {""});
		dii.setStringAttributes(new int[] {0}, new String [] {""}, new String [] {""});
		// The id is also stored at index 0 (I_ID), the only slot-0 use among these items; provid
		// appears as text at index 1.
		dii.setBasicInfo("", "", "", id, provid);
		dii.setIdentifiers(
				new int[] {I_ID, I_PROVID, I_REPORTER_MAIL_TEXT, I_REPORTER_MAIL_VIDEO, I_REPORTER_MAIL_AUDIO, I_REPORTER_MAIL_PHOTO},
				new String [] {id, String.valueOf(provid), reporter_mail_text, reporter_mail_video, reporter_mail_audio, reporter_mail_photo});
		return dii;
	}
	
}
