/*
 * Resolves a coordinate to an address by reverse geocoding off the UI thread and passes the
 * address to a listener.
 */
package at.renmevik.gourmet.tasks;

import android.os.AsyncTask;

import at.renmevik.gourmet.helper.MapUtility;
import at.renmevik.gourmet.helper.ReverseGeocodingAdress;

@SuppressWarnings("deprecation")
public class SetSubAreaTask extends AsyncTask<Void, Void, ReverseGeocodingAdress>{
	
	public interface SetSubAreaListener {

		public void setSubAreaFinished(ReverseGeocodingAdress address);
	}

	private double lng;
	private double lat;
	private String apiKey;
	private SetSubAreaListener setSubAreaListener;

	/**
	 * Longitude comes before latitude here, while reverseGeoCoding is called with latitude first;
	 * the swap happens in doInBackground, so callers must keep this order. The task is started
	 * with execute() and no arguments.
	 */
	public SetSubAreaTask(double lng, double lat, String apiKey, SetSubAreaListener setSubAreaListener) {
		super();
		this.lng = lng;
		this.lat = lat;
		this.apiKey = apiKey;
		this.setSubAreaListener = setSubAreaListener;
	}

	@Override
	protected ReverseGeocodingAdress doInBackground(Void... v) {
		return MapUtility.reverseGeoCoding(lat, lng, apiKey);
	}

	@Override
	protected void onPostExecute(ReverseGeocodingAdress address) {
		setSubAreaListener.setSubAreaFinished(address);
	}
}
