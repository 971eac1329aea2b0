/*
 * Holds one post in the form it takes in JSON. Fields with a Gson @SerializedName use that key,
 * and the rest use their own field names, such as text or likes. There are two constructors. The
 * shorter one sets the core text, style, creator, counters and category. The longer one delegates
 * to it, then fills the image URLs, distance, image size, chat status, poll options and vote
 * state. Both pass the post id as a string, along with the type code in ITEM_TYPE, to
 * BaseJsonItem. Afterwards callers read and change the fields through accessors, while likes and
 * replies change through step methods rather than setters.
 */
package com.zalledor.whysh.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.util.List;

public class BaseWhyshData extends BaseJsonItem {

	/**
	 * Type code that each constructor hands to BaseJsonItem, alongside the post id as a string.
	 */
	private static int ITEM_TYPE = 6001;
	
	private static final long serialVersionUID = 1L;

	/**
	 * Each constructor also passes String.valueOf of this id to the superclass, so 42 becomes
	 * "42". setWhyshID changes only this field, not the string already given to the superclass.
	 */
	@SerializedName("whyshid") @JsonAPIName("whyshid")
	private int whyshID;

	private String text;
	private String description;

	@SerializedName("textcolor") @JsonAPIName("textcolor")
	private String textColor;

	@SerializedName("backgroundcolor") @JsonAPIName("backgroundcolor")
	private String backgroundColor;

	private String location;

	@SerializedName("imageurl") @JsonAPIName("imageurl")
	private String imageURL = "";
	
	@SerializedName("thumburl") @JsonAPIName("thumburl")
	private String thumbURL = "";

	/**
	 * Stays -1 when the shorter constructor is used. The longer constructor and setDistance
	 * overwrite it.
	 */
	private int distance = -1;
	private BaseUserData creator;

	private int likes;
	private int replies;
	private int	views;
	private int shares;

	/**
	 * Protected, unlike its neighbours, so subclasses can change it. This class has no setter for
	 * it or for isMine.
	 */
	@SerializedName("is_liked") @JsonAPIName("is_liked")
	protected boolean isLiked;

	@SerializedName("is_mine") @JsonAPIName("is_mine")
	private boolean isMine;

	@SerializedName("created_time") @JsonAPIName("created_time")
	private long createdTime;

	@SerializedName("imgsource1") @JsonAPIName("imgsource1")
	private String imgSource1;

	@SerializedName("imgsource2") @JsonAPIName("imgsource2")
	private String imgSource2;
	
	@SerializedName("imgsource3") @JsonAPIName("imgsource3")
	private String imgSource3;

	private String agent;

	@SerializedName("text_font") @JsonAPIName("text_font")
	private int textFont;
	
	@SerializedName("categoryid") @JsonAPIName("categoryid")
	private int categoryID;
	
	@SerializedName("categorytext") @JsonAPIName("categorytext")
	private String categoryText;
	
	@SerializedName("isanonymous") @JsonAPIName("isanonymous")
	private boolean isAnonymous;
	
	/**
	 * Integer flag rather than boolean. isPromoted treats only the value 1 as promoted.
	 */
	private int promoted;

	@SerializedName("img_width") @JsonAPIName("img_width")
	private int imgWidth;

	@SerializedName("img_height") @JsonAPIName("img_height")
	private int imgHeight;

	@SerializedName("chatstatus") @JsonAPIName("chatstatus")
	private int chatStatus;

	/**
	 * Null unless the longer constructor or setOptions supplies a list.
	 */
	private List<OptionData> options;

	@SerializedName("isvoted") @JsonAPIName("isvoted")
	private boolean isVoted;
	
	private int votes;
	
	
	/**
	 * Sets only the fields it takes. It leaves imageURL and thumbURL empty, distance at -1, image
	 * width, height, chat status and votes at 0, options null and isVoted false.
	 */
	public BaseWhyshData(int whyshID, String text, String description, String textColor,
			String backgroundColor, String location, BaseUserData creator,
			int likes, int replies, int views, int shares, boolean isLiked, boolean isMine,
			long createdTime, String imgSource1, String imgSource2, String imgSource3, String agent,
			int textFont, int categoryID, String categoryText, boolean isAnonymous, int promoted) {
		// Must come first in the constructor. It passes the id as a string, the type code and 0 to
		// BaseJsonItem.
		super(String.valueOf(whyshID), ITEM_TYPE, 0);

		this.whyshID = whyshID;
		this.text = text;
		this.description = description;
		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
		this.location = location;
		this.creator = creator;
		this.likes = likes;
		this.replies = replies;
		this.views = views;
		this.shares = shares;
		this.isLiked = isLiked;
		this.isMine = isMine;
		this.createdTime = createdTime;
		this.imgSource1 = imgSource1;
		this.imgSource2 = imgSource2;
		this.imgSource3 = imgSource3;
		this.agent = agent;
		this.textFont = textFont;
		this.categoryID = categoryID;
		this.categoryText = categoryText;
		this.isAnonymous = isAnonymous;
		this.promoted = promoted;
	}
	
	
	/**
	 * The parameter order differs from the shorter constructor. Here createdTime comes after
	 * imageURL, thumbURL and the other image fields, not right after isMine, so positional
	 * arguments must follow this list.
	 */
	public BaseWhyshData(int whyshID, String text, String description, String textColor,
			String backgroundColor, String location, BaseUserData creator, int likes, int replies,
			int views, int shares, boolean isLiked, boolean isMine, String imgSource1, String imgSource2,
			String imgSource3, String agent, String imageURL, String thumbURL,long createdTime, int distance,
			int textFont, int categoryID, String categoryText,
			boolean isAnonymous, int promoted, int imgWidth, int imgHeight, int chatStatus, List<OptionData> options,
			boolean isVoted, int votes) {
		// Reuses the shorter constructor for the shared fields, then overwrites the nine defaults
		// it leaves behind.
		this(whyshID, text, description, textColor, backgroundColor, location, creator, likes,
				replies, views, shares, isLiked, isMine, createdTime, imgSource1, 
				imgSource2, imgSource3, agent, textFont, categoryID, categoryText, isAnonymous, promoted);
		this.imageURL = imageURL;
		this.thumbURL = thumbURL;
		this.distance = distance;
		this.imgWidth = imgWidth;
		this.imgHeight = imgHeight;
		this.chatStatus = chatStatus;
		this.options = options;
		this.isVoted = isVoted;
		this.votes = votes;
	}

	
	public int getWhyshID() {
		return whyshID;
	}

	public void setWhyshID(int whyshID) {
		this.whyshID = whyshID;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {	
		this.location = location;
	}

		
	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
	
	public String getThumbURL() {
		return thumbURL;
	}

	public void setThumbURL(String thumbURL) {
		this.thumbURL = thumbURL;
	}

	public BaseUserData getCreator() {
		return creator;
	}

	public void setCreator(BaseUserData creator) {
		this.creator = creator;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getLikes() {
		return likes;
	}

	/**
	 * Adds one per call, independent of isLiked, so two calls add two.
	 */
	public void increaseLikes() {
		likes++;
	}
	
	
	/**
	 * Never drops below zero: from 3 a call gives 2, and from 0 it stays 0.
	 */
	public void decreaseLikes() {
		if(likes > 0){
			likes--;
		}
	}
	
	public int getReplies() {
		return replies;
	}

	/**
	 * Replies can only be counted up; this class offers no decrease or setter for them.
	 */
	public void increaseReplies() {
		replies++;
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		this.views = views;
	}
	
	public int getShares() {
		return shares;
	}

	public void setShares(int shares) {
		this.shares = shares;
	}

	public boolean isLiked() {
		return isLiked;
	}

	public boolean isMine() {
		return isMine;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
	
	public String getImgSource1() {
		return imgSource1;
	}

	public void setImgSource1(String imgSource1) {
		this.imgSource1 = imgSource1;
	}

	public String getImgSource2() {
		return imgSource2;
	}

	public void setImgSource2(String imgSource2) {
		this.imgSource2 = imgSource2;
	}

	public String getImgSource3() {
		return imgSource3;
	}

	public void setImgSource3(String imgSource3) {
		this.imgSource3 = imgSource3;
	}
	
	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}
	
	public int getTextFont() {
		return textFont;
	}

	public void setTextFont(int textFont) {
		this.textFont = textFont;
	}

	public int getImgWidth() {
		return imgWidth;
	}
	
	public void setImgWidth(int imgWidth) {
		this.imgWidth = imgWidth;
	}
	
	public int getImgHeight() {
		return imgHeight;
	}
	
	public void setImgHeight(int imgHeight) {
		this.imgHeight = imgHeight;
	}

	public int getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(int categoryID) {
		this.categoryID = categoryID;
	}
	
	public boolean isAnonymous() {
		return isAnonymous;
	}

	public void setAnonymousPost(boolean isAnonymous) {
		this.isAnonymous = isAnonymous;
	}
	
	public String getCategoryText() {
		return categoryText;
	}

	public void setCategoryText(String categoryText) {
		this.categoryText = categoryText;
	}
	
	public int getChatStatus() {
		return chatStatus;
	}

	public void setChatStatus(int chatStatus) {
		this.chatStatus = chatStatus;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this post.
	 */
	public List<OptionData> getOptions() {
		return options;
	}

	public void setOptions(List<OptionData> options) {
		this.options = options;
	}
	
	
	public int getVotes() {
		return votes;
	}


	public void setVotes(int votes) {
		this.votes = votes;
	}

	public int getPromoted() {
		return promoted;
	}

	/**
	 * True only when promoted == 1; 0 and any other value, such as 2, give false.
	 */
	public boolean isPromoted(){
		return promoted==1;
	}
	
	public void setPromoted(int promoted) {
		this.promoted = promoted;
	}
}
