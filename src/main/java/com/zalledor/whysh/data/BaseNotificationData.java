/*
 * Models a notification as a JSON item: the element it refers to, its notification and action
 * types, whether it is new, when the action happened, a counter, a title and the acting user. The
 * base item id is the notification id as a string. The constructor sets every field once, and
 * getters and setters then give access to them. Annotated fields map to their JSON keys, while
 * counter, title and user keep their field names.
 */
package com.zalledor.whysh.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class BaseNotificationData extends BaseJsonItem {
	
	private static final long serialVersionUID = 1L;
	
	private static int ITEM_TYPE = 6004;
	
	
	// Definition of action types
	public static final int ACTION_TYPE_NONE 					= 0;
	/**
	 * Together with ACTION_TYPE_NONE above, these give the codes 0 to 9 for the actionType field;
	 * this class attaches no logic to them.
	 */
	public static final int ACTION_TYPE_LIKE 					= 1;
	public static final int ACTION_TYPE_COMMENT 				= 2;
	public static final int ACTION_TYPE_CHAT 					= 3;
	public static final int ACTION_TYPE_INFORMATION 			= 4;
	public static final int ACTION_TYPE_INFORMATION_ON_ITEM 	= 5;
	public static final int ACTION_TYPE_CHAT_REQUEST            = 6;
	public static final int ACTION_TYPE_INFORMATION_ON_CONVERSATION = 7;
	public static final int ACTION_TYPE_INFORMATION_WITHOUT_LOGIN   = 8;
	public static final int ACTION_TYPE_OPEN_URL                    = 9;
	
	@SerializedName("notid")
	@JsonAPIName("notid")
	private long notID;
	
	@SerializedName("elementid")
	@JsonAPIName("elementid")
	private int elementID;
	
	/**
	 * The JSON key here is "notType" in camel case, unlike the lowercase keys of the other fields.
	 */
	@SerializedName("notType")
	@JsonAPIName("notType")
	private int notType;
	
	@SerializedName("isnew")
	@JsonAPIName("isnew")
	private boolean isNew;
	
	private BaseUserData user;
	
	@SerializedName("actiontime")
	@JsonAPIName("actiontime")
	private long actionTime;
	
	private int counter;
	
	@SerializedName("actiontype")
	@JsonAPIName("actiontype")
	private int actionType;

    private String title;
	
	
	/**
	 * Arguments come in a different order from the fields: notType and actionType follow
	 * elementID, and user comes last, so callers passing several ints in a row must match this
	 * order exactly.
	 */
	public BaseNotificationData(long notID, int elementID, int notType, int actionType, boolean isNew, long actionTime, int counter, String title, BaseUserData user) {
		
		// Base item id is the notification id as a decimal string, so 7 becomes "7"; the third
		// argument is fixed at zero.
		super(String.valueOf(notID), ITEM_TYPE, 0);
	
		this.notID = notID;
		this.elementID = elementID;
		this.notType = notType;
		this.isNew = isNew;
		this.actionTime = actionTime;
		this.counter = counter;
		this.actionType = actionType;
		this.title = title;
		this.user = user;
	}


	public long getNotID() {
		return notID;
	}


	public void setNotID(long notID) {
		this.notID = notID;
	}


	public int getElementID() {
		return elementID;
	}


	public void setElementID(int elementID) {
		this.elementID = elementID;
	}


	public boolean isNew() {
		return isNew;
	}


	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}


	public BaseUserData getUser() {
		return user;
	}


	public void setUser(BaseUserData user) {
		this.user = user;
	}


	public long getActionTime() {
		return actionTime;
	}


	public void setActionTime(long actionTime) {
		this.actionTime = actionTime;
	}


	public int getNotType() {
		return notType;
	}


	public void setNotType(int notType) {
		this.notType = notType;
	}


	public int getActionType() {
		return actionType;
	}

	public int getCounter() {
        return counter;
    }

	
    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setActionType(int actionType) {
		this.actionType = actionType;
	}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
