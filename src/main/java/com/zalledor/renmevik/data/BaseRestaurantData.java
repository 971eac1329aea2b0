/*
 * Holds one restaurant's listing as a JSON item of type 7101: texts, price range, image link,
 * location, contact, rating, tags, opening information, image lists, the last comment, a
 * favourites array and a note. The shorter constructor leaves lastComment, favList and note null;
 * the longer one sets every field. Getters hand back the stored references unchanged, except
 * getSubtitle and getDescription, which turn null into an empty string. Fields with two-word names
 * map to lowercase Gson keys through both annotations; the other fields keep their own names.
 */
package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.base.ContactData;
import com.zalledor.base.LocationData;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.util.List;

public class BaseRestaurantData extends BaseJsonItem {

    private static final long serialVersionUID = 1L;
    private static int ITEM_TYPE = 7101;

    /**
     * These fields are unannotated, so Gson uses the field names title, subtitle, category and
     * description as keys.
     */
    private String title;
    private String subtitle;
    private String category;
    private String description;

    @SerializedName("pricerange")
    @JsonAPIName("pricerange")
    private String priceRange;

    @SerializedName("imageurl")
    @JsonAPIName("imageurl")
    private String imageURL;

    /**
     * These are nested objects stored by reference. Any of them may be null, because no
     * constructor checks its arguments.
     */
    private LocationData location;
    private ContactData contact;
    private RatingData rating;
    private List<TagData> tags;

    @SerializedName("votingcode")
    @JsonAPIName("votingcode")
    private String votingCode;

    @SerializedName("isrecommendation")
    @JsonAPIName("isrecommendation")
    private boolean isRecommendation;

    @SerializedName("favlist")
    @JsonAPIName("favlist")
    private String[] favList;

    @SerializedName("openinghours")
    @JsonAPIName("openinghours")
    private String openingHours;

    /**
     * Both the field and its key are spelled imagegalery with one l. Gson matches keys exactly, so
     * the spelling in the annotation is the one that is read.
     */
    @SerializedName("imagegalery")
    @JsonAPIName("imagegalery")
    private List<ImageGallery> imageGalery;

    /**
     * This is a second list of the same element type, filled independently of imageGalery.
     */
    @SerializedName("userimages")
    @JsonAPIName("userimages")
    private List<ImageGallery> userImages;

    @SerializedName("additionaltext")
    @JsonAPIName("additionaltext")
    private String additionalText;

    @SerializedName("lastcomment")
    @JsonAPIName("lastcomment")
    private CommentData lastComment;

    /**
     * This field is not annotated, so its Gson key is note. Only the longer constructor sets it.
     */
    private BaseNoteData note;

    @SerializedName("sharelink")
    @JsonAPIName("sharelink")
    private String shareLink;

    @SerializedName("openinghourdetail")
    @JsonAPIName("openinghourdetail")
    private String openingHourDetail;

    @SerializedName("openinglist")
    @JsonAPIName("openinglist")
    private List<OpeningDetail> openingList;

    /**
     * Shorter constructor: it sets everything except lastComment, favList and note, which stay
     * null until their setters are called.
     */
    public BaseRestaurantData(String id, String title, String subtitle, String category, String description,
            String priceRange, String imageURL, LocationData location, ContactData contact, RatingData rating,
            List<TagData> tags, String votingCode, boolean isRecommendation, String shareLink, String openingHours,
            List<ImageGallery> imageGalery, List<ImageGallery> userImages, String additionalText, String openingHourDetail, List<OpeningDetail> openingList) {

        // Passes the caller's id and this class's ITEM_TYPE to the superclass before any field is
        // assigned.
        super(id, ITEM_TYPE, 0);

        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.description = description;
        this.priceRange = priceRange;
        this.imageURL = imageURL;
        this.location = location;
        this.contact = contact;
        this.rating = rating;
        this.tags = tags;
        this.votingCode = votingCode;
        this.isRecommendation = isRecommendation;
        this.shareLink = shareLink;
        this.openingHours = openingHours;
        this.imageGalery = imageGalery;
        this.userImages = userImages;
        this.additionalText = additionalText;
        this.openingHourDetail = openingHourDetail;
        this.openingList = openingList;

    }

    /**
     * Longer constructor: it takes the shorter one's arguments in the same order, with
     * lastComment, favList and note inserted before openingHourDetail.
     */
    public BaseRestaurantData(String id, String title, String subtitle, String category, String description,
            String priceRange, String imageURL, LocationData location, ContactData contact, RatingData rating,
            List<TagData> tags, String votingCode, boolean isRecommendation, String shareLink, String openingHours,
            List<ImageGallery> imageGalery, List<ImageGallery> userImages, String additionalText, CommentData lastComment,
            String[] favList, BaseNoteData note, String openingHourDetail, List<OpeningDetail> openingList) {

        super(id, ITEM_TYPE, 0);

        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.description = description;
        this.priceRange = priceRange;
        this.imageURL = imageURL;
        this.location = location;
        this.contact = contact;
        this.rating = rating;
        this.tags = tags;
        this.votingCode = votingCode;
        this.isRecommendation = isRecommendation;
        this.favList = favList;
        this.openingHours = openingHours;
        this.imageGalery = imageGalery;
        this.userImages = userImages;
        this.additionalText = additionalText;
        this.lastComment = lastComment;
        this.note = note;
        this.shareLink = shareLink;
        this.openingHourDetail = openingHourDetail;
        this.openingList = openingList;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    /**
     * Returns "" instead of null, so callers can use the result without a null check.
     * setSubtitle(null) still stores null, but it reads back as "".
     */
    public String getSubtitle() {

        if (subtitle == null)
            return "";
        return subtitle;
    }

    public void setSubtitle(String subtitle) {

        this.subtitle = subtitle;
    }

    public String getCategory() {

        return category;
    }

    public void setCategory(String category) {

        this.category = category;
    }

    /**
     * Follows the same null-to-empty rule as getSubtitle. Other text getters, such as getCategory,
     * can return null.
     */
    public String getDescription() {

        if (description == null)
            return "";
        return description;
    }

    public void setDescription(String description) {

        this.description = description;
    }

    public String getPriceRange() {

        return priceRange;
    }

    public void setPriceRange(String priceRange) {

        this.priceRange = priceRange;
    }

    public String getImageURL() {

        return imageURL;
    }

    public void setImageURL(String imageURL) {

        this.imageURL = imageURL;
    }

    public LocationData getLocation() {

        return location;
    }

    public void setLocation(LocationData location) {

        this.location = location;
    }

    public ContactData getContact() {

        return contact;
    }

    public void setContact(ContactData contact) {

        this.contact = contact;
    }

    public RatingData getRating() {

        return rating;
    }

    public void setRating(RatingData rating) {

        this.rating = rating;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it also change this object. The
     * same holds for the other list and array getters.
     */
    public List<TagData> getTags() {

        return tags;
    }

    public void setTags(List<TagData> tags) {

        this.tags = tags;
    }

    public String getVotingCode() {

        return votingCode;
    }

    public void setVotingCode(String votingCode) {

        this.votingCode = votingCode;
    }

    /**
     * Reads isRecommendation. The matching setter is named setRecommendation, without the "is".
     */
    public boolean isRecommendation() {

        return isRecommendation;
    }

    public void setRecommendation(boolean recommendation) {

        this.isRecommendation = recommendation;
    }

    /**
     * Null if the shorter constructor was used and setFavList has not been called since.
     */
    public String[] getFavList() {

        return favList;
    }

    public void setFavList(String[] favList) {

        this.favList = favList;
    }

    /**
     * Also null after the shorter constructor, unless setNote is called.
     */
    public BaseNoteData getNote() {

        return note;
    }

    public void setNote(BaseNoteData note) {

        this.note = note;
    }

    public String getShareLink() {

        return shareLink;
    }

    public void setShareLink(String shareLink) {

        this.shareLink = shareLink;
    }

    /**
     * openingHours, openingHourDetail and openingList are three separate fields, and no code here
     * keeps them consistent with one another.
     */
    public String getOpeningHours() {

        return openingHours;
    }

    public void setOpeningHours(String openingHours) {

        this.openingHours = openingHours;
    }

    /**
     * Null after the shorter constructor, unless setLastComment is called.
     */
    public CommentData getLastComment() {

        return lastComment;
    }

    public void setLastComment(CommentData lastComment) {

        this.lastComment = lastComment;
    }

    public List<ImageGallery> getImageGalery() {

        return imageGalery;
    }

    public void setImageGalery(List<ImageGallery> imageGalery) {

        this.imageGalery = imageGalery;
    }

    public String getAdditionalText() {

        return additionalText;
    }

    public void setAdditionalText(String additionalText) {

        this.additionalText = additionalText;
    }

    /**
     * Separate from getImageGalery; either may be null.
     */
    public List<ImageGallery> getUserImages() {

        return userImages;
    }

    public void setUserImages(List<ImageGallery> userImages) {

        this.userImages = userImages;
    }

    public String getOpeningHourDetail() {

        return openingHourDetail;
    }

    public void setOpeningHourDetail(String openingHourDetail) {

        this.openingHourDetail = openingHourDetail;
    }

    /**
     * Returns the list passed in, or null if the constructor was given null.
     */
    public List<OpeningDetail> getOpeningList() {

        return openingList;
    }

    public void setOpeningList(List<OpeningDetail> openingList) {

        this.openingList = openingList;
    }

}
