/*
 * Full description of a golf court: the inherited list fields plus two rating maps, a start hole,
 * a hole list and two attribute lists. The two short constructors build a bare object from an id
 * or an id and position, while the full one fills everything and fixes the proximity slot to 0.
 * getListData turns the object back into a lighter GolfCourtListData and lets the caller supply
 * proximity there.
 */
package com.zalledor.cadee.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.cadee.data.list.GolfCourtListData;
import com.zalledor.gson.annotation.JsonAPIName;

import java.util.HashMap;
import java.util.List;

public class GolfCourtData extends GolfCourtListData
{
    /**
     * Six tee colour codes numbered 1 to 6.
     */
    public static final int TEE_COLOR_YELLOW = 1;
    public static final int TEE_COLOR_RED = 2;
    public static final int TEE_COLOR_WHITE = 3;
    public static final int TEE_COLOR_BLUE = 4;
    public static final int TEE_COLOR_ORANGE = 5;
    public static final int TEE_COLOR_BLACK = 6;

    private static final long serialVersionUID = 1L;

    @SerializedName("ratingmen")
    @JsonAPIName("ratingmen")
    private HashMap<Integer, CourtRating> ratingMen;

    @SerializedName("ratingwoman")
    @JsonAPIName("ratingwoman")
    private HashMap<Integer, CourtRating> ratingWoman;

    @SerializedName("starthole")
    @JsonAPIName("starthole")
    private int startHole;

    private List<HoleData> holes;

    @SerializedName("attributecourt")
    @JsonAPIName("attributecourt")
    private List<CourtAttribute> attributeCourt;

    @SerializedName("attributeequipment")
    @JsonAPIName("attributeequipment")
    private List<CourtAttribute> attributeEquipment;

    /**
     * Only the id is set; maps, lists and holes stay null and startHole stays 0.
     */
    public GolfCourtData(String itemid)
    {
        super(itemid);
    }

    public GolfCourtData(String itemid, double latitude, double longitude)
    {
        super(itemid, latitude, longitude);
    }

    public GolfCourtData(String itemid, String clubID, String title, String subtitle, String imageURL, List<CourtAttribute> attributeCourt, List<CourtAttribute> attributeEquipment, HashMap<Integer, CourtRating> ratingMen, HashMap<Integer, CourtRating> ratingWoman, int length, int startHole, List<HoleData> holes, String photoCredit, String guestRules, int lengthInMetre, double latitude, double longitude)
    {
        // Parent arguments are reordered, photoCredit and guestRules before length, and 0L sits
        // where getListData passes proximity, so a court built here carries proximity 0.
        super(itemid, clubID, title, subtitle, imageURL, photoCredit, guestRules, length, 0L, lengthInMetre, latitude, longitude);

        this.attributeCourt = attributeCourt;
        this.attributeEquipment = attributeEquipment;
        this.ratingMen = ratingMen;
        this.ratingWoman = ratingWoman;
        this.startHole = startHole;

        this.holes = holes;
    }

    public HashMap<Integer, CourtRating> getRatingMen()
    {
        return ratingMen;
    }

    public void setRatingMen(HashMap<Integer, CourtRating> ratingMen)
    {
        this.ratingMen = ratingMen;
    }

    public HashMap<Integer, CourtRating> getRatingWoman()
    {
        return ratingWoman;
    }

    public void setRatingWoman(HashMap<Integer, CourtRating> ratingWoman)
    {
        this.ratingWoman = ratingWoman;
    }

    public int getStartHole()
    {
        return startHole;
    }

    public void setStartHole(int startHole)
    {
        this.startHole = startHole;
    }

    public List<HoleData> getHoles()
    {
        return holes;
    }

    public void setHoles(List<HoleData> holes)
    {
        this.holes = holes;
    }

    public List<CourtAttribute> getAttributeCourt()
    {
        return attributeCourt;
    }

    public void setAttributeCourt(List<CourtAttribute> attributeCourt)
    {
        this.attributeCourt = attributeCourt;
    }

    public List<CourtAttribute> getAttributeEquipment()
    {
        return attributeEquipment;
    }

    public void setAttributeEquipment(List<CourtAttribute> attributeEquipment)
    {
        this.attributeEquipment = attributeEquipment;
    }

    public GolfCourtListData getListData(long proximity)
    {
        // Copies the inherited fields into a new list object with the given proximity, e.g.
        // getListData(1200) yields the same data with proximity 1200; ratings, holes, start hole
        // and attributes are left out.
        return new GolfCourtListData(getItemid(), getClubID(), getTitle(), getSubtitle(), getImageURL(), getPhotoCredit(), getGuestRules(), getLength(), proximity, getLengthInMetre(), getLatitude(), getLongitude());
    }
}
