/*
 * Search filter for restaurants, stored as an item and serialized with JSON names for sort type,
 * day and hour. It collects sort mode, free-text search, coordinates, day of week, hour of day,
 * rating, forks, tags, price levels, categories and a recommended flag. The full constructor turns
 * a list of Category selections into an array of names. The empty constructor marks sort type,
 * day, hour and rating as unset with -1, and the getters and setters then read and change each
 * field one by one.
 */
package at.renmevik.gourmet.api.models;

import at.renmevik.gourmet.model.Category;

import com.google.gson.annotations.SerializedName;
import com.zalledor.ItemTypes;
import com.zalledor.gson.annotation.JsonAPIName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RestaurantFilter extends BaseJsonItem {

	private static final long serialVersionUID = 1L;
	private static int ITEM_TYPE = ItemTypes.TYPE_RENMEVIK_FILTER;
	/**
	 * The sort modes use the single-bit values 1, 2 and 4.
	 */
	public static final int SORT_POPULAR = 0x1;
	public static final int SORT_NEARBY = 0x2;
	public static final int SORT_ALPHABET = 0x4;

	public RestaurantFilter() {
		// -1 marks each of these four values as not set.
		sortType = -1;
		dayOfWeek = -1;
		hourOfDay = -1;
		rating = -1;
	}

	/**
	 * Stores the arguments as given, keeps the tag list by reference, and stores enabled as the
	 * recommended flag. A null category list leaves category null.
	 */
	public RestaurantFilter(String title, String subtitle, int sortType, String search, Double latitude, Double longitude, int dayOfWeek, int hourOfDay, int rating, Integer[] forks, ArrayList<BaseJsonItem> tags, Integer[] price, List<Category> currentCategory, boolean enabled) {
		this.tags = tags;
		this.title = title;
		this.subtitle = subtitle;
		this.sortType = sortType;
		this.search = search;
		this.latitude = latitude;
		this.longitude = longitude;
		this.dayOfWeek = dayOfWeek;
		this.hourOfDay = hourOfDay;
		this.rating = rating;
		this.forks = forks;
		this.price = price;
		this.recommended = enabled;
		if (currentCategory != null) {
			// The array has one slot per category, and slots of unselected categories stay null.
			// For example, three categories with only index 2 selected give {null, null, name2}.
			this.category = new String[currentCategory.size()];
			for (int i = 0; i < currentCategory.size(); i++) {

				// first entry selected: take all the other categories
				if (i == 0 && currentCategory.get(i).isSelected()) {
					for (int q = 1; q < currentCategory.size(); q++) {
						this.category[q] = currentCategory.get(q).getName();
					}
					break;

				} else if (currentCategory.get(i).isSelected()) {
					this.category[i] = currentCategory.get(i).getName();
				}
			}
		}

	}

	@SerializedName("sorttype")
	@JsonAPIName("sorttype")
	private int sortType;

	@SerializedName("dayofweek")
	@JsonAPIName("dayofweek")
	private int dayOfWeek;

	@SerializedName("hourofday")
	@JsonAPIName("hourofday")
	private int hourOfDay;

	/**
	 * Stored as a primitive int; getRating boxes it, so an unset filter returns -1, not null.
	 */
	private int rating;

	private String title;
	private String subtitle;

	private Integer[] forks;
	/**
	 * Exposed through getEquipment and printed as "equipment" in toString; it has no setter.
	 */
	private List<BaseJsonItem> tags;
	private Integer[] price;

	private String search;
	private String[] category;

	private Double latitude;
	private Double longitude;

	/**
	 * Boxed, so it is null after the empty constructor until a value is set.
	 */
	private Boolean recommended;

	public int getSortType() {

		return sortType;
	}

	/**
	 * Requires a non-null value, since the value is unboxed into the int field.
	 */
	public void setSortType(Integer sortType) {

		this.sortType = sortType;
	}

	public void setSortType(int sortType) {

		this.sortType = sortType;
	}

	public String getSearch() {

		return this.search;
	}

	public void setSearch(String search) {

		this.search = search;
	}

	public String getTitle() {

		return this.title;
	}

	public void setTitle(String title) {

		this.title = title;
	}

	public String getSubtitle() {

		return this.subtitle;
	}

	public void setSubtitle(String subtitle) {

		this.subtitle = subtitle;
	}

	public Double getLatitude() {

		return this.latitude;
	}

	public void setLatitude(Double latitude) {

		this.latitude = latitude;
	}

	public Double getLongitude() {

		return this.longitude;
	}

	public void setLongitude(Double longitude) {

		this.longitude = longitude;
	}

	/**
	 * Boxes the int field, so it returns -1, not null, when the value is unset.
	 */
	public Integer getDayOfWeek() {

		return this.dayOfWeek;
	}

	/**
	 * Requires a non-null value, since the value is unboxed into the int field; the same holds for
	 * setHourOfDay and setRating.
	 */
	public void setDayOfWeek(Integer dayOfWeek) {

		this.dayOfWeek = dayOfWeek;
	}

	public Integer getHourOfDay() {

		return this.hourOfDay;
	}

	public void setHourOfDay(Integer hourOfDay) {

		this.hourOfDay = hourOfDay;
	}

	public Integer getRating() {

		return Integer.valueOf(this.rating);
	}

	public void setRating(Integer rating) {

		this.rating = rating;
	}

	public Integer[] getForks() {

		return this.forks;
	}

	public void setForks(Integer[] forks) {

		this.forks = forks;
	}

	public List<BaseJsonItem> getEquipment() {

		return this.tags;
	}

	public Integer[] getPrice() {

		return this.price;
	}

	public void setPrice(Integer[] price) {

		this.price = price;
	}

	public String[] getCategory() {

		return this.category;
	}

	public void setCategory(String[] category) {

		this.category = category;
	}

	public Boolean getRecommended() {

		return this.recommended;
	}

	public void setRecommended(Boolean recommended) {

		this.recommended = recommended;
	}

	/**
	 * Uses Arrays.toString so that array contents, rather than identity hashes, appear; null
	 * arrays print as "null".
	 */
	@Override
	public String toString() {
		return "RestaurantFilter [title=" + title + ", subtitle=" + subtitle + ", sortType=" + sortType + ", search=" + search + ", latitude=" + latitude + ", longitude=" + longitude + ", dayOfWeek=" + dayOfWeek + ", hourOfDay=" + hourOfDay + ", rating=" + rating + ", forks="
				+ Arrays.toString(forks) + ", equipment=" + tags + ", recommended=" + recommended + ", price=" + Arrays.toString(price) + ", category=" + Arrays.toString(category) + "]";
	}

}
