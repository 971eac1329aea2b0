/*
 * Turns a place prediction picked from an autocomplete list into coordinates by calling the Places
 * details web service. onPreExecute shows a blocking, non-cancelable progress dialog.
 * doInBackground then builds the request from the prediction's reference and description, reads
 * the whole JSON response and pulls out the location as a "lng/lat" string. onPostExecute
 * dismisses the dialog, splits that string and reports a LatLng to the listener. The progress
 * dialog is shared by the UI-thread steps and the background request, whose base URL comes from
 * the dialog's context.
 */
package at.renmevik.gourmet.tasks;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.LocationAutoCompAdapter;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLocationTask extends AsyncTask<Void, Void, String> {
    private static final String TAG = "GetLocationTask";
    public interface LocationListener {
        void onLocation(LatLng location);
    }

    private ProgressDialog progressDialog;
    private LocationListener locationListener;
    private LocationAutoCompAdapter.Prediction prediction;

    public GetLocationTask (ProgressDialog progressDialog, LocationAutoCompAdapter.Prediction prediction, LocationListener locationListener) {
        this.prediction = prediction;
        this.locationListener = locationListener;
        this.progressDialog = progressDialog;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(String result) {
        if (progressDialog != null)
            progressDialog.dismiss();
        // A null result means there was no prediction or the connection failed. The dialog is
        // still dismissed, but the listener is not called.
        if (result == null)
            return;

        // result has the form "lng/lat"; it is empty when the JSON could not be processed
        String tokens[] = result.split("/");
        // Both parts must be present, so an empty result is dropped without a callback. For
        // example, "16.37/48.2" gives longitude 16.37 and latitude 48.2, which LatLng takes
        // latitude first.
        if (tokens.length > 1 && !tokens[0].isEmpty() && !tokens[1].isEmpty()) {
            Double longitude = Double.parseDouble(tokens[0]);
            Double latitude  = Double.parseDouble(tokens[1]);
            if (locationListener != null) {
                locationListener.onLocation(new LatLng(latitude, longitude));
            }
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        if (prediction == null)
            return null;

        return connectDetails(prediction.getDescription(), prediction.getReference());
    }

    private String connectDetails(String location, String reference) {
        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            String apiKey = "YOUR_API_KEY";
            // The base URL is a string resource read through the progress dialog's context, so the
            // dialog must be non-null when the task runs.
            StringBuilder sb = new StringBuilder(progressDialog.getContext().getString(R.string.places_details_url));
            sb.append("?reference=" + reference);
            sb.append("&sensor=false&language=de&key=" + apiKey);
            sb.append("&input=" + URLEncoder.encode(location, "utf8"));

            // The key is masked before the URL is logged.
            Log.d(TAG, sb.toString().replace(apiKey, "***"));
            URL url = new URL(sb.toString());
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            // Load the results into a StringBuilder
            int read;
            char[] buff = new char[1024];
            // Reads in 1024-char chunks until read returns -1 at the end of the stream, appending
            // only the chars actually read in each pass.
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "Error processing Places API URL", e);
            return null;
        } catch (IOException e) {
            Log.e(TAG, "Error connecting to Places API", e);
            return null;
        } finally {
            // Runs on every path, including the early returns in the catch blocks above.
            if (conn != null) {
                conn.disconnect();
            }
        }

        StringBuffer result = new StringBuffer();
        try {
            JSONObject jsonObj = new JSONObject(jsonResults.toString());

            JSONObject geometry = jsonObj.getJSONObject("result")
                    .getJSONObject("geometry").getJSONObject("location");

            // If "lat" is missing after "lng" was appended, the result is "16.37/". Its split has
            // one token, so onPostExecute ignores it.
            result.append(geometry.getString("lng"));
            result.append("/");
            result.append(geometry.getString("lat"));
        } catch (JSONException e) {
            Log.e(TAG, "Cannot process JSON results", e);
            e.printStackTrace();
        }

        return result.toString();
    }
}
