/*
 * Builds weather forecast entries: getNewInstance sets basic info with fixed trailing arguments,
 * then stores the update type, date, icon, temperatures and wind data as strings under the I_
 * keys. No JSON object is attached.
 */
package com.melvitra.shared.listitems;

public class WeatherListItem extends ListItem{

	/**
	 * Values meant for the type argument of getNewInstance, stored as "50" or "60" under
	 * I_UPDATE_TYPE.
	 */
	public static final int TYPE_UPDATE_HOURLY = 50;
	public static final int TYPE_UPDATE_DAILY = 60;
	/*
	 * Int Attributes
	 * From 200 on public (Sender defined) Attrs.
	 */
	public static final int I_ID = 0;
	public static final int I_UPDATE_TYPE = 1;
	public static final int I_DATE = 2;
	public static final int I_ICON_CODE = 3;
	public static final int I_ICON_TEXT = 4;
	/**
	 * Temperatures are whole degrees Celsius held as ints, so -3 is stored as "-3"; fractional
	 * values cannot be passed.
	 */
	public static final int I_TEMP_MAX_CELCIUS = 5;
	public static final int I_TEMP_MIN_CELCIUS = 6;
	public static final int I_WIND_DIRECTION_DEGREES = 7;
	public static final int I_WIND_DIRECTION_TEXT = 8;
	public static final int I_WIND_SPEED_KMH = 9;	
	public static final int I_PROV_ID = 10;
	
	public WeatherListItem() {
		super(80);
	}

	@Override
	public String toString() {
		return "WeatherListItem " + getBasicInfo();
	}
	
	public final static WeatherListItem getNewInstance(String typeText, String categoryText, String intro, int type,
                                                       long date, int iconCode, String iconText, 
                                                       			int tempMaxCelcius, int tempMinCelcius, int windDirectionDegrees, String windDirectionText, int windSpeedKmh){		
		WeatherListItem item = new WeatherListItem();
		// The last two arguments are fixed at 0 for every weather item.
		item.setBasicInfo(typeText, categoryText, intro, String.valueOf(""), 0, 0);
		
		// Keys and values pair by position; date, a long, keeps its full value as decimal text.
		final int[] intKeys = new int[]{I_UPDATE_TYPE, I_DATE, I_ICON_CODE, I_ICON_TEXT, I_TEMP_MAX_CELCIUS, I_TEMP_MIN_CELCIUS, I_WIND_DIRECTION_DEGREES, I_WIND_DIRECTION_TEXT, I_WIND_SPEED_KMH};
		final String[] intAttributes = new String[]{String.valueOf(type),
													String.valueOf(date),
													String.valueOf(iconCode),
													iconText,
													String.valueOf(tempMaxCelcius),
													String.valueOf(tempMinCelcius),
													String.valueOf(windDirectionDegrees),
													windDirectionText,
													String.valueOf(windSpeedKmh)};
		item.setAttributes(intKeys, intAttributes);
		
		return item;
	}
}
