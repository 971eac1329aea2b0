/*
 * Response envelope that adds one server URL string to the shared status fields.
 */
package at.renmevik.gourmet.api.models;

public class DispatcherResponse extends BaseJsonResponse {

	public String serverurl;
}
