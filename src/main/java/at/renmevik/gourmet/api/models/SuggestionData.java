/*
 * Holds the details of a suggested place: title, description, street address parts and website.
 * The constructor sets all of them in one call, and paired getters and setters read or change
 * them. Each getter turns a null field into an empty string, so callers can use the values without
 * null checks. The setters store whatever they get, null included.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.zalledor.ItemTypes;

public class SuggestionData extends com.melvitra.shared.json.base.BaseJsonItem{
    /**
     * Type code that every instance hands to the base class; it is static, so all instances share
     * it.
     */
    private static int ITEM_TYPE = ItemTypes.TYPE_CONTENT_SUGGESTIONS;
    private static final long serialVersionUID = 1L;


    private String title;
    private String description;
    private String street;
    /**
     * The Java name is camel case, but the JSON key is housenumber for both Gson and the
     * JsonAPIName mapping.
     */
    @SerializedName("housenumber")
    @JsonAPIName("housenumber")
    private String houseNumber;
    private String website;
    private String zip;
    private String city;
    private String province;
    private String country;

    public SuggestionData(String title, String description, String street,
                          String housenumber, String web, String zip,
                          String city, String state, String country) {
        // Every new suggestion starts with the id "-1", this class's item type and 0 as the third
        // base value. The parameters web and state are stored in website and province.
        super("-1", ITEM_TYPE, 0);
        this.title = title;
        this.description = description;
        this.street = street;
        this.houseNumber = housenumber;
        this.website = web;
        this.zip = zip;
        this.city = city;
        this.province = state;
        this.country = country;
    }


    public String getTitle() {
        return title == null ? "" : title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDescription() {
        return description == null ? "" : description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getStreet() {
        return street == null ? "" : street;
    }
    public void setStreet(String street) {
        this.street = street;
    }
    public String getHouseNumber() {
        return houseNumber == null ? "" : houseNumber;
    }
    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }
    public String getWebsite() {
        return website == null ? "": website;
    }
    public void setWebsite(String website) {
        this.website = website;
    }
    public String getZip() {
        return zip == null ? "" : zip;
    }
    public void setZip(String zip) {
        this.zip = zip;
    }
    public String getCity() {
        return city == null ? "" : city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getProvince() {
        return province == null ? "" : province;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public String getCountry() {
        return country == null ? "" : country;
    }
    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        // Builds a short debug string from title, street and house number only. It reads the raw
        // fields, so an unset one prints as null rather than as an empty string.
        final StringBuffer sb = new StringBuffer("SuggestionData{");
        sb.append("title='").append(title).append('\'');
        sb.append(", street='").append(street).append('\'');
        sb.append(", houseNumber='").append(houseNumber).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
