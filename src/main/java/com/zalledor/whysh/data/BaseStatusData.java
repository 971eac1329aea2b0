/*
 * Carries a status summary as a JSON item: counts of whyshes, likes, unread notifications and
 * unread conversations. The constructor builds the base item with the fixed id "-1" and sets all
 * four counts. Getters and setters then expose them under their snake_case JSON keys.
 */
package com.zalledor.whysh.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class BaseStatusData extends BaseJsonItem {
	
	private static final long serialVersionUID = 1L;
	
	private static int ITEM_TYPE = 6005;
	
	@SerializedName("whysh_count")
	@JsonAPIName("whysh_count")
	private int whyshCount;
	
	@SerializedName("like_count")
	@JsonAPIName("like_count")
	private int likeCount;

	@SerializedName("unread_not_count")
	@JsonAPIName("unread_not_count")
	int unreadNotCount = 0;
	
    @SerializedName("unread_conv_count")
    @JsonAPIName("unread_conv_count")
    int unreadConvCount = 0;
	
	public BaseStatusData(int whyshCount, int likeCount, int unreadNotCount, int unreadConvCount) {
		
		// A fixed id of "-1" is used because none of the constructor arguments gives the summary
		// an id of its own.
		super("-1", ITEM_TYPE, 0);
	
		this.whyshCount = whyshCount;
		this.likeCount = likeCount;
		this.unreadNotCount = unreadNotCount;
		this.unreadConvCount = unreadConvCount;
	}

	
	public int getWhyshCount() {
		return whyshCount;
	}

	
	public void setWhyshCount(int whyshCount) {
		this.whyshCount = whyshCount;
	}

	
	public int getLikeCount() {
		return likeCount;
	}

		
	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}


	public int getUnreadNotCount() {
		return unreadNotCount;
	}


	public void setUnreadNotCount(int unreadNotCount) {
		this.unreadNotCount = unreadNotCount;
	}


    public int getUnreadConvCount() {
        return unreadConvCount;
    }


    public void setUnreadConvCount(int unreadConvCount) {
        this.unreadConvCount = unreadConvCount;
    }

	
	

	
}
