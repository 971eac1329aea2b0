/*
 * Models a category entry as a serializable JSON item. The constructor hands the id and provider
 * to the base item and stores the title, category type, image and link URLs and color, which plain
 * getters and setters then expose. The annotated fields are read and written under their lowercase
 * JSON keys, while title and color keep their field names.
 */
package com.zalledor.whysh.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.io.Serializable;

public class BaseCategoryData extends BaseJsonItem implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Item type code passed to the superclass by the constructor; each data class in this package
	 * passes its own value.
	 */
	private static int ITEM_TYPE = 6010;
	
	private String title;
	
	@SerializedName("categorytype")
	@JsonAPIName("categorytype")
	private int categoryType;
	
	@SerializedName("imageurl")
	@JsonAPIName("imageurl")
	private String imageURL;
	
	@SerializedName("linkurl")
	@JsonAPIName("linkurl")
	private String linkURL;
	
	private String color;
	
	
	public BaseCategoryData(String id,
							String title, 
							String imageURL, 
							int providerID, 
                            int categoryType,
                            String linkURL,
                            String color){
		
		// Unlike the other data classes here, this one uses the four-argument superclass
		// constructor, so the provider id reaches the base item; the third argument is fixed at
		// zero.
		super(id, ITEM_TYPE, 0, providerID);
		
		this.title = title;
		this.categoryType = categoryType;
		this.imageURL = imageURL;
		this.linkURL = linkURL;
		this.color = color;
	}

	
	public String getTitle() {
		return title;
	}

	
	public void setTitle(String title) {
		this.title = title;
	}


	public String getImageURL() {
		return imageURL;
	}


	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}


	public String getLinkURL() {
		return linkURL;
	}


	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}


	public int getCategoryType() {
		return categoryType;
	}


	public void setCategoryType(int categoryType) {
		this.categoryType = categoryType;
	}


}
