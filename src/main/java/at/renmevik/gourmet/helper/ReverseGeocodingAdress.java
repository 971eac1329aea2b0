/*
 * Holds four parts of a geocoder Address in public fields, copied once when built, so readers need
 * no Address.
 */
package at.renmevik.gourmet.helper;

import android.location.Address;

/**
 * The address found for a position by MapUtility.reverseGeoCoding.
 */
public class ReverseGeocodingAdress {

    public String subLocality;
    public String locality;
    public String postalCode;
    public String country;

    /**
     * country takes the country name, not its code; any part the Address lacks stays null.
     */
    public ReverseGeocodingAdress(Address address) {
        this.subLocality = address.getSubLocality();
        this.locality = address.getLocality();
        this.postalCode = address.getPostalCode();
        this.country = address.getCountryName();
    }
}
