/*
 * Models a user profile as a JSON item: identity, gender, age, avatar, follower and following
 * counts, a taboo index, a posting count, a display name and two follow-relation flags. The
 * ten-argument constructor builds the base item from the user id as a string. The twelve-argument
 * one delegates to it and then sets the follow flags, which otherwise stay false. Besides getters
 * and setters, three increase methods bump the counts in place, and toString yields the username.
 */
package com.zalledor.whysh.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class BaseUserData extends BaseJsonItem {
	
	private static final long serialVersionUID = 1L;
	private static int ITEM_TYPE = 6002;
	
	@SerializedName("userid")
	@JsonAPIName("userid")
	private long userID;
	
	private String username;
	private int gender;
	private int age;
	
	@SerializedName("avatarurl")
	@JsonAPIName("avatarurl")
	private String avatarURL;
	
	private int followers;
	private int followings;
	
	@SerializedName("tabooindex")
	@JsonAPIName("tabooindex")
	private double tabooIndex;
	
	private int postings;
	private String name;
	
	@SerializedName("isfollower")
	@JsonAPIName("isfollower")
	private boolean isFollower;
	
	/**
	 * Read and written under the JSON key "ifollow"; the accessors for this flag are isFollowing
	 * and setFollowing rather than names built from iFollow.
	 */
	@SerializedName("ifollow")
	@JsonAPIName("ifollow")
	private boolean iFollow;
	

	public BaseUserData(long userID, 
						String username, 
						int gender, 
						int age, 
						String avatarURL, 
						int followers, 
						int followings, 
						double tabooIndex,
						int postings,
						String name){
		
		// Base id is the user id as a decimal string, so 1001 becomes "1001"; the third argument
		// is fixed at zero.
		super(String.valueOf(userID), ITEM_TYPE, 0);
		this.userID = userID;
		this.username = username;
		this.gender = gender;
		this.age = age;
		this.avatarURL = avatarURL;
		this.followers = followers;
		this.followings = followings;
		this.tabooIndex = tabooIndex;
		this.postings = postings;
		this.name = name;
	}
	
	public BaseUserData(long userID, 
						String username, 
						int gender, 
						int age, 
						String avatarURL, 
						int followers, 
						int followings, 
						double tabooIndex,
						int postings,
						boolean isFollower,
						boolean iFollow,
						String name){
		
		// Delegation keeps the shared assignments in one place, so this constructor only adds the
		// two follow flags.
		this(userID, username, gender, age, avatarURL, followers, followings, tabooIndex, postings, name);
		this.isFollower = isFollower;
		this.iFollow = iFollow;
	}
	
	
	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}
	
	
	public String getUsername() {
		return username;
	}
	
	
	public void setUsername(String username) {
		this.username = username;
	}


	public int getGender() {
		return gender;
	}


	public void setGender(int gender) {
		this.gender = gender;
	}


	public int getAge() {
		return age;
	}


	public void setAge(int age) {
		this.age = age;
	}


	public String getAvatarURL() {
		return avatarURL;
	}



	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	@Override
	public String toString() {
		
		// Returns the username alone, so two users with the same username print alike, and a null
		// username yields null.
		return this.username;
	}

	public boolean isFollower() {
		return isFollower;
	}

	
	public void setFollower(boolean isFollower) {
		this.isFollower = isFollower;
	}

	
	public boolean isFollowing() {
		return this.iFollow;
	}

	
	public void setFollowing(boolean iFollow) {
		this.iFollow = iFollow;
	}

	
	public int getFollowers() {
		return followers;
	}

	
	public void setFollowers(int followers) {
		this.followers = followers;
	}

	
	public int getFollowings() {
		return followings;
	}

	
	public void setFollowings(int followings) {
		this.followings = followings;
	}

	
	public int getPostings() {
		return postings;
	}

	
	public void setPostings(int postings) {
		this.postings = postings;
	}

	
	public double getTabooIndex() {
		return tabooIndex;
	}

	
	public void setTabooIndex(double tabooIndex) {
		this.tabooIndex = tabooIndex;
	}
	
	/**
	 * Adds one with no bound: 10 becomes 11, and at Integer.MAX_VALUE the int wraps to
	 * Integer.MIN_VALUE. The same holds for the two increase methods below.
	 */
	public void increaseFollowers(){
		this.followers++;
	}
	
	public void increaseFollowings(){
		this.followings++;
	}
	
	public void increasePostings(){
		this.postings++;
	}

	
	public String getName() {
		return name;
	}

	
	public void setName(String name) {
		this.name = name;
	}
	
}
