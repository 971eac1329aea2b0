/*
 * Restaurant data item filled from JSON, with field names mapped by SerializedName and JsonAPIName
 * annotations. Most getters pass through to the nested location, contact and rating objects, so
 * those objects must be present before address, contact or rating getters are called. Three values
 * are cached in fields: the formatted location string, the summed current rating, and a distance
 * that is set from outside. The favourite-list names live in one array that saveFavList and
 * removeFavList replace with a rebuilt copy and that findFavList searches.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;
import com.zalledor.base.ContactData;
import com.zalledor.base.LocationData;
import com.zalledor.renmevik.data.ImageGallery;
import com.zalledor.renmevik.data.RatingData;
import com.zalledor.gson.annotation.JsonAPIName;

import java.util.List;

public class BaseRestaurant extends BaseJsonItem  {

	/**
	 * Distance in meters stored by setCachedDistance; it stays 0 until set.
	 */
	private float mCachedDistance = 0;
	/**
	 * Memoized sum of the four current rating points. 0 means not yet computed, so a real sum of 0
	 * is recomputed on every call.
	 */
	private int mCachedRating = 0;
	/**
	 * Memoized result of getFormattedLocation. It is null until the first call and is not reset
	 * when location changes later.
	 */
	private String mCachedLocation = null;

	@Override
	public String toString() {
		return "Restaurant [title=" + title + "]";
	}

	@SerializedName("imagegalery")
	@JsonAPIName("imagegalery")
	private List<ImageGallery> imageGalery;

	@SerializedName("userimages")
	@JsonAPIName("userimages")
	private List<ImageGallery> userImages;

	@SerializedName("pricerange")
	@JsonAPIName("pricerange")
	private String priceRange;

	@SerializedName("additionaltext")
	@JsonAPIName("additionaltext")
	private String additionalText;

	@SerializedName("booking")
	@JsonAPIName("booking")
	private Booking booking;

	@SerializedName("sharelink")
	@JsonAPIName("sharelink")
	private String shareLink;

	@SerializedName("tags")
	private List<TagData> tags;

	@SerializedName("contact")
	@JsonAPIName("contact")
	private ContactData contact;

	@SerializedName("imageurl")
	@JsonAPIName("imageurl")
	private String imageURL;

	/**
	 * Names of the favourite lists this restaurant belongs to; null when the payload has no
	 * favlist.
	 */
	@SerializedName("favlist")
	@JsonAPIName("favlist")
	private String[] favList;

	@SerializedName("isrecommendation")
	@JsonAPIName("isrecommendation")
	private boolean isRecommendation;

	@SerializedName("votingcode")
	@JsonAPIName("votingcode")
	public String votingCode;

	@SerializedName("daily_opening")
	public String dailyopening;

	public LocationData location;

	private RatingData rating;

	public Note note;

	private String title;

	private String subtitle;

	private String description;

	private String category;

	/**
	 * Boxed, so an absent isnew value stays null rather than false.
	 */
	@SerializedName(value = "isnew")
	private Boolean isNew;

	@SerializedName(value = "openinghours")
	public String openingHours;

	@SerializedName(value= "openinglist")
	public List<OpeningTimes> openingList;

	/**
	 * Builds the text once and returns the cached string on later calls. For example, address A,
	 * postcode P and town T give "A, P T". location must be set.
	 */
	public String getFormattedLocation() {
		if(mCachedLocation == null) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(location.getAddress()).append(", ").append(location.getPlz()).append(" ").append(location.getTown());
			mCachedLocation = buffer.toString();
		}
		return mCachedLocation;
	}
	
	/**
	 * Uses the same format as getFormattedLocation but builds it anew on each call, so it reflects
	 * later changes to location.
	 */
	public String getFormattedAdress() {
		StringBuffer buffer = new StringBuffer();
		return buffer.append(location.getAddress())
               .append(", ")
               .append(location.getPlz())
               .append(" ")
               .append(location.getTown())
               .toString();
	}


	public List<ImageGallery> getUserImages() {
		return userImages;
	}

	public String getTitle() {
		return title;
	}

	public Note getNote() {
		return note;
	}

	public String getCategory() {
		return category;
	}

	public List<TagData> getTags() {
		return tags;
	}

	public final String getShareLink() {
		return shareLink;
	}
	
	/**
	 * Requires contact to be set; the same holds for getWeb, setWeb and getTelefon.
	 */
	public String getMail() {
		return this.contact.getMail();
	}

	public String getWeb() {
		return this.contact.getWebsite();
	}

	public void setWeb(String web) {
		this.contact.setWebsite(web);
	}

	/**
	 * Returns the provider id, not itemid.
	 */
	public int getId() {
		return itemproviderid;
	}

	/**
	 * Stores a distance computed elsewhere; this class never computes one itself.
	 */
	public final void setCachedDistance(float meter) {
		this.mCachedDistance = meter;
	}

	/**
	 * Compares the current and previous rating sums: 0 for falling, 2 for rising, 1 for unchanged.
	 * For example, current 70 and previous 65 give 2.
	 */
	public int getTrend() {
		if (getRating() < getPreviousRating()) {
			return 0;
		}
		if (getRating() > getPreviousRating()) {
			return 2;
		}
		return 1;
	}

	public float getDistanceInMeter() {
		return mCachedDistance;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * Sums the eat, service, wine and ambience points on the first nonzero result and caches the
	 * total; rating must be set. For example, 18+17+16+19 gives 70.
	 */
	public int getRating() {
		if (mCachedRating == 0) {
			mCachedRating = rating.getEatCurrently() + rating.getServiceCurrently() + rating.getWineCurrently() + rating.getAmbienteCurrently();
		}
		return mCachedRating;
	}

	/**
	 * Sums the four previous points on every call, without caching.
	 */
	public int getPreviousRating() {
		return rating.getEatPrevious() 
				+ rating.getServicePrevious()
				+ rating.getWinePrevious()
				+ rating.getAtmospherePrevious();
	}

	/**
	 * Applies the same test as the rising case of getTrend.
	 */
	public boolean isTendencyUp() {
		return getRating() > getPreviousRating();
	}

	public String getTown() {
		return this.location.getTown();
	}

	public String getPostCode() {
		return this.location.getPlz();
	}

	public String getAdress() {
		return this.location.getAddress();
	}

	/**
	 * Returns the location's state field as the country.
	 */
	public String getCountry() {
		return location.getState();
	}

	public String getImageURL() {
		return imageURL;
	}

	public String[] getFavLists() {
		return this.favList;
	}

	public void setFavLists(final String [] favList) {
		this.favList = favList;
	}

	/**
	 * Appends a space after each name, so {"a","b"} gives "a b ". favList must be non-null.
	 */
	public String getFavListsString() {
		StringBuilder builder = new StringBuilder();
		for (int i=0;i<this.favList.length;i++) {
			builder.append(this.favList[i]);
			builder.append(" ");
		}

		return builder.toString();
	}

	/**
	 * Removes the first entry equal to list by copying the other entries into an array one
	 * shorter. For example, {"a","b","c"} minus "b" gives {"a","c"}. When list is absent, favList
	 * is left unchanged.
	 */
	public void removeFavList(final String list) {
		final int idx;
		String [] newFavList = null;
		if ((idx = findFavList(list)) != -1) {
			if (this.favList != null) {

				int curIdx = 0;
				// Only the index found by findFavList is skipped, so later duplicates of the same
				// name remain.
				newFavList = new String[this.favList.length - 1];
				for (int i=0;i<this.favList.length;i++) {
					if (i != idx) {
						newFavList[curIdx] = this.favList[i];
						curIdx++;
					}
				}
			} else {
				newFavList = new String[1];
				newFavList[0] = list;
			}

			this.favList = newFavList;
		}
	}
	
	

	/**
	 * Appends name by copying into an array one longer, or starts a one-element array when favList
	 * is null. Duplicates are not checked, so saving the same name twice stores it twice.
	 */
	public void saveFavList(final String name) {
		String [] newFavList = null;

		if (this.favList != null) {
			newFavList = new String[this.favList.length + 1];
			for (int i=0;i<this.favList.length;i++) {
				newFavList[i] = this.favList[i];
			}
			newFavList[this.favList.length] = name;
		} else {
			newFavList = new String[1];
			newFavList[0] = name;
		}

		this.favList = newFavList;
	}

	/**
	 * Linear search that returns the index of the first equal name, or -1 when the name is absent
	 * or favList is null.
	 */
	public int findFavList(final String list) {
		if (this.favList == null) {
			return -1;
		}

		for (int i=0;i<this.favList.length;i++) {
			if (this.favList[i].equals(list)) {
				return i;
			}
		}

		return -1;
	}

	public boolean getIsRecommendation() {
		return this.isRecommendation;
	}

	public String getTelefon() {
		return this.contact.getTelephone();
	}
	
	public double getLng() {
		return this.location.getLongitude();
	}

	public double getLat() {
		return this.location.getLatitude();
	}

	/***
	 * Return the amount of points for ambiente
	 */
	public int getCurrentAmbiente() {
		return this.rating.getAmbienteCurrently();
	}

	/***
	 * Return the amount of points for eating
	 */
	public int getCurrentEating() {
		return this.rating.getEatCurrently();
	}

	/***
	 * Return the amount of points for service
	 */
	public int getCurrentService() {
		return this.rating.getServiceCurrently();
	}

	/***
	 * Return the amount of points for the wine
	 */
	public int getCurrentWine() {
		return this.rating.getWineCurrently();
	}

	/**
	 * Joins postcode and town with a space; postcode P and town T give "P T".
	 */
	public String getTownWithPostCode() {
		return getPostCode() + " " + getTown();
	}

	public List<ImageGallery> getImageGalery() {
		return this.imageGalery;
	}

	public void setImageGalery(List<ImageGallery> list) {
		this.imageGalery = list;
	}

	public String getAdditionalText() {
		return this.additionalText;
	}
	
	public String getPriceRange() {
		return this.priceRange;
	}

	public RatingData getRatingData() {
		return rating;
	}

    public Booking getBooking() {
		return booking;
    }

	/**
	 * Returns null when the payload lacked isnew.
	 */
	public Boolean isNew() {
		return isNew;
	}

}
