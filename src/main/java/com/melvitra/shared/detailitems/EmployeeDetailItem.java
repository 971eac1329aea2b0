/*
 * Builds an employee record as a DetailItem with type code 8011. The single factory fills the
 * basic info, installs a placeholder section 0 with an empty title and one empty string attribute,
 * stores seven identifier values under the I_ codes and attaches the raw source object through
 * setJsonData.
 */
package com.melvitra.shared.detailitems;

public class EmployeeDetailItem extends DetailItem {
    public static final int I_CONTENTPARTNERID = 2;
    public static final int I_NAME = 3;
    public static final int I_SURNAME= 4;
    public static final int I_EMPLOYEEID = 1;
    public static final int I_EMAIL_ADDRESS = 110;
    public static final int I_IMAGE_COUNT = 150;
    public static final int I_PHONE_NUMBER = 112;
    
    public EmployeeDetailItem(){
        super(8011);
    }
    
    public static final EmployeeDetailItem getInstance(final Object rawData, final String title, final String subtitle, final String imageurl,
    	final String employeeid, final int contentpartnerid, final String name, final String surname, 
    	final String email, final String phone, final int imageCount){
        EmployeeDetailItem sdi = new EmployeeDetailItem();
        sdi.setSections(new int[]{0}, new String[]{""});
        sdi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        sdi.setSections(new int[]{0}, new String[]{""});
        // employeeid and contentpartnerid go into the basic info and again into the identifiers
        // below, where the partner id and image count become decimal text, e.g. 42 becomes "42".
        sdi.setBasicInfo(title, subtitle, imageurl, employeeid, contentpartnerid);
        sdi.setIdentifiers(new int[]{
        	EmployeeDetailItem.I_EMPLOYEEID, EmployeeDetailItem.I_CONTENTPARTNERID, EmployeeDetailItem.I_NAME, 
        	EmployeeDetailItem.I_SURNAME, I_EMAIL_ADDRESS, I_PHONE_NUMBER, I_IMAGE_COUNT}, 
                new String[]{employeeid, String.valueOf(contentpartnerid), name, surname, email, phone, String.valueOf(imageCount)});
        sdi.setJsonData(rawData);
        return sdi;
    }
}
