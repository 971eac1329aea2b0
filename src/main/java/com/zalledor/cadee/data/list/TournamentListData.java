/*
 * Describes a tournament as a list item. It holds a title, a nested GolfClubData object, date and
 * application date, number of rounds, attendee limit, dealer name, kind and modus. One constructor
 * sets all of these and tags the item with type 7203 via BaseJsonItem. Getters and setters then
 * read or replace single fields. Gson writes golfClub as a nested JSON object under "golfclub".
 */
package com.zalledor.cadee.data.list;

import com.google.gson.annotations.SerializedName;
import com.zalledor.cadee.data.GolfClubData;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.io.Serializable;

public class TournamentListData extends BaseJsonItem implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so Gson skips it as a field; the value is handed to BaseJsonItem in the constructor.
	 */
	private static int ITEM_TYPE = 7203;

	private String title;

	/**
	 * Stores the reference passed in, so later changes to that GolfClubData object show through
	 * this entry; when it is null, Gson by default leaves the key out of the output.
	 */
	@SerializedName("golfclub")
	@JsonAPIName("golfclub")
	private GolfClubData golfClub;

	/**
	 * date and applicationDate are separate longs with no check here that one comes before the
	 * other.
	 */
	private long date;

	@SerializedName("applicationdate")
	@JsonAPIName("applicationdate")
	private long applicationDate;

	private int rounds;

	@SerializedName("maxattendees")
	@JsonAPIName("maxattendees")
	private int maxAttendees;

	@SerializedName("dealername")
	@JsonAPIName("dealername")
	private String dealerName;

	private String kind;

	private String modus;

	public TournamentListData(String id, GolfClubData golfClub, String title, long date, long applicationDate, int rounds, int maxAttendees, String dealerName, String kind, String modus) {
		super(id, ITEM_TYPE, 0);
		this.golfClub = golfClub;
		this.title = title;
		this.date = date;
		this.applicationDate = applicationDate;
		this.rounds = rounds;
		this.maxAttendees = maxAttendees;
		this.dealerName = dealerName;
		this.kind = kind;
		this.modus = modus;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public GolfClubData getGolfClub() {
		return this.golfClub;
	}

	public void setGolfClub(GolfClubData golfClub) {
		this.golfClub = golfClub;
	}

	public long getApplicationDate() {
		return this.applicationDate;
	}

	public void setApplicationDate(long applicationDate) {
		this.applicationDate = applicationDate;
	}

	public int getRounds() {
		return this.rounds;
	}

	public void setRounds(int rounds) {
		this.rounds = rounds;
	}

	public int getMaxAttendees() {
		return this.maxAttendees;
	}

	public void setMaxAttendees(int maxAttendees) {
		this.maxAttendees = maxAttendees;
	}

	public long getDate() {
		return this.date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public String getDealerName() {
		return this.dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getKind() {
		return this.kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getModus() {
		return this.modus;
	}

	public void setModus(String modus) {
		this.modus = modus;
	}

}
