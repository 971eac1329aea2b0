/*
 * Builds member card entries as DetailItems with type code 9104, using two factories for two
 * shapes of source data. Both fill the basic info, store a few fields as text under the I_ codes,
 * install one placeholder section with one empty string attribute, and attach the raw source
 * object.
 */
package com.melvitra.shared.detailitems;

public class MemberCardDetailItem extends DetailItem {
    public static final int I_BOOKING_LINK = 15;
    public static final int I_EMAIL_ADDRESS = 110;    
    public static final int I_WEB_SITE = 111;
    public static final int I_PHONE_NUMBER = 112;    
	public static final int I_DAYS = 21;
	public static final int I_PRICE = 22;
    public static final int I_ENABLED = 25;
    
    public MemberCardDetailItem() {
        super(9104);
    }
    
// for member card object    
    public static final MemberCardDetailItem getInstance(final Object rawData, final int id, final int subscriptionId, 
            final String title, final String dayPass, final String weekPass,
            final String webSite, final String email, final String phone,
            final String bookingLink,
            final String fullPrice) {
        final MemberCardDetailItem mcdi = new MemberCardDetailItem();

        // The day pass and week pass strings fill the subtitle position and the third basic-info
        // position, which other factories use for an image URL. The int id becomes decimal text,
        // and subscriptionId takes the partner id position.
        mcdi.setBasicInfo(title, dayPass, weekPass, String.valueOf(id), subscriptionId);

		final int[] keys = new int[] {
			MemberCardDetailItem.I_PRICE, 
			MemberCardDetailItem.I_WEB_SITE,
			MemberCardDetailItem.I_EMAIL_ADDRESS, 
			MemberCardDetailItem.I_PHONE_NUMBER, 
			MemberCardDetailItem.I_BOOKING_LINK
		               	};
		
		// All five values are strings passed unchanged, so fullPrice keeps whatever text form the
		// caller supplies and any null stays null.
		final String[] values = new String[] {
			fullPrice,
			webSite,
			email,
			phone,
			bookingLink
		          	};
        mcdi.setIdentifiers(keys, values);
        mcdi.setSections(new int[]{0}, new String[]{""});        
		mcdi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        mcdi.setJsonData(rawData);
        return mcdi;
    }

    public static final MemberCardDetailItem getInstance(final Object rawData, 
    		final String accessoId, final String title, final String fee,
            final String feeDescription, 
            final int checkedDays, final double finalPrice, 
            final int validDuration) {
        final MemberCardDetailItem mcdi = new MemberCardDetailItem();

        // accessoId is passed directly as the item id and the partner id is fixed at 0.
        mcdi.setBasicInfo(title, fee, feeDescription, accessoId, 0);

		final int[] keys = new int[] {
			MemberCardDetailItem.I_DAYS, 
			MemberCardDetailItem.I_PRICE,
			MemberCardDetailItem.I_ENABLED
		               	};
		
		// finalPrice goes through String.valueOf, so 19.9 becomes "19.9" and 20 becomes "20.0";
		// validDuration is stored under I_ENABLED.
		final String[] values = new String[] {
			String.valueOf(checkedDays), 
			String.valueOf(finalPrice),
			String.valueOf(validDuration)
		          	};
        mcdi.setIdentifiers(keys, values);
        mcdi.setSections(new int[]{0}, new String[]{""});        
		mcdi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        mcdi.setJsonData(rawData);
        return mcdi;
    }
}
