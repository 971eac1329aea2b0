package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;
import com.zalledor.renmevik.data.RatingData;
import com.zalledor.gson.annotation.JsonAPIName;

public class Rating extends BaseJsonItem {

	/***
	 * The unique voting code to identify ratings
	 */
	@SerializedName("votingcode")
	@JsonAPIName("votingcode")
	public String votingCode;

	/***
	 * The unique id to identify restaurants
	 */
	@SerializedName("restaurantid")
	@JsonAPIName("restaurantid")
	public String restaurantID;

	/***
	 * Points for eating
	 */
	public int eat;

	/***
	 * Points for service
	 */
	public int service;

	/***
	 * Points for wine
	 */
	public int wine;
	
	/**
	 * Coffee Range 
	 */
	public int coffee_range;
	
	/**
	 * Coffee Look / Moussé
	 */
	public int coffee_look;
	
	/**
	 * Coffee Quality
	 */
	public int coffee_quality;

	/***
	 * Points for atmosphere
	 */
	public int atmosphere;

	/***
	 * The IP address
	 */
	@SerializedName("ipaddress")
	@JsonAPIName("ipaddress")
	public String ipAddress;

	/***
	 * The date
	 */
	@SerializedName("votedate")
	@JsonAPIName("votedate")
	public long voteDate;

	/***
	 * Comment text
	 */
	public String comment;

	/***
	 * Comment title
	 */
	public String title;

	/***
	 * Is this rating published?
	 */
	public boolean publish;

	@SerializedName("currentrating")
	@JsonAPIName("currentrating")
	public RatingData currentRating;

	/**
	 * Sum of the four current scores; coffee scores are not counted. A missing currentRating gives
	 * 0, the same as an all-zero rating.
	 */
	public final int getOverallRating() {
		if (currentRating == null) {
			return 0;
		}
		return currentRating.getEatCurrently()
				+ currentRating.getAmbienteCurrently()
				+ currentRating.getServiceCurrently()
				+ currentRating.getWineCurrently();
	}

	/**
	 * Sum of this rating's own four scores, e.g. 3+4+2+5=14. The coffee scores are excluded.
	 */
	public final int getMyOverallRating() {
		return eat + service + wine + atmosphere;
	}

	@Override
	public String toString() {
		return "Rating [votingCode=" + votingCode + ", restaurantID=" + restaurantID + ", eat=" + eat + ", service=" + service + ", wine=" + wine + ", atmosphere=" + atmosphere + ", ipAddress=" + ipAddress + ", voteDate=" + voteDate + ", comment=" + comment + ", title=" + title
				+ ", publish=" + publish + "]";
	}

}
