/*
 * Interaction item with the fixed type 1700 that reports a login result: status and detail codes,
 * info strings, and optional user attributes stored as key and value pairs. Three static factories
 * build it: one with no attributes, one with id, name, email and image URL, and one with id, name,
 * email, phone, birthday and a premium number as text.
 */
package com.melvitra.shared.interactionitem;

public class LoginInteractionItem extends InteractionItem {

	/**
	 * Attribute keys. Values 7 to 9 are unused, and no factory stores I_IMAGEURL and I_TELEPHONE
	 * together.
	 */
	public static final int I_USERID = 1;
	public static final int I_NAME = 2;
	public static final int I_EMAIL = 3;
	public static final int I_IMAGEURL = 4;
	public static final int I_TELEPHONE = 5;
	public static final int I_BIRTHDAY = 6;
	public static final int I_PREMIUM = 10;
	

	///////////////////////////////////////////////////////////////
	//                CONSTRUCTOR
	///////////////////////////////////////////////////////////////

	/**
	 * Default constructor.
	 */
	public LoginInteractionItem() {
		super(1700);
	}

	///////////////////////////////////////////////////////////////
	//              STATIC METHODS
	/////////////////////////////////////////////////////////////// 

	/**
	 * Creates a LoginInteractionItem.
	 * 
	 * @param statusCode
	 * @param detailCode
	 * @param shortInfo
	 * @param detailInfo
	 * @return an instance of this class.
	 */
	public static final LoginInteractionItem getInstance(
			int statusCode,
			int detailCode,
			String shortInfo, 
			String detailInfo) {
		LoginInteractionItem item = new LoginInteractionItem();
		item.setBasicInfo(statusCode, detailCode, shortInfo, detailInfo);

		// Empty arrays are used rather than null, so writeIdentifiers writes a zero count, just as
		// it does when no keys are set.
		item.setIdentifiers(
				new int[] {
				},
				new String[] {
				});
		return item;
	}
	
	public static final LoginInteractionItem getInstance(
			int statusCode,
			int detailCode,
			String shortInfo, 
			String detailInfo,
			String userid,
			String name,
			String email,
			String imageUrl) {
		LoginInteractionItem item = new LoginInteractionItem();
		item.setBasicInfo(statusCode, detailCode, shortInfo, detailInfo);

		item.setIdentifiers(
				new int[] {
						I_USERID,
						I_NAME,
						I_EMAIL,
						I_IMAGEURL
						
				},
				new String[] {
						userid,
						name,
						email,
						imageUrl	
				});
		return item;
	}
	
	public static final LoginInteractionItem getInstance(
			int statusCode,
			int detailCode,
			String shortInfo, 
			String detailInfo,
			String userid,
			String name,
			String email,
			String tel,
			String birthday,
			int premium) {
		LoginInteractionItem item = new LoginInteractionItem();
		item.setBasicInfo(statusCode, detailCode, shortInfo, detailInfo);

		// The premium int is stored as its decimal string, so 1 becomes "1" and passes through
		// writeUTF like the other values.
		item.setIdentifiers(
				new int[] {
						I_USERID,
						I_NAME,
						I_EMAIL,
						I_TELEPHONE,
						I_BIRTHDAY,
						I_PREMIUM
						
				},
				new String[] {
						userid,
						name,
						email,
						tel,
						birthday,
						String.valueOf(premium)	
				});
		return item;
	}

	///////////////////////////////////////////////////////////////
	//              OVERWRITTEN METHODS
	/////////////////////////////////////////////////////////////// 

	@Override
	public String toString() {
		// Only the status code is shown, for example "LoginInteractionItem: 200"; the attributes
		// are left out.
		return "LoginInteractionItem: ".concat(String.valueOf(getStatusCode()));
	}

}
