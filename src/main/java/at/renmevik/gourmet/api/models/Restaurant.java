/*
 * Concrete restaurant type that adds nothing to the fields and methods of BaseRestaurant.
 */
package at.renmevik.gourmet.api.models;

public class Restaurant extends BaseRestaurant {
}
