/*
 * Builds the profile item for a single user through one factory. It fills the basic info with only
 * the title, the user id as text and communityId, then stores fifteen identifiers; no sections or
 * attributes are set. The SEC_ and PUSH_OPTION_ constants are plain ints that, when passed as
 * secMessage, secLocation or pushOption, are stored as their number. I_USERID, I_COMMUNITYID and
 * I_GENDER use the same key values as in UserDetailItem.
 */
package com.melvitra.shared.detailitems;

public class UserProfileDetailItem extends DetailItem {

	public static final int I_USERID					= 0x01;
	public static final int I_COMMUNITYID				= 0x02;
	public static final int I_FIRSTNAME					= 0x03;
	public static final int I_LASTNAME					= 0x04;
	public static final int I_BIRTHDAY_LONG				= 0x09;
	public static final int I_GENDER					= 0x16;
	public static final int I_PROFILE_IMG_URL			= 0x0a;
	public static final int I_EMAIL						= 0x0b;
	public static final int I_ABOUT_ME					= 0x0c;
	public static final int I_INTERESTS					= 0x0d;
	public static final int I_PUSH_OPTION_EVENT			= 0x33;
	public static final int I_SEC_MESSAGE				= 0x65;
	public static final int I_SEC_LOCATION				= 0x66;
	public static final int I_ONLINE_STATUS				= 0x0e;
	public static final int I_STATUS_TEXT				= 0x0f;
	
	public static final int SEC_NONE					= 0;
	public static final int SEC_CONTACTS				= 1;
	/**
	 * For example, secMessage set to SEC_CONTACTS is stored as "1" under I_SEC_MESSAGE.
	 */
	public static final int SEC_ALL						= 2;
	
	public static final int PUSH_OPTION_NO_PUSH			= 0;
	public static final int PUSH_OPTION_DAILY			= 1;
	public static final int PUSH_OPTION_WEEKLY			= 2;
	
	public UserProfileDetailItem() {
		// 1111 is the value this class passes to the DetailItem constructor.
		super(1111);
	}

	/**
	 * get an instance for an user
	 * 
	 * @param title
	 * @param userId
	 * @param communityId
	 * @param firstName
	 * @param lastName
	 * @param birthday
	 * @param profileImgUrl
	 * @param gender
	 * @param email
	 * @param aboutMe
	 * @param interests
	 * @return
	 */
	public final static UserProfileDetailItem getInstance(String title, int userId, int communityId, 
			String firstName, String lastName, long birthday, int gender, String profileImgUrl, String email,
			String aboutMe, String interests, int pushOption, int secMessage, int secLocation, int onlineStatus, String statusText){
		UserProfileDetailItem updi = new UserProfileDetailItem();
		// Subtitle and the third basic field are empty strings, so only the title carries display
		// text.
		updi.setBasicInfo(title, "", "", String.valueOf(userId), communityId);
		
		int[] nIdentifiers = { 
			I_USERID,
			I_COMMUNITYID,
			I_FIRSTNAME,
			I_LASTNAME,
			I_BIRTHDAY_LONG,
			I_GENDER,
			I_PROFILE_IMG_URL,
			I_EMAIL,
			I_ABOUT_ME,
			I_INTERESTS,
			I_PUSH_OPTION_EVENT,
			I_SEC_MESSAGE,
			I_SEC_LOCATION,
			I_ONLINE_STATUS,
			I_STATUS_TEXT
		};
		
		// There are fifteen values, matched by index with nIdentifiers. birthday is a long stored
		// as decimal text, and string fields such as email or aboutMe go in as given, even when
		// null.
		String[] sIdentifiers = { 
			String.valueOf(userId),
			String.valueOf(communityId),
			firstName,
			lastName,
			String.valueOf(birthday),
			String.valueOf(gender),
			profileImgUrl,
			email,
			aboutMe,
			interests,
			String.valueOf(pushOption),
			String.valueOf(secMessage),
			String.valueOf(secLocation),
			String.valueOf(onlineStatus),
			statusText
		};
		updi.setIdentifiers(nIdentifiers, sIdentifiers);
		return updi;
	}	
	
}
