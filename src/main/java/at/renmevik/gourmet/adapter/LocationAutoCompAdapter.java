/*
 * Feeds an autocomplete text field with place suggestions fetched over HTTP. getFilter returns a
 * Filter whose performFiltering, run by Android on a worker thread, calls connectAutoComp; that
 * method builds the request URL from a string resource, the typed text, fixed parameters and the
 * current location, then parses the JSON reply with Gson into a PredictionsList. publishResults
 * stores that list in resultList, and getCount and getItem read from it. When the host activity is
 * an AlgoliaFilterActivity, the same list is also handed to it.
 */
package at.renmevik.gourmet.adapter;

import android.app.Activity;
import android.location.Location;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.algolia.AlgoliaFilterActivity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class LocationAutoCompAdapter extends ArrayAdapter<String> implements Filterable {
    private static final String TAG = LocationAutoCompAdapter.class.getSimpleName();
    private Activity context;
    /**
     * Null before the first results are published, and after a query that failed or had no
     * constraint; getCount then returns 0.
     */
    private PredictionsList resultList;

    public LocationAutoCompAdapter(final Activity context, final int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
    }

    @Override
    public int getCount() {
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public String getItem(final int index) {
        // An index past the end, or no results at all, gives an empty string instead of an
        // exception.
        if (resultList != null && resultList.size() > index) {
            return resultList.get(index).toString();
        } else {
            return "";
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // The network request runs here, on the filter's worker thread, and blocks
                    // until the reply is parsed.
                    final PredictionsList list = autocomplete(constraint.toString());
                    if (list == null) {
                        // A failed request leaves values null and count 0, so publishResults sets
                        // resultList to null.
                        return filterResults;
                    }

                    // The activity receives the list before the adapter does, since publishResults
                    // runs only after this method returns.
                    if(context instanceof AlgoliaFilterActivity) {
                        ((AlgoliaFilterActivity) context).setLocationData(list);
                    }

                    // Assign the data to the FilterResults
                    filterResults.values = list;
                    filterResults.count = list.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
                // Example: a reply with 3 predictions sets resultList to that list and notifies a
                // change; with 0 results the list is invalidated instead.
                resultList = results != null ? (PredictionsList) results.values : null;
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    private PredictionsList autocomplete(final String input) {
        return connectAutoComp(input, null);
    }

    private PredictionsList connectAutoComp(final String input, final String components) {
        HttpURLConnection conn = null;
        try {
            final StringBuilder sb = new StringBuilder(context.getString(R.string.places_autocomplete_url));
            // The typed text is URL-encoded as UTF-8, so spaces and umlauts stay valid in the
            // query.
            sb.append("?input=").append(URLEncoder.encode(input, "utf8"));
            sb.append("&sensor=false");
            sb.append("&language=de");
            sb.append("&types=geocode");
            sb.append("&key=").append("YOUR_PLACES_API_KEY");
            // Without a known location the request carries no location parameter, only the radius.
            Location location = Renmevik.location().getLocation();
            if (location != null) {
                sb.append("&location=").append(location.getLatitude())
                        .append(",")
                        .append(location.getLongitude());
            }
            sb.append("&radius=100");

            final URL url = new URL(sb.toString());
            conn = (HttpURLConnection) url.openConnection();

            // An HTTP error status or a network failure surfaces here as an IOException, which the
            // catch below turns into null.
            final InputStreamReader in = new InputStreamReader(conn.getInputStream());

            final Gson gson = new Gson();
            // Gson maps the reply's predictions array onto the field of the same name, and each
            // entry's description and reference onto the Prediction fields.
            return gson.fromJson(in, PredictionsList.class);
        } catch (final MalformedURLException e) {
            Log.e(TAG, "Error processing Places API URL", e);
            return null;
        } catch (final IOException e) {
            Log.e(TAG, "Error connecting to Places API", e);
            return null;
        } finally {
            // Runs on success and failure alike, after the reply has been read and parsed.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Matches the top-level JSON reply; get returns null instead of throwing for an index past the
     * end.
     */
    public class PredictionsList {
        public List<Prediction> predictions = new ArrayList<>();

        public void add(final Prediction prediction) {
            predictions.add(prediction);
        }

        public int size() {
            return predictions.size();
        }

        public Prediction get(final int index) {
            if (predictions.size() > index) {
                return predictions.get(index);
            } else {
                return null;
            }
        }
    }

    public class Prediction {
        @SerializedName("description")
        String description;
        @SerializedName("reference")
        String reference;

        public Prediction(final String description, final String reference) {
            this.description = description;
            this.reference = reference;
        }

        public String getReference() {
            return reference;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public String toString() {
            // The text shown in the suggestion list comes from here through getItem.
            return description;
        }
    }
}
