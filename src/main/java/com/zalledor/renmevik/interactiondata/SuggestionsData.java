/*
 * Holds a suggested place: a title, a description, a postal address and a website, all as strings.
 * Each instance passes "-1", the static value 7113 and 0 to BaseJsonItem. Setters store values as
 * given, including null. Every getter maps a null field to the empty string, so callers of the
 * getters never see null. The fields themselves may still hold null, which Gson's field-based
 * serialization omits by default.
 */
package com.zalledor.renmevik.interactiondata;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class SuggestionsData extends BaseJsonItem
{
    /**
     * Static and not final, so a new value here would apply to every instance constructed after
     * the change.
     */
    private static int ITEM_TYPE = 7113;
    private static final long serialVersionUID = 1L;

    private String title;
    private String description;
    private String street;

    /**
     * Gson writes this field under the key housenumber, and JsonAPIName carries the same key.
     */
    @SerializedName("housenumber")
    @JsonAPIName(value = "housenumber")
    private String houseNumber;

    private String website;
    private String zip;
    private String city;
    private String province;
    private String country;

    public SuggestionsData(String title, String description, String street, String houseNumber, String website, String zip, String city, String province, String country)
    {
        super("-1", ITEM_TYPE, 0);

        this.title = title;
        this.description = description;
        this.street = street;
        this.houseNumber = houseNumber;
        this.website = website;
        this.zip = zip;
        this.city = city;
        this.province = province;
        this.country = country;
    }

    public String getTitle()
    {
        // A missing title and an empty one read the same to callers; every getter below repeats
        // this null-to-empty pattern.
        if (title == null)
        {
            return "";
        }

        return title;
    }

    /**
     * Null is stored as given; only the getter hides it.
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDescription()
    {
        if (description == null)
        {
            return "";
        }

        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getStreet()
    {
        if (street == null)
        {
            return "";
        }

        return street;
    }

    public void setStreet(String street)
    {
        this.street = street;
    }

    /**
     * Kept as a String, so a value such as 12a stays whole and is never parsed.
     */
    public String getHouseNumber()
    {
        if (houseNumber == null)
        {
            return "";
        }

        return houseNumber;
    }

    public void setHouseNumber(String houseNumber)
    {
        this.houseNumber = houseNumber;
    }

    public String getWebsite()
    {
        if (website == null)
        {
            return "";
        }

        return website;
    }

    public void setWebsite(String website)
    {
        this.website = website;
    }

    public String getZip()
    {
        if (zip == null)
        {
            return "";
        }

        return zip;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }

    public String getCity()
    {
        if (city == null)
        {
            return "";
        }

        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getProvince()
    {
        if (province == null)
        {
            return "";
        }

        return province;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public String getCountry()
    {
        if (country == null)
        {
            return "";
        }

        return country;
    }

    /**
     * Like the other setters, it stores the value without trimming or validation; getCountry turns
     * null into "".
     */
    public void setCountry(String country)
    {
        this.country = country;
    }
}
