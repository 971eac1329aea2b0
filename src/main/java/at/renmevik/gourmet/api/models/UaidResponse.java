/*
 * Response model that adds a numeric uaid and a token to the base response fields.
 */
package at.renmevik.gourmet.api.models;

public class UaidResponse extends BaseJsonResponse {

	public long uaid;
	public String token;

}
