/*
 * Fallback detail item that keeps any type code and prints its type and title.
 */
package com.melvitra.shared.detailitems;

public final class BasicDetailItem extends DetailItem {

	public BasicDetailItem(int type) {
		super(type);
	}
	
	public String toString() {
		String str = "BasicDetailItem (unknown ite [";
		str += "typ] " + getType();
		str += "/" + getTitle();
		return str;
	}

}
