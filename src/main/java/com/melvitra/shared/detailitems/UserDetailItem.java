/*
 * Builds user entries for lists or search results through one factory. It fills the basic info
 * with the user id as text and communityId, stores sixteen identifiers, and sets a fixed
 * functionality list; no sections or attributes are set. The class also defines keys, gender codes
 * and status codes that this factory does not write. toString labels the item with its title.
 */
package com.melvitra.shared.detailitems;

public class UserDetailItem extends DetailItem {
	public static final int SECTION_DEFAULT = 0x0;
	
	public static final int I_USERID							= 0x1;
	public static final int I_COMMUNITYID						= 0x2;
	public static final int I_FIRSTNAME							= 0x3;
	public static final int I_LASTNAME							= 0x4;
	public static final int I_AGE								= 0x5;
	public static final int I_HOMETOWN							= 0x6;
	public static final int I_STATUS							= 0x8;
	public static final int I_LASTONLINE						= 0x9;
	public static final int I_LBS_DISTANCE_IN_M					= 0xa;
	public static final int I_LBS_LATITUDE						= 0xb;
	public static final int I_LBS_LONGITUDE						= 0xc;
	public static final int I_LBS_TEXT 							= 0xd;
	public static final int I_GENDER							= 0x16;
	public static final int I_ISONLINE							= 0x14;
	public static final int I_ISFRIEND							= 0x18;
	public static final int I_ISFAVORITE						= 0x1a;
	public static final int I_ISBLOCKED							= 0x1b;
	public static final int I_BIRTHDAY							= 0x1e;
	public static final int I_PERMISSION						= 60;
	public static final int I_PROFILE_URL						= 220;
	public static final int I_GALLERY_COUNT						= 230;
	public static final int I_GENDER_WISH						= 200;	
	public static final int I_VISITORS_COUNT					= 210;
	public static final int I_SOURCE_USER_ID					= 250;
		
	
	/**
	 * Gender and status codes are plain ints; a value stored from them becomes its number as text,
	 * so STATUS_FLIRT would be stored as "2".
	 */
	public static final int GENDER_NOT_SPECIFIED				= 0;
	public static final int GENDER_MALE							= 1;
	public static final int GENDER_FEMALE						= 2;
	public static final int GENDER_COUPLE						= 3;
	
	public static final int STATUS_ONLINE						= 1;
	public static final int STATUS_FLIRT						= 2;
	public static final int STATUS_OCCUPIED						= 3;	// BUSY
	public static final int STATUS_OFFLINE						= 4;
	public static final int STATUS_INVISIBLE					= 5;
	
	
	protected UserDetailItem() {
		// The constructor is protected, so code outside this package and its subclasses must go
		// through getInstance; 10 is the value passed to DetailItem.
		super(10);
	}

	/**
	 * get an instance for an user
	 * @param userId
	 * @param communityId
	 * @param title
	 * @param subTitle
	 * @param detailText
	 * @return
	 */
	public final static UserDetailItem getInstance(int userId, int communityId, String sourceUserId, String title, 
			String subTitle, String detailText, int status, boolean isFriend, boolean isFavourite, boolean isBlocked,
			boolean isOnline, double latitude, double longitude, int distanceInM, String lbsHomeTown, int permission, String profileImgUrl, int galleryCount, int genderWish){
		
		UserDetailItem udi = new UserDetailItem();
		// userId, converted to text, serves as the basic-info id and is also stored under
		// I_USERID.
		udi.setBasicInfo(title, subTitle, detailText, String.valueOf(userId), communityId);
		
		// There are sixteen values, matched by index with nIdentifiers below. The booleans become
		// "true" or "false", and lbsHomeTown is paired with I_LBS_TEXT, not I_HOMETOWN.
		String[] sIdentifiers = { 
			String.valueOf(userId),
			String.valueOf(communityId),
			sourceUserId,
			String.valueOf(status),
			String.valueOf(isFriend),
			String.valueOf(isFavourite),
			String.valueOf(isBlocked),
			String.valueOf(isOnline),
			String.valueOf(latitude),			
			String.valueOf(longitude),
			lbsHomeTown,
			String.valueOf(distanceInM),
			String.valueOf(permission),
			profileImgUrl, String.valueOf(galleryCount), String.valueOf(genderWish)
		};
				
		int[] nIdentifiers = { 
			I_USERID,
			I_COMMUNITYID,
			I_SOURCE_USER_ID,
			I_STATUS,
			I_ISFRIEND,
			I_ISFAVORITE,
			I_ISBLOCKED,
			I_ISONLINE,
			I_LBS_LATITUDE,
			I_LBS_LONGITUDE,
			I_LBS_TEXT,
			I_LBS_DISTANCE_IN_M,
			I_PERMISSION,			
			I_PROFILE_URL,
			I_GALLERY_COUNT,
			I_GENDER_WISH
		};
		
		udi.setIdentifiers(nIdentifiers, sIdentifiers);
		// functionality
		int[] nFunctionality = {1, 2, 3, 4}; 
					
		// The same fixed four-entry list is set for every user item, whatever the arguments.
		udi.setFunctionality(nFunctionality);
		
		return udi;
	}
	
	public String toString() {
		// String.concat throws NullPointerException if getTitle returns null.
		return "UserDetailItem ".concat(getTitle());
	}
	
}
