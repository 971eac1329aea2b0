/*
 * Holds one scorecard entry for a list. A single constructor fills it and tags it with item type
 * 7208 via BaseJsonItem. Next to tee, user, handicap and times it keeps matchScore, brutto, netto,
 * hcpChange, calcHcp and five counts, each read or replaced through its own getter and setter. No
 * field is derived from another; every value is stored exactly as the caller or Gson supplies it.
 * JSON keys come from SerializedName where present and from the field name otherwise.
 */
package com.zalledor.cadee.data.list;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * Class ScorecardListData extends BaseJsonItem
 */
public class ScorecardListData extends BaseJsonItem {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so Gson does not write it as a field; 7208 reaches the item only as the second
	 * argument to super.
	 */
	private static int ITEM_TYPE = 7208;
	private String title;

	@JsonAPIName("teeid")
	@SerializedName("teeid")
	private int teeID;

	@JsonAPIName("userid")
	@SerializedName("userid")
	private String userID;

	private double handicap;

	/**
	 * startTime keeps camel case while endtime below is all lowercase, so JSON on both sides must
	 * use each spelling exactly.
	 */
	@JsonAPIName("startTime")
	@SerializedName("startTime")
	private long startTime;

	@JsonAPIName("endtime")
	@SerializedName("endtime")
	private long endTime;

	@JsonAPIName("matchscore")
	@SerializedName("matchscore")
	private int matchScore;

	private int brutto;
	private int netto;

	@JsonAPIName("hcpchange")
	@SerializedName("hcpchange")
	private double hcpChange;

	/**
	 * calcHcp is an int while handicap and hcpChange are doubles, so a fractional value cannot be
	 * held here, and Gson rejects a JSON number with a fraction for this field.
	 */
	@JsonAPIName("calchcp")
	@SerializedName("calchcp")
	private int calcHcp;

	/**
	 * par, bogeys and birdies have no annotation, so Gson uses the field names themselves as keys;
	 * doubleBogeys and scorePars are mapped to lowercase keys.
	 */
	private int par;
	private int bogeys;

	@JsonAPIName("doublebogeys")
	@SerializedName("doublebogeys")
	private int doubleBogeys;

	private int birdies;

	@JsonAPIName("scorepars")
	@SerializedName("scorepars")
	private int scorePars;

	/**
	 * Nothing checks the values against each other. For example, brutto 90 with netto 72 and
	 * hcpChange 0.0 are stored exactly as passed, and so are counts that do not add up to any
	 * total.
	 */
	public ScorecardListData(String id, String title, int teeID, String userID, double handicap, long startTime, long endTime, int matchScore, int brutto, int netto, double hcpChange, int calcHcp, int par, int bogeys, int doubleBogeys,
	        int birdies, int scorePars) {
		super(id, ITEM_TYPE, 0);
		this.title = title;
		this.teeID = teeID;
		this.userID = userID;
		this.handicap = handicap;
		this.startTime = startTime;
		this.endTime = endTime;
		this.matchScore = matchScore;
		this.brutto = brutto;
		this.netto = netto;
		this.hcpChange = hcpChange;
		this.calcHcp = calcHcp;
		this.par = par;
		this.bogeys = bogeys;
		this.doubleBogeys = doubleBogeys;
		this.birdies = birdies;
		this.scorePars = scorePars;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTeeID() {
		return this.teeID;
	}

	public void setTeeID(int teeID) {
		this.teeID = teeID;
	}

	public String getUserID() {
		return this.userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public double getHandicap() {
		return this.handicap;
	}

	public void setHandicap(double handicap) {
		this.handicap = handicap;
	}

	public long getStartTime() {
		return this.startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return this.endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getBrutto() {
		return this.brutto;
	}

	public void setBrutto(int brutto) {
		this.brutto = brutto;
	}

	public int getNetto() {
		return this.netto;
	}

	public void setNetto(int netto) {
		this.netto = netto;
	}

	public double getHcpChange() {
		return this.hcpChange;
	}

	public void setHcpChange(double hcpChange) {
		this.hcpChange = hcpChange;
	}

	public int getCalcHcp() {
		return this.calcHcp;
	}

	public void setCalcHcp(int calcHcp) {
		this.calcHcp = calcHcp;
	}

	public int getMatchScore() {
		return this.matchScore;
	}

	public void setMatchScore(int matchScore) {
		this.matchScore = matchScore;
	}

	public int getPar() {
		return this.par;
	}

	public void setPar(int par) {
		this.par = par;
	}

	public int getBogeys() {
		return this.bogeys;
	}

	public void setBogeys(int bogeys) {
		this.bogeys = bogeys;
	}

	public int getDoubleBogeys() {
		return this.doubleBogeys;
	}

	public void setDoubleBogeys(int doubleBogeys) {
		this.doubleBogeys = doubleBogeys;
	}

	public int getBirdies() {
		return this.birdies;
	}

	public void setBirdies(int birdies) {
		this.birdies = birdies;
	}

	public int getScorePars() {
		return this.scorePars;
	}

	public void setScorePars(int scorePars) {
		this.scorePars = scorePars;
	}
}
