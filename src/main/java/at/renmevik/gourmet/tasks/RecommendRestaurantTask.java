/*
 * Submits a user's restaurant suggestion, built from the address fields given to the constructor,
 * and reports whether the server accepted it. The listener gets a start callback on the UI thread
 * before the request and a finish callback with the result after it.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.SuggestionData;

@SuppressWarnings("deprecation")
public class RecommendRestaurantTask extends AsyncTask<Context, Void, Boolean> {

	public interface RecommendRestaurantListener {
		public void recommendRestaurantStarted();

		public void recommendRestaurantFinished(boolean success);
	}

	private RecommendRestaurantListener recommendRestaurantListener;

	private String name;
	private String street;
	private String number;
	private String web;
	private String postcode;
	private String town;
	private String state;
	private String country;

	public RecommendRestaurantTask(String name, String street,
			String number, String web, String postcode, String town,
			String state, String country, RecommendRestaurantListener recommendRestaurantListener) {
		super();
		this.name = name;
		this.street = street;
		this.number = number;
		this.web = web;
		this.postcode = postcode;
		this.town = town;
		this.state = state;
		this.country = country;
		this.recommendRestaurantListener = recommendRestaurantListener;
	}

	@Override
	protected void onPreExecute() {
		recommendRestaurantListener.recommendRestaurantStarted();
	}

	@Override
	protected Boolean doInBackground(Context... context) {
		// The fields go into SuggestionData in the order its constructor expects, with null in the
		// second position; a Context must be passed to execute, or context[0] throws.
		return Renmevik.api().recommendRestaurant(context[0], 
				new SuggestionData(name, null, street, number, web, postcode, town, state, country));
	}

	@Override
	protected void onPostExecute(Boolean success) {
		recommendRestaurantListener.recommendRestaurantFinished(success);
	}
}
