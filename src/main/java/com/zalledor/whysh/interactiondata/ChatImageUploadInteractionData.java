/*
 * Carries image data addressed to one recipient for a chat image upload, under the JSON keys
 * imagedata and recipientid.
 */
package com.zalledor.whysh.interactiondata;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

import java.io.Serializable;

public class ChatImageUploadInteractionData implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@SerializedName("imagedata") @JsonAPIName("imagedata")
	private String imageData = "";
	
	@SerializedName("recipientid") @JsonAPIName("recipientid")
	private long recipientID = -1;
	
	/**
	 * Overwrites both field defaults, so an object built here holds exactly the given image data
	 * and recipient id, even null or -1.
	 */
	public ChatImageUploadInteractionData(String imageData, long recipientID) {	
		this.imageData = imageData;
		this.recipientID = recipientID;
	}
	
	public String getImageData() {
		return imageData;
	}
	
	public void setImageData(String imageData) {
		this.imageData = imageData;
	}
	
	public long getRecipientID() {
		return recipientID;
	}
	
	public void setRecipientID(long recipientID) {
		this.recipientID = recipientID;
	}
}
