/*
 * Models a chat conversation as a JSON item: the other user, the last message, the unread count,
 * start and end times, who started it, a status and a new flag. The constructor builds the base
 * item with the id "-1" and leaves convID at its own default of "-1", so a real conversation id
 * arrives only through setConvID. The unread count starts at zero. Annotated fields map to
 * lowercase JSON keys, while status keeps its field name.
 */
package com.zalledor.whysh.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class BaseConversationData extends BaseJsonItem {

	private static final long serialVersionUID = 1L;
	/**
	 * Values for the status field, running from 0 to 2.
	 */
	public static final int STATUS_WAITING 		= 0;
	public static final int STATUS_OK 			= 1;
	public static final int STATUS_DECLINED 	= 2;
	
	private static int ITEM_TYPE = 6006;
	
	@SerializedName("convid")
	@JsonAPIName("convid")
	private String convID = "-1";
	
	@SerializedName("isnew")
	@JsonAPIName("isnew")
	private boolean isNew = false;
	
	@SerializedName("user")
	@JsonAPIName("user")
	private BaseUserData user;
	
	@SerializedName("lastmessage")
	@JsonAPIName("lastmessage")
	private BaseMessageData lastMessage;
	
	@SerializedName("unreadcount")
	@JsonAPIName("unreadcount")
	private int unreadCount;
	
	@SerializedName("starttime")
	@JsonAPIName("starttime")
	private long startTime;
	
	@SerializedName("endtime")
	@JsonAPIName("endtime")
	private long endTime;
	
	/**
	 * Read and written under the JSON key "istarted"; its accessors are named isiStarted and
	 * setiStarted.
	 */
	@SerializedName("istarted")
	@JsonAPIName("istarted")
	private boolean iStarted;
	
	
	private int status;
	
	public BaseConversationData(long startTime,
								long endTime,
								boolean iStarted,
								int status,
								BaseUserData user,
								BaseMessageData lastMessage,
								boolean isNew) {
		
		// Uses the fixed id "-1" because no conversation id is among the constructor parameters;
		// setConvID updates only the convID field, not this base id.
		super("-1", ITEM_TYPE, 0);
	
		this.startTime = startTime;
		this.endTime = endTime;
		this.iStarted = iStarted;
		this.status = status;
		this.user = user;
		this.lastMessage = lastMessage;
		// Set to zero explicitly, so any other count must come through setUnreadCount.
		this.unreadCount = 0;
		this.isNew = isNew;
	}


	public String getConvID() {
		return convID;
	}


	public void setConvID(String convID) {
		this.convID = convID;
	}


	public long getStartTime() {
		return startTime;
	}


	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}


	public long getEndTime() {
		return endTime;
	}


	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}


	public BaseUserData getUser() {
		return user;
	}


	public void setUser(BaseUserData user) {
		this.user = user;
	}


	public boolean isNew() {
		return isNew;
	}


	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}


	public BaseMessageData getLastMessage() {
		return lastMessage;
	}


	public void setLastMessage(BaseMessageData lastMessage) {
		this.lastMessage = lastMessage;
	}


	public int getUnreadCount() {
		return unreadCount;
	}


	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}


	public boolean isiStarted() {
		return iStarted;
	}


	public void setiStarted(boolean iStarted) {
		this.iStarted = iStarted;
	}


	public int getStatus() {
		return status;
	}


	public void setStatus(int status) {
		this.status = status;
	}
	
	
	
}
