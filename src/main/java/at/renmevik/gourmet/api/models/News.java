/*
 * News article item filled from JSON, with title, subtitle, body, author, a date-time, an image
 * URL, an image gallery and a share link. Every field is exposed through read-only getters, and
 * the class has no setters.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;
import com.zalledor.renmevik.data.ImageGallery;
import com.zalledor.gson.annotation.JsonAPIName;

import java.util.List;

public class News extends BaseJsonItem {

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
	 * Exposed only through getImageGallery, whose spelling differs from the field's.
	 */
	@SerializedName("imagegalery")
	@JsonAPIName("imagegalery")
	private List<ImageGallery> imageGalery;

	@SerializedName("imageurl")
	@JsonAPIName("imageurl")
	private String imageURL;

	@SerializedName("sharelink")
	@JsonAPIName("sharelink")
	private String shareLink;

	public String getAuthor() {
		return author;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public long getDateTime() {
		return dateTime;
	}

	public String getShareLink() {
		return shareLink;
	}

	public String getBody() {
		return body;
	}

	public String getImageURL() {
		return imageURL;
	}

	/**
	 * Reports only the title.
	 */
	@Override
	public String toString() {
		return "News [title=" + title + "]";
	}

	public List<ImageGallery> getImageGallery() {
		return imageGalery;
	}
}
