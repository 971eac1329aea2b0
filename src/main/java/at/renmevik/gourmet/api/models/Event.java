/*
 * Event data item filled from JSON, with title, subtitle, body, author, a date-time, a from/to
 * range, additional infos, an image URL, an image gallery and a share link. Every field is read
 * through getters, and the class has no setters. getImageGalery and getImageGallery both return
 * the same gallery list.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;
import com.zalledor.renmevik.data.ImageGallery;
import com.zalledor.gson.annotation.JsonAPIName;

import java.util.List;

public class Event extends BaseJsonItem {

	private String title;

	private String subtitle;

	private String body;

	/**
	 * Read as a long from the "datetime" key; it defaults to 0 when absent.
	 */
	@SerializedName("datetime")
	@JsonAPIName("datetime")
	private long dateTime;

	private String author;

	/**
	 * Start and end of the event's range, read from "fromdate" and "todate"; each defaults to 0
	 * when missing.
	 */
	@SerializedName("fromdate")
	@JsonAPIName("fromdate")
	private long fromDate;

	@SerializedName("todate")
	@JsonAPIName("todate")
	private long toDate;

	@SerializedName("additionalinfos")
	@JsonAPIName("additionalinfos")
	private String additionalInfos;

	@SerializedName("imageurl")
	@JsonAPIName("imageurl")
	private String imageURL;

	@SerializedName("imagegalery")
	@JsonAPIName("imagegalery")
	private List<ImageGallery> imageGalery;

	@SerializedName("sharelink")
	@JsonAPIName("sharelink")
	private String shareLink;

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getBody() {
		return body;
	}

	public long getDateTime() {
		return dateTime;
	}

	public List<ImageGallery> getImageGalery() {
		return this.imageGalery;
	}

	public String getAuthor() {
		return author;
	}

	public long getFromDate() {
		return fromDate;
	}

	public long getToDate() {
		return toDate;
	}

	public String getAdditionalInfos() {
		return additionalInfos;
	}

	public String getImageURL() {
		return imageURL;
	}

	public List<ImageGallery> getImageGallery() {
		return imageGalery;
	}

	public String getShareLink() {
		return shareLink;
	}

	/**
	 * Reports only title and subtitle.
	 */
	@Override
	public String toString() {
		return "Event [title=" + title + ", subtitle=" + subtitle + "]";
	}
}
