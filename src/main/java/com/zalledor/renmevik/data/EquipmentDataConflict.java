/*
 * Holds yes/no equipment flags for a venue, filled in one of three ways: by the positional boolean
 * constructors, by parsing a string of single-letter codes, or field by field through setters or
 * JSON binding. Each constructor fills a different subset of the fields. Any flag a constructor
 * leaves alone stays false. Gson binds the annotated fields under the lower-case key beside them,
 * and @JsonAPIName repeats the same key. toString prints only the first ten public flags, so the
 * private flags never appear in its output.
 */
package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

import java.util.Arrays;
import java.util.List;

public class EquipmentDataConflict {
	public boolean menu;
	public boolean water;
	/**
	 * Gson reads and writes this field under the key "parkingspace" rather than its Java name, and
	 * every annotated field below works the same way, so renaming the Java field leaves the JSON
	 * key unchanged.
	 */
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
	/**
	 * near_water through open_sundays are assigned only by the code-string constructor and their
	 * own setters, so an object built by either boolean constructor has all of them false.
	 */
	private boolean near_water;
	private boolean kids;
	private boolean smoking_allowed;
	private boolean no_dogs;
	private boolean wifi;
	private boolean news;
	private boolean breakfast;
	private boolean brunch;
	private boolean warm_snacks;
	private boolean cake;
	private boolean icecream;
	private boolean coffee2go;
	private boolean open_sundays;

	/**
	 * creditcard is the one flag that all three constructors assign, while bio is set only from
	 * the code string or its setter.
	 */
	private boolean creditcard;
	private boolean accomodation;
	private boolean openfullyear;
	private boolean music;
	private boolean bio;
	
	/**
	 * After the fifteen-argument constructor, this flag is the OR of three separate wine
	 * arguments; its setter stores a single value directly.
	 */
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
	@SerializedName("topheurigernoe")
	@JsonAPIName("topheurigernoe")
	private boolean topHeurigerNOE;
	
	/**
	 * Leaves every flag false; Gson can use this no-argument constructor to create the object
	 * before it fills fields from JSON.
	 */
	public EquipmentDataConflict() {
		super();
	}
	
	/**
	 * Assigns the ten public flags from positionally matching arguments, so swapping two of the
	 * ten booleans still compiles and silently stores the wrong flags.
	 */
	public EquipmentDataConflict(boolean menu, boolean water, boolean parkingSpace, boolean childFriendly, boolean disabilityFriendly, boolean smoking, boolean dogs, boolean sunday, boolean hotel, boolean outside) {
		super();
		this.menu = menu;
		this.creditcard = menu;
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

	/**
	 * Has no parameters for menu, water, parkingSpace, smoking, dogs, sunday or hotel, so those
	 * stay false, as do all the snake_case flags and bio.
	 */
	public EquipmentDataConflict(boolean outside, boolean childFriendly, boolean creditcard, boolean accomodation, boolean openfullyear, boolean music, boolean wine1, boolean wine2, boolean wine3, boolean bouteillenWine, boolean buffet, boolean disabilityFriendly, boolean greatSite, boolean warmLunch, boolean topHeurigerNOE) {
		super();
		this.outside = outside;
		this.childFriendly = childFriendly;
		this.creditcard = creditcard;
		this.accomodation = accomodation;
		this.openfullyear = openfullyear;
		this.music = music;
		// Any true wine argument makes oldWine1 true: for example, false, true, false gives true,
		// and only false, false, false gives false.
		this.oldWine1 = wine1 || wine2 || wine3;
		this.bouteillenWine = bouteillenWine;
		this.buffet = buffet;
		this.disabilityFriendly = disabilityFriendly;
		this.greatSite = greatSite;
		this.warmLunch = warmLunch;
		this.topHeurigerNOE = topHeurigerNOE;
	}

	// Parses a space-separated list of single-letter equipment codes
	public EquipmentDataConflict(String data) {
		super();
		
		// Splitting on one space turns runs of spaces into empty tokens, which match no code and
		// are harmless. A null data throws NullPointerException here, and an empty string splits
		// into one empty token, so every flag ends false.
		List<String> equipmentData = Arrays.asList(data.split(" "));
		
		// Each flag is true when its exact, case-sensitive code appears anywhere in the list. For
		// example, "V D C" sets outside, disabilityFriendly and creditcard and leaves the rest
		// false, while "v" sets nothing; duplicate codes change nothing and unknown codes are
		// ignored.
		this.outside = equipmentData.contains("V");
		this.near_water = equipmentData.contains("W");
		// Codes fill kids and smoking_allowed here, not the public childFriendly and smoking
		// flags, which this constructor never sets.
		this.kids = equipmentData.contains("X");
		this.disabilityFriendly = equipmentData.contains("D");
		this.smoking_allowed = equipmentData.contains("Y");
		this.no_dogs = equipmentData.contains("q");
		this.wifi = equipmentData.contains("e");
		this.news = equipmentData.contains("h");
		this.breakfast = equipmentData.contains("j");
		this.brunch = equipmentData.contains("l");
		this.warm_snacks = equipmentData.contains("f");
		this.cake = equipmentData.contains("i");
		this.icecream = equipmentData.contains("q");
		this.coffee2go = equipmentData.contains("k");
		this.open_sundays = equipmentData.contains("s");
		
		// Only outside and disabilityFriendly among the public flags come from the string;
		// creditcard and bio are read from upper-case codes after the lower-case block.
		this.creditcard = equipmentData.contains("C");
		this.bio = equipmentData.contains("N");
	}
	
	public boolean getMenu() {
		return this.menu;
	}
	public void setMenu(boolean menu) {
		this.menu = menu;
	}
	public boolean getWater() {
		return this.water;
	}
	public void setWater(boolean water) {
		this.water = water;
	}

	public boolean getParkingSpace() {
		return this.parkingSpace;
	}
	public void setParkingSpace(boolean parking) {
		this.parkingSpace = parking;
	}
	
	public boolean getChildFriendly() {
		return this.childFriendly;
	}
	public void setChildFriendly(boolean childFriendly) {
		this.childFriendly = childFriendly;
	}
	
	public boolean getDisabilityFriendly() {
		return this.disabilityFriendly;
	}
	public void setDisabilityFriendly(boolean disabilityFriendly) {
		this.disabilityFriendly = disabilityFriendly;
	}
	
	public boolean getSmoking() {
		return this.smoking;
	}
	public void setSmoking(boolean smoking) {
		this.smoking = smoking;
	}
	
	public boolean getDogs() {
		return this.dogs;
	}
	public void setDogs(boolean dogs) {
		this.dogs = dogs;
	}
	
	public boolean getSunday() {
		return this.sunday;
	}
	public void setSunday(boolean sunday) {
		this.sunday = sunday;
	}
	
	public boolean getHotel() {
		return this.hotel;
	}
	public void setHotel(boolean hotel) {
		this.hotel = hotel;
	}
	
	public boolean getOutside() {
		return this.outside;
	}
	public void setOutside(boolean outside) {
		this.outside = outside;
	}
	
	public boolean getCreditcard() {
		return this.creditcard;
	}
	public void setCreditcard(boolean creditcard) {
		this.creditcard = creditcard;
	}

	public boolean getAccomodation() {
		return this.accomodation;
	}
	public void setAccomodation(boolean accomodation) {
		this.accomodation = accomodation;
	}
	
	public boolean getOpenfullyear() {
		return this.openfullyear;
	}
	public void setOpenfullyear(boolean openfullyear) {
		this.openfullyear = openfullyear;
	}

	public boolean getMusic() {
		return this.music;
	}
	public void setMusic(boolean music) {
		this.music = music;
	}

	public boolean getBouteillenWine() {
		return this.bouteillenWine;
	}
	public void setBouteillenWine(boolean bouteillenWine) {
		this.bouteillenWine = bouteillenWine;
	}

	public boolean getBuffet() {
		return this.buffet;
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
	 * After the fifteen-argument constructor this is true exactly when at least one of its three
	 * wine arguments was true.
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

	public boolean isNear_water() {
		return near_water;
	}

	public void setNear_water(boolean near_water) {
		this.near_water = near_water;
	}

	public boolean isKids() {
		return kids;
	}

	public void setKids(boolean kids) {
		this.kids = kids;
	}

	public boolean isSmoking_allowed() {
		return smoking_allowed;
	}

	public void setSmoking_allowed(boolean smoking_allowed) {
		this.smoking_allowed = smoking_allowed;
	}

	public boolean isNo_dogs() {
		return no_dogs;
	}

	public void setNo_dogs(boolean no_dogs) {
		this.no_dogs = no_dogs;
	}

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

	public boolean isOpen_sundays() {
		return open_sundays;
	}

	public void setOpen_sundays(boolean open_sundays) {
		this.open_sundays = open_sundays;
	}

	/**
	 * Within this class, only the "N" code or this setter can make bio true.
	 */
	public boolean isBio() {
		return bio;
	}

	public void setBio(boolean bio) {
		this.bio = bio;
	}

	/**
	 * Labels the output EquipmentData and lists only the ten public flags, so two objects that
	 * differ only in private flags print identically.
	 */
	@Override
	public String toString() {
		return "EquipmentData [menu=" + menu + ", water=" + water
				+ ", parkingSpace=" + parkingSpace + ", childFriendly="
				+ childFriendly + ", disabilityFriendly="
				+ disabilityFriendly + ", smoking=" + smoking + ", dogs="
				+ dogs + ", sunday=" + sunday + ", hotel=" + hotel
				+ ", outside=" + outside + "]";
	}
}
