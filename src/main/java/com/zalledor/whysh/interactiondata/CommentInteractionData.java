/*
 * Describes a comment on a post for JSON. It holds the post id, a parent id, text, location and
 * background colour, plus an image id with a provider number and a nested upload object. The
 * constructor takes neither the post id nor the background colour, so callers set those through
 * setters.
 */
package com.zalledor.whysh.interactiondata;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

import java.io.Serializable;

public class CommentInteractionData implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("whyshid") @JsonAPIName("whyshid")
	private int whyshID;
	
	/**
	 * 0 by default, but the constructor always replaces it with its argument.
	 */
	@SerializedName("parentid") @JsonAPIName("parentid")
	private long parentID = 0;
	
	/**
	 * Stays an empty string unless setBackgroundColor changes it, since the constructor does not
	 * set it.
	 */
	@SerializedName("backgroundcolor") @JsonAPIName("backgroundcolor")
	private String backgroundColor = "";

	private String text;
	private String location;

	@SerializedName("imageid") @JsonAPIName("imageid")
	private String imageID;

	@SerializedName("imageprovid") @JsonAPIName("imageprovid")
	private int imageProvID;
		
	/**
	 * Nested object written under the upload_img key, carrying its own serialized fields.
	 */
	@SerializedName("upload_img") @JsonAPIName("upload_img")
	private ImageUploadInteractionData uploadImage;

	
	/**
	 * whyshID stays 0 after this, so setWhyshID must be called before the object names a specific
	 * post.
	 */
	public CommentInteractionData(long parentID, String text, String location, String imageID, int imageProvID, ImageUploadInteractionData uploadImage) {
		this.parentID = parentID;
		this.text = text;
		this.location = location;
		this.imageID = imageID;
		this.imageProvID = imageProvID;
		this.uploadImage = uploadImage;
	}

	public long getParentID() {
		return parentID;
	}

	public void setParentID(long parentID) {
		this.parentID = parentID;
	}

	
	public String getImageID() {
		return imageID;
	}


	public void setImageID(String imageID) {
		this.imageID = imageID;
	}


	public int getImageProvID() {
		return imageProvID;
	}


	public void setImageProvID(int imageProvID) {
		this.imageProvID = imageProvID;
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

	public int getWhyshID() {
		return whyshID;
	}

	public void setWhyshID(int whyshID) {
		this.whyshID = whyshID;
	}

	public ImageUploadInteractionData getUploadImage() {
		return uploadImage;
	}

	public void setUploadImage(ImageUploadInteractionData uploadImage) {
		this.uploadImage = uploadImage;
	}
}
