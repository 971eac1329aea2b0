/*
 * Holds aggregate venue scores: previous and current values for eat, service, wine and atmosphere,
 * current-only coffee scores for range, look and quality, and a publication string. The restaurant
 * constructor fills the eight previous and current pairs and leaves the coffee scores at 0. The
 * coffee constructor fills current eat, service and atmosphere plus the coffee scores, and leaves
 * every previous score and both wine values at 0. MyRatingData keeps one of these as its
 * current-rating snapshot.
 */
package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

public class RatingData {
	
	/**
	 * Annotated fields bind to lower-case JSON keys such as "eatprevious", so a Java field can be
	 * renamed without changing the JSON.
	 */
	@SerializedName("eatprevious")
	@JsonAPIName("eatprevious")
	private int eatPrevious;
	@SerializedName("serviceprevious")
	@JsonAPIName("serviceprevious")
	private int servicePrevious;
	@SerializedName("wineprevious")
	@JsonAPIName("wineprevious")
	private int winePrevious;
	@SerializedName("atmosphereprevious")
	@JsonAPIName("atmosphereprevious")
	private int atmospherePrevious;

	@SerializedName("eatcurrently")
	@JsonAPIName("eatcurrently")
	private int eatCurrently;
	@SerializedName("servicecurrently")
	@JsonAPIName("servicecurrently")
	private int serviceCurrently;
	@SerializedName("winecurrently")
	@JsonAPIName("winecurrently")
	private int wineCurrently;
	@SerializedName("atmospherecurrently")
	@JsonAPIName("atmospherecurrently")
	private int atmosphereCurrently;
	
	// Coffee rating
	@SerializedName("rangecurrently")
	@JsonAPIName("rangecurrently")
	private int rangeCurrently;
	@SerializedName("lookcurrently")
	@JsonAPIName("lookcurrently")
	private int lookCurrently;
	@SerializedName("qualitycurrently")
	@JsonAPIName("qualitycurrently")
	private int qualityCurrently;

	/**
	 * Has no JSON annotation and is stored exactly as passed, including null.
	 */
	private String publication;

	/**
	 * Arguments give the four previous scores, then the four current scores, each in eat, service,
	 * wine, atmosphere order. All are ints, so a shifted argument still compiles and lands in the
	 * wrong field.
	 */
	public RatingData(int eatPrevious, int servicePrevious, int winePrevious, int atmospherePrevious, int eatCurrently, int serviceCurrently, int wineCurrently, int atmosphereCurrently, String pub) {
		super();
		this.eatPrevious = eatPrevious;
		this.servicePrevious = servicePrevious;
		this.winePrevious = winePrevious;
		this.atmospherePrevious = atmospherePrevious;
		this.eatCurrently = eatCurrently;
		this.serviceCurrently = serviceCurrently;
		this.wineCurrently = wineCurrently;
		this.atmosphereCurrently = atmosphereCurrently;
		this.publication = pub;
	}
	
	/**
	 * Takes eat, service, atmosphere, then range, look, quality. This differs from the
	 * MyRatingData coffee constructor's order (range, look, quality, atmosphere, eat, service), so
	 * values copied between the two must be reordered. Its seven parameters keep it distinct from
	 * the nine-parameter constructor.
	 */
	public RatingData(int eatCurrently, int serviceCurrently, int atmosphereCurrently, int rangeCurrently, int lookCurrently, int qualityCurrently, String pub) {
		super();
		this.eatCurrently = eatCurrently;
		this.serviceCurrently = serviceCurrently;
		this.atmosphereCurrently = atmosphereCurrently;
		this.rangeCurrently = rangeCurrently;
		this.lookCurrently = lookCurrently;
		this.qualityCurrently = qualityCurrently;
		this.publication = pub;
	}

	public int getEatPrevious() {
		return eatPrevious;
	}

	public void setEatPrevious(int eatPrevious) {
		this.eatPrevious = eatPrevious;
	}

	public int getServicePrevious() {
		return servicePrevious;
	}

	public void setServicePrevious(int servicePrevious) {
		this.servicePrevious = servicePrevious;
	}

	public int getWinePrevious() {
		return winePrevious;
	}

	public void setWinePrevious(int winePrevious) {
		this.winePrevious = winePrevious;
	}

	public int getAtmospherePrevious() {
		return atmospherePrevious;
	}

	public void setAtmospherePrevious(int atmospherePrevious) {
		this.atmospherePrevious = atmospherePrevious;
	}

	public int getEatCurrently() {
		return eatCurrently;
	}

	public void setEatCurrently(int eatCurrently) {
		this.eatCurrently = eatCurrently;
	}

	public int getServiceCurrently() {
		return serviceCurrently;
	}

	public void setServiceCurrently(int serviceCurrently) {
		this.serviceCurrently = serviceCurrently;
	}

	public int getWineCurrently() {
		return wineCurrently;
	}

	public void setWineCurrently(int wineCurrently) {
		this.wineCurrently = wineCurrently;
	}

	/**
	 * Reads atmosphereCurrently, the field that setAtmosphereCurrently writes.
	 */
	public int getAmbienteCurrently() {
		return atmosphereCurrently;
	}

	public void setAtmosphereCurrently(int atmosphere) {
		this.atmosphereCurrently = atmosphere;
	}

	/**
	 * Range, look and quality have no previous counterpart and stay 0 after the restaurant
	 * constructor unless set here.
	 */
	public int getRangeCurrently() {
		return rangeCurrently;
	}

	public void setRangeCurrently(int rangeCurrently) {
		this.rangeCurrently = rangeCurrently;
	}

	public int getLookCurrently() {
		return lookCurrently;
	}

	public void setLookCurrently(int lookCurrently) {
		this.lookCurrently = lookCurrently;
	}

	public int getQualityCurrently() {
		return qualityCurrently;
	}

	public void setQualityCurrently(int qualityCurrently) {
		this.qualityCurrently = qualityCurrently;
	}

	/**
	 * Returns the same field as getAmbienteCurrently, so both getters always agree.
	 */
	public int getAtmosphereCurrently() {
		return atmosphereCurrently;
	}

	public String getPublication() {
		return publication;
	}

	public void setPublication(String publication) {
		this.publication = publication;
	}
}
