/*
 * Holds one user notification as a BaseJsonItem. It records the action type, the id and type of
 * the item it refers to, a title, the related user, a new flag, an action time and a match score.
 * The constructor sets all of them, and Gson maps the multiword fields to lowercase keys through
 * SerializedName.
 */
package com.zalledor.ooequiz.data;

import com.google.gson.annotations.SerializedName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class NotificationData extends BaseJsonItem 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Candidate string values for actionType; the constructor and setActionType accept any String
	 * without checking it against them.
	 */
	public static final String ACTION_GAME_COMPLETTED = "game_completed";
	public static final String ACTION_GAME_INVITE = "game_invite";
	
	private static final int ITEM_TYPE = 6004;	
	
	public String title;
	@SerializedName("actiontype")
	public String actionType;
	@SerializedName("actionitemid")
	public String actionItemID;
	@SerializedName("actionitemtype")
	public Integer actionItemType;
	public BaseUserData user;
	@SerializedName("isnew")
	public boolean isNew;
	@SerializedName("actiontime")
	public long actionTime;
	/**
	 * Boxed, but the constructor takes an int, so an object built through it always starts with a
	 * non-null matchScore.
	 */
	@SerializedName("matchscore")
	public Integer matchScore;

	public NotificationData(String id, String actionType, String actionItemID, 
			Integer actionItemType, String title, BaseUserData user, boolean isnew, 
			long actionTime, int matchScore) 
	{
		
		super(id, ITEM_TYPE, 0);
		
		this.actionType = actionType;
		this.actionItemID = actionItemID;
		// actionItemType is passed through as an Integer and may stay null, unlike matchScore.
		this.actionItemType = actionItemType;
		this.title = title;
		this.user = user;
		this.isNew = isnew;
		this.actionTime = actionTime;
		this.matchScore = matchScore;
		
	}

	public String getActionType() 
	{
	    return actionType;
    }

	public void setActionType(String actionType) 
	{
	    this.actionType = actionType;
    }

	public String getActionItemID() 
	{
	    return actionItemID;
    }

	public void setActionItemID(String actionItemID) 
	{
	    this.actionItemID = actionItemID;
    }

	public Integer getActionItemType() 
	{
	    return actionItemType;
    }

	public void setActionItemType(Integer actionItemType) 
	{
	    this.actionItemType = actionItemType;
    }

	public String getTitle() 
	{
	    return title;
    }

	public void setTitle(String title) 
	{
	    this.title = title;
    }

	public BaseUserData getUser() 
	{
	    return user;
    }

	public void setUser(BaseUserData user) 
	{
	    this.user = user;
    }

	public boolean isNew() 
	{
	    return isNew;
    }

	public void setNew(boolean isNew) 
	{
	    this.isNew = isNew;
    }

	public long getActionTime() 
	{
	    return actionTime;
    }

	public void setActionTime(long actionTime) 
	{
	    this.actionTime = actionTime;
    }	
}
