/*
 * Loads restaurants matching a RestaurantFilter off the UI thread in pages of 50. It starts at
 * offset 0 on reload or at the adapter's current item count otherwise, and gives the page plus the
 * reload flag to the listener.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.RestaurantFilter;

import java.util.List;

public class GetFilteredRestaurantsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {
    private boolean mReload;
    private GetFilteredRestaurantsListener getFilteredRestaurantsListener;

    /**
     * Sent with every request. The field holds a reference, so the filter's state at the time
     * doInBackground runs is what gets sent.
     */
    private RestaurantFilter mFilter;
    /**
     * Only consulted on a non-reload run, where its item count is the offset.
     */
    private RestaurantListAdapter mListAdapter;

    public GetFilteredRestaurantsTask(boolean reload, RestaurantFilter filter, RestaurantListAdapter listAdapter, GetFilteredRestaurantsListener listener) {
        this.mReload = reload;
        this.mFilter = filter;
        this.mListAdapter = listAdapter;
        this.getFilteredRestaurantsListener = listener;
    }

    @Override
    protected void onPreExecute() {
        getFilteredRestaurantsListener.getFilteredRestaurantsStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(final Context... params) {
        try {
            Context context = params[0];
            if (mReload) {
                return Renmevik.api().getRestaurantsFiltered(context, 0, 50, mFilter);
            } else {
                int size = mListAdapter.getItemCount();
                // For example, 100 restaurants in the adapter gives (100, 50, mFilter), the page
                // after the first two.
                return Renmevik.api().getRestaurantsFiltered(context, size, 50, mFilter);
            }
        } catch (Exception e) {
            // Failures become a null list for getFilteredRestaurantsFinished, which still receives
            // mReload.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> filtered) {
        getFilteredRestaurantsListener.getFilteredRestaurantsFinished(filtered, mReload);
    }

    public interface GetFilteredRestaurantsListener {
        void getFilteredRestaurantsStarted();

        void getFilteredRestaurantsFinished(List<BaseJsonItem> filtered, boolean reload);
    }
}
