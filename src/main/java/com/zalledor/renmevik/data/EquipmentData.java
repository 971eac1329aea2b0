/*
 * Holds boolean feature flags, serialized by Gson with lowercase keys for the annotated multi-word
 * fields. Each constructor fills its own subset of flags and leaves the rest false. The string
 * constructor parses space-separated single-letter codes, using one of two code tables chosen by
 * type. The deprecated menu flag is copied from creditcard by the first, second and string
 * constructors, but not by the third and fourth. toString reports only ten of the flags.
 */
package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

import java.util.Arrays;
import java.util.List;

public class EquipmentData {

    /**
     * Deprecated and public. The constructors that set it copy creditcard into it, and setMenu can
     * change it independently afterwards.
     */
    @Deprecated
    public boolean menu;
    /**
     * Public fields can be read and written directly as well as through the getters. Gson handles
     * public and private fields alike.
     */
    public boolean water;

    @SerializedName("parkingspace")
    @JsonAPIName("parkingspace")
    public boolean parkingSpace;

    @SerializedName("childfriendly")
    @JsonAPIName("childfriendly")
    public boolean childFriendly;

    @SerializedName("disabilityfriendly")
    @JsonAPIName("disabilityfriendly")
    public boolean disabilityFriendly;

    public boolean smoking;
    public boolean dogs;
    public boolean sunday;
    public boolean hotel;

    public boolean outside;
    private boolean creditcard;
    private boolean accomodation;
    private boolean openfullyear;
    private boolean music;

    private boolean wifi;
    private boolean news;
    private boolean breakfast;
    private boolean brunch;
    private boolean warm_snacks;
    private boolean cake;
    private boolean icecream;
    private boolean coffee2go;
    private boolean bio;

    @SerializedName("oldwine1")
    @JsonAPIName("oldwine1")
    private boolean oldWine1;

    @SerializedName("bouteillenwine")
    @JsonAPIName("bouteillenwine")
    private boolean bouteillenWine;

    private boolean buffet;

    @SerializedName("greatsite")
    @JsonAPIName("greatsite")
    private boolean greatSite;

    @SerializedName("warmlunch")
    @JsonAPIName("warmlunch")
    private boolean warmLunch;

    /**
     * Underscored fields have no annotation, so their Gson keys keep the underscores, such as
     * warm_snacks and after_two_am.
     */
    private boolean cold_snacks;

    private boolean after_two_am;

    @SerializedName("topheurigernoe")
    @JsonAPIName("topheurigernoe")
    private boolean topHeurigerNOE;

    private boolean cigar;
    private boolean daytime;

    /**
     * Leaves every flag false. Gson can use this constructor to create the object before it fills
     * in fields from JSON.
     */
    public EquipmentData() {

    }

    /**
     * Sets creditcard and menu from the same argument, plus nine other flags by name. wifi,
     * oldWine1 and the remaining flags stay false.
     */
    public EquipmentData(boolean creditcard, boolean water, boolean parkingSpace, boolean childFriendly,
            boolean disabilityFriendly, boolean smoking, boolean dogs, boolean sunday, boolean hotel, boolean outside) {
        this.creditcard = creditcard;
        this.menu = creditcard;
        this.water = water;
        this.parkingSpace = parkingSpace;
        this.childFriendly = childFriendly;
        this.disabilityFriendly = disabilityFriendly;
        this.smoking = smoking;
        this.dogs = dogs;
        this.sunday = sunday;
        this.hotel = hotel;
        this.outside = outside;
    }

    public EquipmentData(boolean outside, boolean childFriendly, boolean creditcard, boolean accomodation,
            boolean openfullyear, boolean music, boolean oldWine1Star, boolean oldWine2Star, boolean oldWine3Star,
            boolean bouteillenWine, boolean buffet, boolean disabilityFriendly, boolean greatSite, boolean warmLunch,
            boolean topHeurigerNOE) {
        this.outside = outside;
        this.childFriendly = childFriendly;
        this.menu = creditcard;
        this.creditcard = creditcard;
        this.accomodation = accomodation;
        this.openfullyear = openfullyear;
        this.music = music;
        // Any of the three star arguments turns oldWine1 on. For example, (false, true, false)
        // gives true; only all three false gives false.
        this.oldWine1 = oldWine1Star || oldWine2Star || oldWine3Star;
        this.bouteillenWine = bouteillenWine;
        this.buffet = buffet;
        this.disabilityFriendly = disabilityFriendly;
        this.greatSite = greatSite;
        this.warmLunch = warmLunch;
        this.topHeurigerNOE = topHeurigerNOE;
    }

    /**
     * Does not touch menu, so menu stays false even when creditcard is true. The string
     * constructor's coffee branch sets the same seventeen flags and then copies creditcard into
     * menu.
     */
    public EquipmentData(boolean outside, boolean water, boolean childFriendly, boolean disabilityFriendly,
            boolean smoking, boolean dogs, boolean wifi, boolean news, boolean breakfast, boolean brunch,
            boolean warm_snacks, boolean cake, boolean icecream, boolean coffee2go, boolean sunday, boolean creditcard,
            boolean bio) {
        this.outside = outside;
        this.water = water;
        this.childFriendly = childFriendly;
        this.disabilityFriendly = disabilityFriendly;
        this.smoking = smoking;
        this.dogs = dogs;
        this.wifi = wifi;
        this.news = news;
        this.breakfast = breakfast;
        this.brunch = brunch;
        this.warm_snacks = warm_snacks;
        this.cake = cake;
        this.icecream = icecream;
        this.coffee2go = coffee2go;
        this.sunday = sunday;
        this.creditcard = creditcard;
        this.bio = bio;
    }

    /**
     * The after_two_pm argument is stored in the field after_two_am, which isAfter_two_pm and
     * setAfter_two_pm also read and write. menu is left false. The bar branch of the string
     * constructor sets these nine flags plus outside.
     */
    public EquipmentData(boolean warm_snacks, boolean smoking, boolean disabilityFriendly, boolean creditcard,
            boolean sunday, boolean daytime, boolean after_two_pm, boolean cigar, boolean cold_snacks) {

        this.warm_snacks = warm_snacks;
        this.smoking = smoking;
        this.disabilityFriendly = disabilityFriendly;
        this.creditcard = creditcard;
        this.sunday = sunday;
        this.daytime = daytime;
        this.after_two_am = after_two_pm;
        this.cigar = cigar;
        this.cold_snacks = cold_snacks;

    }

    /**
     * These are the type values the string constructor accepts. Any other type leaves every flag
     * false.
     */
    public static final int COFFEE_EQUIPMENT = 3;
    public static final int BAR_EQUIPMENT = 4;

    /**
     * rawEquipment must not be null, because split is called on it immediately. An unknown type
     * sets nothing, so every flag and menu end up false. An empty string with the coffee type
     * leaves everything false except dogs.
     */
    public EquipmentData(String rawEquipment, int type) {

        // Splitting on single spaces gives whole-token matches for the coffee branch. For example,
        // "V W C" yields the tokens V, W and C; doubled spaces only add empty tokens, which match
        // nothing.
        List<String> equip = Arrays.asList(rawEquipment.split(" "));

        switch (type) {
            case EquipmentData.COFFEE_EQUIPMENT:
                this.outside = equip.contains("V");
                this.water = equip.contains("W");
                this.childFriendly = equip.contains("X");
                this.disabilityFriendly = equip.contains("D");
                this.smoking = equip.contains("Y");
                // This is the one flag set by absence: dogs is true unless the token q is present.
                this.dogs = !equip.contains("q");
                this.wifi = equip.contains("e");
                this.news = equip.contains("h");
                this.breakfast = equip.contains("j");
                this.brunch = equip.contains("l");
                this.warm_snacks = equip.contains("f");
                this.cake = equip.contains("i");
                this.icecream = equip.contains("q");
                this.coffee2go = equip.contains("k");
                this.sunday = equip.contains("s");
                this.creditcard = equip.contains("C");
                this.bio = equip.contains("N");
                break;

            // Unlike the coffee branch, these checks use String.contains on the raw text, so a
            // letter counts wherever it appears, even inside a longer token. For example, "gwD"
            // sets outside, warm_snacks and disabilityFriendly, and "Sj" sets creditcard and
            // daytime.
            case EquipmentData.BAR_EQUIPMENT:
                this.outside = rawEquipment.contains("g");
                this.warm_snacks = rawEquipment.contains("w");
                this.smoking = rawEquipment.contains("Z");
                this.disabilityFriendly = rawEquipment.contains("D");
                this.creditcard = rawEquipment.contains("S");
                this.sunday = rawEquipment.contains("i");

                this.daytime = rawEquipment.contains("j");
                // The h code sets after_two_am, the field that isAfter_two_pm reads.
                this.after_two_am = rawEquipment.contains("h");
                this.cigar = rawEquipment.contains("Y");
                this.cold_snacks = rawEquipment.contains("k");
                break;

            default:
                break;
        }

        // Runs after the switch for every type, so menu mirrors whatever creditcard became. In the
        // default case both are false.
        this.menu = this.creditcard;
    }

    /**
     * Returns the stored menu field, which setCreditcard does not update. After
     * setCreditcard(true) on an object built with creditcard false, getMenu still returns false.
     */
    @Deprecated
    public boolean getMenu() {

        return menu;
    }

    @Deprecated
    public void setMenu(boolean menu) {

        this.menu = menu;
    }

    public boolean getWater() {

        return water;
    }

    public void setWater(boolean water) {

        this.water = water;
    }

    public boolean getParkingSpace() {

        return parkingSpace;
    }

    public void setParkingSpace(boolean parkingSpace) {

        this.parkingSpace = parkingSpace;
    }

    public boolean getChildFriendly() {

        return childFriendly;
    }

    public void setChildFriendly(boolean childFriendly) {

        this.childFriendly = childFriendly;
    }

    public boolean getDisabilityFriendly() {

        return disabilityFriendly;
    }

    public void setDisabilityFriendly(boolean disabilityFriendly) {

        this.disabilityFriendly = disabilityFriendly;
    }

    public boolean getSmoking() {

        return smoking;
    }

    public void setSmoking(boolean smoking) {

        this.smoking = smoking;
    }

    public boolean getDogs() {

        return dogs;
    }

    public void setDogs(boolean dogs) {

        this.dogs = dogs;
    }

    public boolean getSunday() {

        return sunday;
    }

    public void setSunday(boolean sunday) {

        this.sunday = sunday;
    }

    public boolean getHotel() {

        return hotel;
    }

    public void setHotel(boolean hotel) {

        this.hotel = hotel;
    }

    public boolean getOutside() {

        return outside;
    }

    public void setOutside(boolean outside) {

        this.outside = outside;
    }

    /**
     * Reads only creditcard; menu is a separate copy taken at construction.
     */
    public boolean getCreditcard() {

        return creditcard;
    }

    public void setCreditcard(boolean creditcard) {

        this.creditcard = creditcard;
    }

    public boolean getAccomodation() {

        return accomodation;
    }

    public void setAccomodation(boolean accomodation) {

        this.accomodation = accomodation;
    }

    public boolean getOpenfullyear() {

        return openfullyear;
    }

    public void setOpenfullyear(boolean openfullyear) {

        this.openfullyear = openfullyear;
    }

    public boolean getMusic() {

        return music;
    }

    public void setMusic(boolean music) {

        this.music = music;
    }

    public boolean getBouteillenWine() {

        return bouteillenWine;
    }

    public void setBouteillenWine(boolean bouteillenWine) {

        this.bouteillenWine = bouteillenWine;
    }

    public boolean getBuffet() {

        return buffet;
    }

    public void setBuffet(boolean buffet) {

        this.buffet = buffet;
    }

    public boolean getGreatSite() {

        return greatSite;
    }

    public void setGreatSite(boolean greatSite) {

        this.greatSite = greatSite;
    }

    public boolean getWarmLunch() {

        return warmLunch;
    }

    public void setWarmLunch(boolean warmLunch) {

        this.warmLunch = warmLunch;
    }

    /**
     * oldWine1 is the only star-level field. The second constructor merges its three star
     * arguments into it.
     */
    public boolean getOldWine1() {

        return oldWine1;
    }

    public void setOldWine1(boolean oldWine1) {

        this.oldWine1 = oldWine1;
    }

    public boolean getTopHeurigerNOE() {

        return topHeurigerNOE;
    }

    public void setTopHeurigerNOE(boolean topHeurigerNOE) {

        this.topHeurigerNOE = topHeurigerNOE;
    }

    /**
     * Getters for the flags from wifi onward use the "is" prefix, while the earlier getters use
     * "get".
     */
    public boolean isWifi() {

        return wifi;
    }

    public void setWifi(boolean wifi) {

        this.wifi = wifi;
    }

    public boolean isNews() {

        return news;
    }

    public void setNews(boolean news) {

        this.news = news;
    }

    public boolean isBreakfast() {

        return breakfast;
    }

    public void setBreakfast(boolean breakfast) {

        this.breakfast = breakfast;
    }

    public boolean isBrunch() {

        return brunch;
    }

    public void setBrunch(boolean brunch) {

        this.brunch = brunch;
    }

    public boolean isWarm_snacks() {

        return warm_snacks;
    }

    public void setWarm_snacks(boolean warm_snacks) {

        this.warm_snacks = warm_snacks;
    }

    public boolean isCake() {

        return cake;
    }

    public void setCake(boolean cake) {

        this.cake = cake;
    }

    public boolean isIcecream() {

        return icecream;
    }

    public void setIcecream(boolean icecream) {

        this.icecream = icecream;
    }

    public boolean isCoffee2go() {

        return coffee2go;
    }

    public void setCoffee2go(boolean coffee2go) {

        this.coffee2go = coffee2go;
    }

    public boolean isBio() {

        return bio;
    }

    public void setBio(boolean bio) {

        this.bio = bio;
    }

    public boolean isCold_snacks() {

        return cold_snacks;
    }

    public void setCold_snacks(boolean cold_snacks) {

        this.cold_snacks = cold_snacks;
    }

    /**
     * Reads the field after_two_am, although the getter and setter names use pm.
     */
    public boolean isAfter_two_pm() {

        return after_two_am;
    }

    public void setAfter_two_pm(boolean after_two_pm) {

        this.after_two_am = after_two_pm;
    }

    public boolean isCigar() {

        return cigar;
    }

    public void setCigar(boolean cigar) {

        this.cigar = cigar;
    }

    public boolean isDaytime() {

        return daytime;
    }

    public void setDaytime(boolean daytime) {

        this.daytime = daytime;
    }

    /**
     * Lists only menu through outside, the first ten fields declared. wifi, creditcard and every
     * later flag are left out, so two objects with the same text may still differ.
     */
    @Override
    public String toString() {
        return "EquipmentData [menu=" + menu + ", water=" + water + ", parkingSpace=" + parkingSpace + ", childFriendly="
                + childFriendly + ", disabilityFriendly=" + disabilityFriendly + ", smoking=" + smoking + ", dogs=" + dogs
                + ", sunday=" + sunday + ", hotel=" + hotel + ", outside=" + outside + "]";
    }

}
