/*
 * User comment on a restaurant, filled from JSON or built locally. The three-argument constructor
 * sets the item type to the my-comment constant and stores the text, author and time. The empty
 * constructor leaves every field at its default, so type stays 0.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.zalledor.ItemTypes;

public class Comment extends BaseJsonItem {

	private String content;

	@SerializedName("restaurantid")
	@JsonAPIName("restaurantid")
	private String restaurantID;

	/**
	 * Filled from the JSON "title" key, not from a key named after the field.
	 */
	@SerializedName("title")
	private String restaurantTitle;

	@SerializedName("commenttime")
	@JsonAPIName("commenttime")
	private long commentTime;

	private String author;

	/**
	 * Boxed, so it stays null until set; only a setter exists, with no getter.
	 */
	@SerializedName("partnerid")
	private Integer partnerId;

	public Comment(String text, String author, long time) {
		this.type = ItemTypes.TYPE_RENMEVIK_MY_COMMENT;
		this.content = text;
		this.author = author;
		this.commentTime = time;
	}
	
	public Comment() {
		
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRestaurantID() {
		return restaurantID;
	}

	public void setRestaurantID(String restaurantID) {
		this.restaurantID = restaurantID;
	}

	public long getCommentTime() {
		return commentTime;
	}

	public void setCommentTime(long date) {
		this.commentTime = date;
	}

	public String getAuthor() {
		return this.author;
	}
	
	public void setAuthor(String author) {
		this.author = author;
	}

	public void setPartnerId(Integer partnerId) {
		this.partnerId = partnerId;
	}

	public String getRestaurantTitle() {
		return restaurantTitle;
	}
}
