/*
 * Models a user entry: getInstance turns profile, presence, location, permission and five
 * extension values into strings stored under 24 integer keys, after setting basic info with the
 * user id as text. Constants here also name the stored codes for gender, status and the "not
 * specified" defaults. A protected constructor lets subclasses reuse this attribute layout with
 * their own type code.
 */
package com.melvitra.shared.listitems;

public class UserListItem extends ListItem {
	
	/*
	 * Int Attributes
	 * From 200 on public (Sender defined) Attributes.
	 */
	public static final int I_USERID = 1;
	public static final int I_COMMUNITYID = 2;
	public static final int I_FIRSTNAME = 3;
	public static final int I_LASTNAME = 4;
	public static final int I_AGE = 5;
	public static final int I_HOMETOWN = 6;
	public static final int I_STATUS = 8;
	public static final int I_LBS_DISTANCE_IN_M = 10;
	public static final int I_LBS_LATITUDE = 11;
	public static final int I_LBS_LONGITUDE = 12;
	/**
	 * Declared out of numeric order; only the integer value matters, since that is what gets
	 * passed to setAttributes.
	 */
	public static final int I_LASTONLINE = 9;
	public static final int I_ISONLINE = 20;
	public static final int I_ISFRIEND = 24;
	public static final int I_ISFAVORITE = 26;
	public static final int I_GENDER = 22;
	public static final int I_PROFILE_URL = 220;
	public static final int I_PROFILE_URL_SHOW_DIRECTLY = 222;
	public static final int I_PERMISSION = 60;
	public static final int I_ATTRIBUTE_EXTENSION_VALUE0 = 300;
	public static final int I_ATTRIBUTE_EXTENSION_VALUE1 = 301;
	public static final int I_ATTRIBUTE_EXTENSION_VALUE2 = 302;
	public static final int I_ATTRIBUTE_EXTENSION_VALUE3 = 303;
	public static final int I_ATTRIBUTE_EXTENSION_VALUE4 = 304;
	public static final int I_SOURCE_USER_ID = 250;				//ID of the original user.
	/**
	 * Sentinel values callers can pass for missing data: an age of 0 is stored as "0" under I_AGE,
	 * lastOnline 0 as "0" under I_LASTONLINE, and a user id of -1 as "-1".
	 */
	public static final int NO_AGE_SPECIFIED = 0;
	public static final long NO_LASTONLINE_SPECIFIED = 0;
	public static final int NO_USERID_SPECIFIED = -1;
	/**
	 * Codes passed as gender and stored as their decimal text, so GENDER_COUPLE becomes "3".
	 */
	public static final int GENDER_NOT_SPECIFIED = 0;
	public static final int GENDER_MALE = 1;
	public static final int GENDER_FEMALE = 2;
	public static final int GENDER_COUPLE = 3;

	/**
	 * Codes for the status argument, stored under I_STATUS as text, so STATUS_INVISIBLE becomes
	 * "5".
	 */
	public final static int STATUS_ONLINE = 1;
	public final static int STATUS_FLIRT = 2;
	public final static int STATUS_OCCUPIED = 3;
	public final static int STATUS_OFFLINE = 4;
	public final static int STATUS_INVISIBLE = 5;
	
	/**
	 * Public no-argument form used by getInstance, which fixes the type code at 10.
	 */
	public UserListItem() {
		super(10);
	}
	
	/**
	 * Lets a subclass supply a different type code to ListItem.
	 */
	protected UserListItem(int type) {
		super(type);
	}
	
	public final static UserListItem getInstance(
	                       String title,
	                       String subtitle,
	                       String footer,
	                       int userId,
	                       int communityId,
	                       String sourceUserId,
	                       String firstName,
	                       String lastName,
	                       boolean isOnline,
	                       int status,
	                       boolean isFriend,
	                       boolean isFavorite,
	                       int gender,
	                       int age,
	                       String hometown,
	                       long lastOnline,
	                       int distanceInMeters,
	                       double latitude,
	                       double longitude,
	                       int permission,
	                       String profileUrl,
	                       boolean showProfileUrlDirectly,
	                       int attributeExtensionValue0,
	                       int attributeExtensionValue1,
	                       int attributeExtensionValue2,
	                       int attributeExtensionValue3,
	                       int attributeExtensionValue4) {
		UserListItem newListItem = new UserListItem();

		// The user id appears twice, as text here and again under I_USERID; the last two arguments
		// are fixed at 0.
		newListItem.setBasicInfo(title, subtitle, footer, String.valueOf(userId), 0, 0);
		// These 24 keys pair with the 24 values below by position; the key order is not numeric,
		// so any new entry must go at the same index in both arrays.
		int [] intKeys = new int[]{I_USERID,
									I_COMMUNITYID,
									I_SOURCE_USER_ID,
									I_FIRSTNAME,
									I_LASTNAME,
									I_ISONLINE,
									I_ISFRIEND,
									I_ISFAVORITE,
									I_GENDER,
									I_AGE,
									I_HOMETOWN,
									I_STATUS,
									I_LASTONLINE,
									I_LBS_DISTANCE_IN_M,
									I_LBS_LATITUDE,
									I_LBS_LONGITUDE,
									I_PERMISSION,
									I_PROFILE_URL,
									I_PROFILE_URL_SHOW_DIRECTLY,
									I_ATTRIBUTE_EXTENSION_VALUE0,
									I_ATTRIBUTE_EXTENSION_VALUE1,
									I_ATTRIBUTE_EXTENSION_VALUE2,
									I_ATTRIBUTE_EXTENSION_VALUE3,
									I_ATTRIBUTE_EXTENSION_VALUE4};
		// Booleans become "true" or "false" and latitude 48.1 becomes "48.1", while sourceUserId,
		// the names, hometown and profileUrl are stored as given without conversion.
		String[] intAttributes = new String[]{String.valueOf(userId),
												String.valueOf(communityId),
												sourceUserId,
												firstName,
												lastName,
												String.valueOf(isOnline),
												String.valueOf(isFriend),
												String.valueOf(isFavorite),
												String.valueOf(gender),
												String.valueOf(age),
												hometown,
												String.valueOf(status),
												String.valueOf(lastOnline),
												String.valueOf(distanceInMeters),
												String.valueOf(latitude),
												String.valueOf(longitude),
												String.valueOf(permission),
												profileUrl,
												String.valueOf(showProfileUrlDirectly),
												String.valueOf(attributeExtensionValue0),
												String.valueOf(attributeExtensionValue1),
												String.valueOf(attributeExtensionValue2),
												String.valueOf(attributeExtensionValue3),
												String.valueOf(attributeExtensionValue4)};

		// No JSON object is attached for users, unlike the theme, tour and webcam factories.
		newListItem.setAttributes(intKeys, intAttributes);
		
		return newListItem;
	}
	
	
	@Override
	public String toString() {
		return "UserListItem " + getBasicInfo();
	}
}
