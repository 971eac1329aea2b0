/*
 * Holds mutable filter settings for a restaurant search: sort type, search text, position, day and
 * hour, rating, fork, price and category arrays, tags, a theme id, a date string and a recommended
 * flag. Every constructor passes its id, the static value 7105 and 0 to BaseJsonItem. Four fields
 * carry SerializedName and JsonAPIName with the same lowercase key, so both annotations name them
 * identically. The no-arg constructor starts sortType, dayOfWeek, hourOfDay and rating at -1. The
 * id-and-theme constructor leaves them at 0, and the long constructor copies them from its
 * arguments.
 */
package com.zalledor.renmevik.interactiondata;

import com.google.gson.annotations.SerializedName;
import com.zalledor.renmevik.data.TagData;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.util.List;

public class RestaurantFilterObject extends BaseJsonItem
{
    /**
     * Serial ID
     */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    //ItemType for Filters
    private static int ITEM_TYPE = 7105;
    private String title;
    private String subtitle;

    @SerializedName("sorttype")
    @JsonAPIName(value = "sorttype")
    private int sortType;

    private String search;
    private Double latitude;
    private Double longitude;

    @SerializedName("dayofweek")
    @JsonAPIName(value = "dayofweek")
    private int dayOfWeek;

    @SerializedName("hourofday")
    @JsonAPIName(value = "hourofday")
    private int hourOfDay;

    private int rating;

    private Integer[] forks;

    private List<TagData> tags;

    private Integer[] price;

    private String[] category;

    @SerializedName("specialthemeid")
    @JsonAPIName(value = "specialthemeid")
    private String specialThemeID;

    /**
     * Each constant is a distinct bit (1, 2, 4). setSortType stores any int without checking it
     * against these, including the -1 set by the no-arg constructor.
     */
    public static final int SORT_POPULAR = 0x01;
    public static final int SORT_NEARBY = 0x02;
    public static final int SORT_ALPHABET = 0x04;

    @SerializedName("filterdate")
    @JsonAPIName(value = "filterdate")
    private String filterDate;

    private Boolean recommended;

    public RestaurantFilterObject()
    {
        // The base id is the string "-1"; every object or array field stays null.
        super("-1", ITEM_TYPE, 0);
        sortType = -1;
        dayOfWeek = -1;
        hourOfDay = -1;
        rating = -1;
    }

    /**
     * Only title and specialThemeID are set here; the four int filters stay 0 rather than -1, and
     * latitude, longitude and recommended stay null.
     */
    public RestaurantFilterObject(final String id, final String title, final String specialThemeID)
    {
        super(id, ITEM_TYPE, 0);

        this.title = title;
        this.specialThemeID = specialThemeID;
    }

    /**
     * The timeOfDay argument is stored in hourOfDay. The primitive latitude and longitude are
     * boxed, so getLatitude and getLongitude return non-null values for objects built here. Tags,
     * specialThemeID and filterDate stay null.
     */
    public RestaurantFilterObject(int id, String title, String subtitle, int sortType, String search, double latitude, double longitude, int dayOfWeek, int timeOfDay,
                                  int rating, Integer[] forks, boolean checkIn, boolean checkInAt, boolean reminder, boolean inAd, boolean forMe, boolean shoppingList, boolean deadline, boolean publicity, boolean isTap,
                                  Integer[] price, String[] category, boolean isRecommended)
    {
        // The int id becomes its decimal string for the base class; for example, 42 becomes "42".
        super(String.valueOf(id), ITEM_TYPE, 0);

        this.title = title;
        this.subtitle = subtitle;
        this.sortType = sortType;
        this.search = search;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dayOfWeek = dayOfWeek;
        this.hourOfDay = timeOfDay;
        this.rating = rating;
        this.forks = forks;
        this.price = price;
        this.category = category;
        this.recommended = isRecommended;
    }

    public int getSortType()
    {
        return sortType;
    }

    public void setSortType(int sortType)
    {
        this.sortType = sortType;
    }

    public String getSearch()
    {
        return search;
    }

    public void setSearch(String search)
    {
        this.search = search;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public void setSubtitle(String subTitle)
    {
        this.subtitle = subTitle;
    }

    public Double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    public Double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    /**
     * The primitive field is boxed on return, so this getter never returns null, unlike the Double
     * getters.
     */
    public Integer getDayOfWeek()
    {
        return dayOfWeek;
    }

    /**
     * This overload unboxes, so passing null throws NullPointerException. A call with a plain int
     * argument picks the int overload below without boxing.
     */
    public void setDayOfWeek(Integer dayOfWeek)
    {
        this.dayOfWeek = dayOfWeek;
    }

    public Integer getHourOfDay()
    {
        return hourOfDay;
    }

    /**
     * Passing null throws NullPointerException on unboxing; an int argument resolves to the int
     * overload instead.
     */
    public void setHourOfDay(Integer hourOfDay)
    {
        this.hourOfDay = hourOfDay;
    }

    public Integer getRating()
    {
        return rating;
    }

    /**
     * Passing null throws NullPointerException on unboxing; an int argument resolves to the int
     * overload.
     */
    public void setRating(Integer rating)
    {
        this.rating = rating;
    }

    public Integer[] getForks()
    {
        return forks;
    }

    /**
     * Stores the array by reference, as the price and category setters also do.
     */
    public void setForks(Integer[] forks)
    {
        this.forks = forks;
    }

    public List<TagData> getTags()
    {
        return this.tags;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in getTags.
     */
    public void setTags(final List<TagData> tags)
    {
        this.tags = tags;
    }

    public Integer[] getPrice()
    {
        return price;
    }

    public void setPrice(Integer[] price)
    {
        this.price = price;
    }

    public String[] getCategory()
    {
        return category;
    }

    public void setCategory(String[] category)
    {
        this.category = category;
    }

    /**
     * This is the Integer overload of setSortType; null throws NullPointerException on unboxing,
     * and int arguments go to the overload above.
     */
    public void setSortType(Integer its_sort_type)
    {
        this.sortType = its_sort_type;
    }

    public Boolean getRecommended()
    {
        return recommended;
    }

    public void setRecommended(Boolean recommended)
    {
        this.recommended = recommended;
    }

    public String getSpecialThemeID()
    {
        return this.specialThemeID;
    }

    public void setSpecialThemeID(String theme_id)
    {
        this.specialThemeID = theme_id;
    }

    public void setDayOfWeek(int filter_day_of_week)
    {
        this.dayOfWeek = filter_day_of_week;
    }

    public void setHourOfDay(int hour_of_day)
    {
        this.hourOfDay = hour_of_day;
    }

    public void setRating(int filter_rating)
    {
        this.rating = filter_rating;
    }

    public String getFilterDate()
    {
        return filterDate;
    }

    /**
     * The string is stored as given, with no parsing or format check.
     */
    public void setFilterDate(String filterDate)
    {
        this.filterDate = filterDate;
    }
}
