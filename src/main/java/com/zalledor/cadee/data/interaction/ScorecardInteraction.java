/*
 * Carries one scorecard as a JSON item. The constructor fills every field at once and passes the
 * fixed item type 7207 to BaseJsonItem. After that, plain getters and setters read or replace
 * single values. Per-key Score entries sit in the scores map, and the remaining fields hold
 * course, tee, user, time and handicap values. JSON keys come from the SerializedName annotations,
 * or from the field name where there is none.
 */
package com.zalledor.cadee.data.interaction;

import com.google.gson.annotations.SerializedName;
import com.zalledor.cadee.data.Score;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Class ScorecardInteraction
 */
public class ScorecardInteraction extends BaseJsonItem {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so Gson leaves it out of the serialized fields; its value reaches the item only
	 * through the super call in the constructor.
	 */
	private static int ITEM_TYPE = 7207;

	@JsonAPIName("courtid")
	@SerializedName("courtid")
	private String courtID;

	@JsonAPIName("teeid")
	@SerializedName("teeid")
	private int teeID;

	@JsonAPIName("userid")
	@SerializedName("userid")
	private String userID;

	private double handicap;

	/**
	 * This key keeps the camel-case "startTime", unlike the all-lowercase "endtime" below, so JSON
	 * on either side must match each spelling exactly.
	 */
	@JsonAPIName("startTime")
	@SerializedName("startTime")
	private long startTime;

	@JsonAPIName("endtime")
	@SerializedName("endtime")
	private long endTime;

	private int brutto;
	private int netto;

	@JsonAPIName("hcpchange")
	@SerializedName("hcpchange")
	private double hcpChange;

	@JsonAPIName("calchcp")
	@SerializedName("calchcp")
	private int calcHcp;

	/**
	 * The empty HashMap lasts only until the constructor runs, because the constructor assigns its
	 * scores argument over it; a null argument leaves the field null.
	 */
	private Map<Integer, Score> scores = new HashMap<Integer, Score>();

	public ScorecardInteraction(String id, String courtID, int teeID, String userID, double handicap, Map<Integer, Score> scores, long startTime, long endTime, int brutto, int netto, double hcpChange, int calcHcp) {
		super(id, ITEM_TYPE, 0);
		this.courtID = courtID;
		this.teeID = teeID;
		this.userID = userID;
		this.handicap = handicap;
		// Stores the caller's map reference, not a copy, so later changes to that map by the
		// caller show up in this scorecard.
		this.scores = scores;
		this.startTime = startTime;
		this.endTime = endTime;
		this.brutto = brutto;
		this.netto = netto;
		this.hcpChange = hcpChange;
		this.calcHcp = calcHcp;
	}

	public String getCourtID() {
		return this.courtID;
	}

	public void setCourtID(String courtID) {
		this.courtID = courtID;
	}

	public int getTeeID() {
		return this.teeID;
	}

	public void setTeeID(int teeID) {
		this.teeID = teeID;
	}

	public String getUserID() {
		return userID;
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

	/**
	 * Returns the stored map itself; entries added or removed through it change this object.
	 */
	public Map<Integer, Score> getScores() {
		return scores;
	}

	public void setScores(Map<Integer, Score> scores) {
		this.scores = scores;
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
}
