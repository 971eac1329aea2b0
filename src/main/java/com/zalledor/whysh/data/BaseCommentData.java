/*
 * Models a comment as a JSON item, carrying its text, author, timing, like state, image sources
 * and display details. The base item is built from the comment id rendered as a string. The longer
 * constructor delegates to the shorter one before filling the image, size and chat fields, so
 * those keep their defaults when the shorter one is used. Annotated fields map to lowercase JSON
 * keys and the rest keep their field names. Plain getters and setters expose the state, except
 * that the liked and mine flags can only be read.
 */
package com.zalledor.whysh.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class BaseCommentData extends BaseJsonItem {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Item type code handed to the superclass constructor.
	 */
	private static int ITEM_TYPE = 6003;
	
	@SerializedName("commentid")
	@JsonAPIName("commentid")
	private long commentID;
	
	@SerializedName("parentid")
	@JsonAPIName("parentid")
	private long parentID = -1;
	
	private String text;
	
	@SerializedName("backgroundcolor")
	@JsonAPIName("backgroundcolor")
	private String backgroundColor = "";
	
	private String location;
	
	@SerializedName("imageurl")
	@JsonAPIName("imageurl")
	private String imageURL = "";
	
	@SerializedName("thumburl")
	@JsonAPIName("thumburl")
	private String thumbURL = "";
	
	@SerializedName("whyshid")
	@JsonAPIName("whyshid")
	private int whyshID;
	
	private BaseUserData creator;
	
	@SerializedName("commenttime")
	@JsonAPIName("commenttime")
	private long commentTimestamp;
	
	@SerializedName("likes")
	@JsonAPIName("likes")
	private int likes;
	
	@SerializedName("is_liked")
	@JsonAPIName("is_liked")
	protected boolean isLiked;
	
	@SerializedName("is_mine")
	@JsonAPIName("is_mine")
	private boolean isMine;
	
	@SerializedName("imgsource1")
	@JsonAPIName("imgsource1")
	private String imgSource1;
	
	@SerializedName("imgsource2")
	@JsonAPIName("imgsource2")
	private String imgSource2;
	
	@SerializedName("imgsource3")
	@JsonAPIName("imgsource3")
	private String imgSource3;
	
	private String agent;
	
	@SerializedName("img_width")
	@JsonAPIName("img_width")
	private int imgWidth;
	
	@SerializedName("img_height")
	@JsonAPIName("img_height")
	private int imgHeight;
	
	@SerializedName("chatstatus")
	@JsonAPIName("chatstatus")
	private int chatStatus;
	
	public BaseCommentData(long commentID,
	        			   int whyshID, 
						   String text, 
						   String location, 
						   BaseUserData creator, 
						   long commentTimestamp, 
						   int likes,
						   boolean isLiked,
						   boolean isMine,
						   String imgSource1,
						   String imgSource2,
						   String imgSource3,
						   String agent){
		
		// The base item id is the comment id as a decimal string, so 42 becomes "42"; the third
		// argument is fixed at zero.
		super(String.valueOf(commentID), ITEM_TYPE, 0);
		this.commentID = commentID;
		this.whyshID = whyshID;
		this.text = text;
		this.location = location;
		this.creator = creator;
		this.commentTimestamp = commentTimestamp;
		this.likes = likes;
		this.isLiked = isLiked;
		this.isMine = isMine;
		this.imgSource1 = imgSource1;
		this.imgSource2 = imgSource2;
		this.imgSource3 = imgSource3;
		this.agent = agent;
	}
	
	
	public BaseCommentData(long commentID,
            			   int whyshID, 
						   String text, 
						   String location, 
						   BaseUserData creator, 
						   long commentTimestamp, 
						   int likes,
						   boolean isLiked,
						   boolean isMine,
						   String imgSource1,
						   String imgSource2,
						   String imgSource3,
						   String agent,
						   String imageURL,
						   String thumbURL,
						   int imgWidth,
						   int imgHeight,
						   int chatStatus){
		
		// Delegates the thirteen shared values first, then overwrites the image URLs, dimensions
		// and chat status that the shorter constructor leaves at their defaults: empty strings for
		// the URLs and zero for the numbers.
		this(commentID, 
			 whyshID, 
		     text, 
		     location, 
			 creator, 
			 commentTimestamp, 
			 likes,
		 	 isLiked,
			 isMine,
			 imgSource1,
			 imgSource2,
			 imgSource3,
			 agent);
		this.imageURL = imageURL;
		this.thumbURL = thumbURL;
		this.imgWidth = imgWidth;
		this.imgHeight = imgHeight;
		this.chatStatus = chatStatus;
	}
	

	
	public long getCommentID() {
		return commentID;
	}

	
	public void setCommentID(long commentID) {
		this.commentID = commentID;
	}

	
	public long getParentID() {
		return parentID;
	}

	
	public void setParentID(long parentID) {
		this.parentID = parentID;
	}


	public String getText() {
		return text;
	}


	public void setText(String text) {
		this.text = text;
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


	public int getWhyshID() {
		return whyshID;
	}


	public void setWhyshID(int whyshID) {
		this.whyshID = whyshID;
	}


	public BaseUserData getCreator() {
		return creator;
	}


	public void setCreator(BaseUserData creator) {
		this.creator = creator;
	}


	public long getCommentTimestamp() {
		return commentTimestamp;
	}


	public void setCommentTimestamp(long commentTimestamp) {
		this.commentTimestamp = commentTimestamp;
	}


	public int getLikes() {
		return likes;
	}

	
	public void setLikes(int likes) {
		this.likes = likes;
	}

	
	/**
	 * No matching setter exists, so outside code can read this flag but not change it.
	 */
	public boolean isLiked() {
		return isLiked;
	}

	
	public boolean isMine() {
		return isMine;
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

	public int getImgWidth() {
	    return imgWidth;
	}
	
	public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

	/**
	 * Returns the inherited field itemproviderid; nothing in this class assigns it, because its
	 * constructor uses the three-argument superclass form.
	 */
	public int getProvider() {
	    return itemproviderid;
	}

	public int getImgHeight() {
		return imgHeight;
	}


	public void setImgHeight(int imgHeight) {
		this.imgHeight = imgHeight;
	}

	public int getChatStatus() {
		return chatStatus;
	}

	public void setChatStatus(int chatStatus) {
		this.chatStatus = chatStatus;
	}

	
	
}
