package com.melvitra.shared.interactionitem;

/**
 * Item of type 8501 holding a single value under key I_VALUE.
 */
public class VoteInteractionItem extends InteractionItem {

	public static final int I_VALUE = 1;

	///////////////////////////////////////////////////////////////
	//                CONSTRUCTOR
	///////////////////////////////////////////////////////////////

	/**
	 * Default constructor.
	 */
	public VoteInteractionItem() {
		super(8501);
	}

	///////////////////////////////////////////////////////////////
	//              STATIC METHODS
	/////////////////////////////////////////////////////////////// 

	/**
	 * Creates a VoteInteractionItem.
	 * 
	 * @param statusCode
	 * @param detailCode
	 * @param shortInfo
	 * @param detailInfo
	 * @param value
	 * @return an instance of this class.
	 */
	public static final VoteInteractionItem getInstance(
			int statusCode,
			int detailCode,
			String shortInfo, 
			String detailInfo,
			String value) {
		VoteInteractionItem item = new VoteInteractionItem();
		item.setBasicInfo(statusCode, detailCode, shortInfo, detailInfo);
		// The value is kept as a string and must be non-null before writeInstance, since writeUTF
		// throws on null.
		item.setIdentifiers(
				new int[] {
						I_VALUE
				},
				new String[] {
						value						
				});
		return item;
	}

	///////////////////////////////////////////////////////////////
	//              OVERWRITTEN METHODS
	/////////////////////////////////////////////////////////////// 

	@Override
	public String toString() {
		// Shows only the status code, not the stored value.
		return "LoginInteractionItem: ".concat(String.valueOf(getStatusCode()));
	}

}
