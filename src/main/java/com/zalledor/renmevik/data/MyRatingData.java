/*
 * Carries one user's vote for a venue along with a RatingData snapshot. It is built either as a
 * restaurant vote with a wine score or as a coffee vote with range, look and quality scores. Both
 * constructors pass identical arguments to the base item and store the RatingData reference as
 * given. votingCode, ipAddress and publish stay null or false until their setters or JSON binding
 * fill them.
 */
package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class MyRatingData extends BaseJsonItem {
	private static final long serialVersionUID = 1L;
	/**
	 * Both constructors pass this value to the base constructor, so every instance built here
	 * carries the same item type.
	 */
	private static int ITEM_TYPE = 7110;
	
	@SerializedName("votingcode")
	@JsonAPIName("votingcode")
	private String votingCode;
	@SerializedName("restaurantid")
	@JsonAPIName("restaurantid")
	private String restaurantID;
	@SerializedName("ipaddress")
	@JsonAPIName("ipaddress")
	private String ipAddress;
	private boolean publish;
	
	private int coffee_range;
	private int coffee_look;
	private int coffee_quality;

	private int atmosphere;
	private int eat;
	private int service;
	private int wine;
	
	@SerializedName("votedate")
	@JsonAPIName("votedate")
	private long voteDate;
	
	private String comment;
	private String title;
	
	@SerializedName("currentrating")
	@JsonAPIName("currentrating")
	private RatingData currentRating;
	
	/**
	 * In the restaurant vote, scores arrive as eat, service, wine, atmosphere, and the three
	 * coffee scores stay 0. Because every score is an int, passing them in another order compiles
	 * and silently stores them in the wrong fields.
	 */
	public MyRatingData(String restaurantID, int eat, int service, int wine, int atmosphere, long date, String comment, String title, RatingData currentRating) {
		super("-1", ITEM_TYPE, 0);
		this.restaurantID = restaurantID;
		this.eat = eat;
		this.service = service;
		this.wine = wine;
		this.atmosphere = atmosphere;
		this.voteDate = date;
		this.comment = comment;
		this.title = title;
		this.currentRating = currentRating;
		
	}

	// Coffee rating
	public MyRatingData(String restaurantID, int range, int look, int quality, int atmosphere, int eat, int service, long date, String comment, String title, RatingData currentRating) {
		// The coffee constructor takes range, look, quality, atmosphere, eat, service, an order
		// unlike the restaurant one, and leaves wine at 0. Overload resolution separates the two
		// constructors only by count, eleven parameters against nine.
		super("-1", ITEM_TYPE, 0);
		this.restaurantID = restaurantID;
		this.coffee_range = range;
		this.coffee_look = look;
		this.coffee_quality = quality;
		this.atmosphere = atmosphere;
		this.eat = eat;
		this.service = service;
		this.voteDate = date;
		this.comment = comment;
		this.title = title;
		this.currentRating = currentRating;
		
	}

	public String getVotingCode() {
		return votingCode;
	}

	public void setVotingCode(String votingCode) {
		this.votingCode = votingCode;
	}

	public String getRestaurantID() {
		return restaurantID;
	}

	public void setRestaurantID(String restaurantID) {
		this.restaurantID = restaurantID;
	}

	public int getEat() {
		return eat;
	}

	public void setEat(int eat) {
		this.eat = eat;
	}

	public int getService() {
		return service;
	}

	public void setService(int service) {
		this.service = service;
	}

	public int getWine() {
		return wine;
	}

	public void setWine(int wine) {
		this.wine = wine;
	}

	public int getAtmosphere() {
		return atmosphere;
	}

	public void setAtmosphere(int atmosphere) {
		this.atmosphere = atmosphere;
	}

	public int getCoffeeRange() {
		return coffee_range;
	}

	public void setCoffeeRange(int range) {
		this.coffee_range = range;
	}

	public int getCoffeeLook() {
		return coffee_look;
	}

	public void setCoffeeLook(int look) {
		this.coffee_look = look;
	}

	public int getCoffeeQuality() {
		return coffee_quality;
	}

	public void setCoffeeQuality(int quality) {
		this.coffee_quality = quality;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Holds the caller's long unchanged; this class fixes no unit or epoch for it.
	 */
	public long getVoteDate() {
		return voteDate;
	}

	public void setVoteDate(long date) {
		this.voteDate = date;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the same RatingData instance that was stored, so changes made through it are seen by
	 * every holder of that instance.
	 */
	public RatingData getCurrentRating() {
		return currentRating;
	}

	public void setCurrentRating(RatingData currentRating) {
		this.currentRating = currentRating;
	}

	public boolean isPublish() {
		return publish;
	}

	public void setPublish(boolean publish) {
		this.publish = publish;
	}
}
