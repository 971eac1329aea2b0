/*
 * Describes a quiz user as a BaseJsonItem with public fields and matching accessors. Each of the
 * five constructors sets the id, username and avatar URL, then fills one extra group: the e-mail,
 * the follow flag, the level, or score, rank and level together. Any field a constructor skips
 * keeps its default, which is null for the String and Integer fields and false for iFollow.
 */
package com.zalledor.ooequiz.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class BaseUserData extends BaseJsonItem {
	private static final long serialVersionUID = 1L;
	
	private static int ITEM_TYPE = 6002;
	
	/**
	 * Plain int level constants, while the class itself stores level as a nullable Integer.
	 */
	public static final int LEVEL_ROOKIE = 2;
	public static final int LEVEL_ADVANCED = 3;
	public static final int LEVEL_EXPERT = 4;
	
	public String username;
	@SerializedName("email")
	@JsonAPIName("email")
	public String eMail;
	public String pin;
	@SerializedName("avatarurl")
	@JsonAPIName("avatarurl")
	public String avatarURL;
	/**
	 * score and rank stay null unless the six-argument constructor or a setter fills them.
	 * getScore and getRank then return null.
	 */
	public Integer score;
	public Integer rank;
	@SerializedName("imagedata")
	@JsonAPIName("imagedata")
	public String imageData;
	/**
	 * Set only by the int-level constructors or by setLevel; setLevel takes an Integer, so unlike
	 * score and rank it can be reset to null.
	 */
	public Integer level;
	public boolean iFollow;

	public BaseUserData(String id, String username, String avatarurl) {
		super(id, ITEM_TYPE, 0);
		this.username = username;
		this.avatarURL = avatarurl;
	}
	
	public BaseUserData(String id, String username, String avatarurl, String eMail) {
		super(id, ITEM_TYPE, 0);
		this.username = username;
		this.avatarURL = avatarurl;
		this.eMail = eMail;
	}
	
	public BaseUserData(String id, String username, String avatarurl, boolean ifollow) {
		super(id, ITEM_TYPE, 0);
		this.username = username;
		this.avatarURL = avatarurl;
		this.iFollow = ifollow;
	}
	
	/**
	 * An int argument selects this overload and a boolean selects the iFollow one; passing a null
	 * Integer here fails with a NullPointerException while unboxing.
	 */
	public BaseUserData(String id, String username, String avatarurl, int level) {
		super(id, ITEM_TYPE, 0);
		this.username = username;
		this.avatarURL = avatarurl;
		this.level = level;
	}
	
	public BaseUserData(String id, String username, String avatarurl, int score, int rank, int level) {
		super(id, ITEM_TYPE, 0);
		this.username = username;
		this.avatarURL = avatarurl;
		this.score = score;
		this.rank = rank;
		this.level = level;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String name) {
		this.username = name;
	}
	
	public String getEMail() {
		return eMail;
	}

	public void seteMail(String email) {
		this.eMail = email;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getAvatarURL() {
		return avatarURL;
	}

	public void setAvatarURL(String url) {
		this.avatarURL = url;
	}
	
	public Integer getScore() {
		return score;
	}

	/**
	 * Takes an int, so once score is boxed it can be changed but not set back to null through this
	 * setter.
	 */
	public void setScore(int score) {
		this.score = score;
	}
	
	public Integer getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getImageData() {
		return imageData;
	}

	public void setImageData(String imageData) {
		this.imageData = imageData;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public boolean isiFollow() {
	    return iFollow;
    }

	public void setiFollow(boolean iFollow) {
	    this.iFollow = iFollow;
    }

}
