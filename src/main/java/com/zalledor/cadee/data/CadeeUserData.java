/*
 * Profile of one player: name, gender, handicap, home court, town and province, avatar link and
 * two integer totals named brutto and netto. All values come in through one constructor and are
 * then changed field by field through setters. Three location getters turn a missing value into an
 * empty string so callers can use them without null checks, while the other getters return fields
 * as stored.
 */
package com.zalledor.cadee.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class CadeeUserData extends BaseJsonItem
{
    private static int ITEM_TYPE = 7206;

    private static final long serialVersionUID = 1L;

    private String name;
    private String surname;
    private int gender;
    /**
     * Boxed, so a handicap can be absent (null), unlike gender, brutto and netto, which are ints.
     */
    private Double handicap;

    @SerializedName("homecourt")
    @JsonAPIName("homecourt")
    private String homeCourt;

    private String hometown;

    @SerializedName("homeprovince")
    @JsonAPIName("homeprovince")
    private String homeProvince;

    @SerializedName("avatarurl")
    @JsonAPIName("avatarurl")
    private String avatarURL;

    private int brutto;
    private int netto;

    /**
     * Arguments are stored as given; null strings and a null handicap are accepted.
     */
    public CadeeUserData(String itemid, String name, String surname, int gender, Double handicap, String homeCourt, String hometown, String homeProvince, String avatarURL, int brutto, int netto)
    {
        super(itemid, ITEM_TYPE, 0);

        this.name = name;
        this.surname = surname;
        this.gender = gender;
        this.handicap = handicap;
        this.homeCourt = homeCourt;
        this.hometown = hometown;
        this.homeProvince = homeProvince;
        this.avatarURL = avatarURL;

        this.brutto = brutto;
        this.netto = netto;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getSurname()
    {
        return surname;
    }

    public void setSurname(String surname)
    {
        this.surname = surname;
    }

    public int getGender()
    {
        return gender;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }

    public Double getHandicap()
    {
        return handicap;
    }

    public void setHandicap(Double handicap)
    {
        this.handicap = handicap;
    }

    public String getHomeCourt()
    {
        // A null home court, whether never given or set to null through the setter, is read back
        // as "".
        if (homeCourt == null)
            return "";

        return homeCourt;
    }

    public void setHomeCourt(String homeCourt)
    {
        this.homeCourt = homeCourt;
    }

    public String getHometown()
    {
        // Same null-to-empty rule as getHomeCourt.
        if (hometown == null)
            return "";

        return hometown;
    }

    public void setHometown(String hometown)
    {
        this.hometown = hometown;
    }

    public String getHomeProvince()
    {
        // Same null-to-empty rule as getHomeCourt.
        if (homeProvince == null)
            return "";

        return homeProvince;
    }

    public void setHomeProvince(String homeProvince)
    {
        this.homeProvince = homeProvince;
    }

    public String getAvatarURL()
    {
        // Unlike the three location getters, this one, getName and getSurname can return null.
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL)
    {
        this.avatarURL = avatarURL;
    }

    public int getNetto()
    {
        return netto;
    }

    public void setNetto(int netto)
    {
        this.netto = netto;
    }

    public int getBrutto()
    {
        return brutto;
    }

    public void setBrutto(int brutto)
    {
        this.brutto = brutto;
    }
}
