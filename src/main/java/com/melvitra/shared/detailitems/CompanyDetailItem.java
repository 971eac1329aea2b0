/*
 * Builds type 607 detail items for a company, the type that DetailItemFactory maps back to this
 * class. The single factory method puts every field into identifier key/value strings. It also
 * repeats the description as the one string attribute of section 0, titled "Beschreibung".
 */
package com.melvitra.shared.detailitems;

public class CompanyDetailItem extends DetailItem {
    public static final int I_COMPANY_ID = 0;
    public static final int I_PROVIDER_ID = 1;
    public static final int I_LOCATION = 3;
    public static final int I_LBS_LONGITUDE = 4;
    public static final int I_LBS_LATITUDE = 5;
    public static final int I_DESCRIPTION = 6;
    public static final int I_CONTACT = 7;
    public static final int I_ADDRESS = 8;
    public static final int I_DISTANCE = 9;
    public static final int I_BRANCHES = 10;
    public static final int I_URL = 11;
    public static final int I_JOB_COUNT = 12;

    public CompanyDetailItem() {
        super(607);
    }
    public final static CompanyDetailItem getInstance(String title, String sub, String imageURL, int companyID,
            String location, double lbsLatitude, double lbsLongitude, String description, String contact,
            String address, String branches, int distance, String url, String providerID) {
        final CompanyDetailItem itemDetail = new CompanyDetailItem();
        // Basic info takes branches as its text and a fixed provider id of 6001. The providerID
        // argument is kept only as a string under I_PROVIDER_ID.
        itemDetail.setBasicInfo(title, branches, imageURL, String.valueOf(companyID), 6001);
        // Key order here differs from key numbering; lookups scan by key, so only the index
        // pairing of keys and values matters. The sub argument is stored under I_JOB_COUNT.
        itemDetail.setIdentifiers(
                new int[]{I_COMPANY_ID, I_LOCATION, I_LBS_LATITUDE, I_LBS_LONGITUDE, I_DESCRIPTION, I_CONTACT, I_ADDRESS, I_BRANCHES, I_DISTANCE, I_URL, I_PROVIDER_ID, I_JOB_COUNT},
                new String[]{String.valueOf(companyID), location, String.valueOf(lbsLatitude), String.valueOf(lbsLongitude), description, contact, address, branches, String.valueOf(distance), url, providerID, sub});
        itemDetail.setSections(new int[]{0}, new String[]{"Beschreibung"});
        itemDetail.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{description});
        return itemDetail;
    }

    public String toString() {
        return "CompanyDetailItem ".concat(getTitle());
    }
}
