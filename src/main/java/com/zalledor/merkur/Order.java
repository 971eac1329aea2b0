/*
 * Holds an order of customer contact data, a pickup value, a market id, a comment and an array of
 * OrderProduct lines built from Product objects. Each line copies the id and title of its product.
 * It copies the product number only when that product's numberpretzel flag is true. OrderProduct
 * is an inner, non-static class, so a line can only be created through an existing Order, as in
 * order.new OrderProduct(p, 2).
 */
package com.zalledor.merkur;

import com.melvitra.shared.json.base.BaseJsonItem;

public class Order extends BaseJsonItem{
	
	private static final long serialVersionUID = 1L;

	public class OrderProduct{
		private final int id;
		private final String title;
		private int number;
		private final int amount;
		
		public OrderProduct(Product product, int amount){
			id = product.getId();
			title = product.getTitle();
			// When the flag is false, number keeps the int default 0. Unboxing throws
			// NullPointerException if the flag is null, or if the flag is true and getNumber()
			// returns null.
			if(product.getNumberpretzel())
				number = product.getNumber();
			this.amount = amount;
		}

		public int getId() {
			return id;
		}
		public String getTitle() {
			return title;
		}
		public int getNumber() {
			return number;
		}
		public int getAmount() {
			return amount;
		}
	}
	
	private final String salutation;
	private final String firstname;
	private final String lastname;
	private final String phone;
	private final String email;
	private final String birthday;
	
	private final String pickup;
	private final String market_id;
	private final OrderProduct[] products;
	private final String comment;
	
	public Order(String salutation, String firstname, String lastname, 
			String phone, String email, String pickup, String market_id, 
			OrderProduct[] products, String comment){
		// Passes the same numbers as Product does: null, 6012, 0, 0.
		super(null, 6012, 0, 0);
		
		this.salutation = salutation;
		this.firstname = firstname;
		this.lastname = lastname;
		this.phone = phone;
		this.email = email;
		// Birthday is not a constructor parameter and is always set to the empty string, so
		// getBirthday never returns null.
		this.birthday = "";
		
		this.pickup = pickup;
		this.market_id = market_id;
		// The array is stored and later returned by reference, so a caller that changes its
		// elements changes this order.
		this.products = products;
		this.comment = comment;
	}
	
	public String getSalutation() {
		return salutation;
	}
	public String getFirstname() {
		return firstname;
	}
	public String getLastname() {
		return lastname;
	}
	public String getPhone() {
		return phone;
	}
	public String getEmail() {
		return email;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getPickup() {
		return pickup;
	}
	public String getMarket_id() {
		return market_id;
	}
	public OrderProduct[] getProducts() {
		return products;
	}
	public String getComment() {
		return comment;
	}
}
