/*
 * Loads the favorites of one list, named by mListID, off the UI thread in pages of 50. It starts
 * at 0 on reload or at the adapter's item count otherwise, and returns the page and the reload
 * flag to the listener.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetFavoritesTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {
    private boolean mReload;
    private GetFavoritesListener getFavoritesListener;

    private RestaurantListAdapter mListAdapter;
    /**
     * Sent unchanged with every getFavorites call, whether reloading or continuing.
     */
    private String mListID;

    public GetFavoritesTask(boolean reload, String listID, RestaurantListAdapter listAdapter, GetFavoritesListener listener) {
        this.mReload = reload;
        this.mListID = listID;
        this.mListAdapter = listAdapter;
        this.getFavoritesListener = listener;
    }

    @Override
    protected void onPreExecute() {
        getFavoritesListener.getFavsStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(final Context... params) {
        try {
            Context context = params[0];
            if (mReload) {
                return Renmevik.api().getFavorites(context, mListID, 0, 50);
            } else {
                int size = mListAdapter.getItemCount();
                // With 50 favorites already shown, this asks for (mListID, 50, 50). An adapter
                // with 0 items gives the same request as a reload.
                return Renmevik.api().getFavorites(context, mListID, size, 50);
            }
        } catch (Exception e) {
            // Errors are swallowed, and null goes to getFavsFinished together with mReload.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> erg) {
        getFavoritesListener.getFavsFinished(erg, mReload);
    }

    public interface GetFavoritesListener {
        void getFavsStarted();

        void getFavsFinished(List<BaseJsonItem> favs, boolean reload);
    }
}
