/*
 * Holds a product whose fields are set once by the constructor, except number, which nothing here
 * assigns. Order.OrderProduct reads number when numberpretzel is true. The single image argument
 * fills both the deprecated image field and imageurl, so the two getters return the same string.
 * Because the numberPretzel parameter is a primitive that gets boxed, getNumberpretzel is non-null
 * for any object built with this constructor.
 */
package com.zalledor.merkur;

import com.melvitra.shared.json.base.BaseJsonItem;

public class Product extends BaseJsonItem {
	private static final long serialVersionUID = 1L;
	
	private final Integer id;
	private final String title;
	private final String description;
	private final Double price;
	private final String currency;
	private final String pricetext;
	private final Double weight;
	private final String unit;
	@Deprecated
	private final String image;
	private final String imageurl;
	private final String[] allergens;
	private final String category;
	private final Boolean numberpretzel;
	
	/**
	 * Not final and not set in the constructor, so getNumber returns null unless something outside
	 * this class fills it in.
	 */
	private Integer number;
	
	public Product(Integer id, String title, String description, Double price,
			String currency, String pricetext, Double weight, String unit,
			String image, String[] allergens, String category, boolean numberPretzel) {
		super(null, 6012, 0, 0);
		this.id = id;
		this.title = title;
		this.description = description;
		this.price = price;
		this.currency = currency;
		this.pricetext = pricetext;
		this.weight = weight;
		this.unit = unit;
		this.image = image;
		this.imageurl = image;
		this.allergens = allergens;
		this.category = category;
		this.numberpretzel = numberPretzel;
	}
	
	public Integer getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getDescription() {
		return description;
	}
	public Double getPrice() {
		return price;
	}
	public String getCurrency() {
		return currency;
	}
	public String getPricetext() {
		return pricetext;
	}
	public Double getWeight() {
		return weight;
	}
	public String getUnit() {
		return unit;
	}
	@Deprecated
	public String getImage() {
		return image;
	}
	public String getImageurl() {
		return imageurl;
	}
	/**
	 * Returns the stored array itself, so a change made by the caller is visible to later readers.
	 */
	public String[] getAllergens() {
		return allergens;
	}
	public String getCategory() {
		return category;
	}
	public Boolean getNumberpretzel() {
		return numberpretzel;
	}
	public Integer getNumber(){
		return number;
	}
}
