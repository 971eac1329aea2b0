/*
 * Loads the restaurant list in pages of 50 on a worker thread. The listener is told when the
 * request starts and gets the page with the reload flag when it ends. A reload asks for the first
 * page at offset 0; otherwise the offset is the size of the adapter's data list, so the new page
 * follows the restaurants already loaded.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetRestaurantsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private boolean mReload;
    private RestaurantListAdapter mListAdapter;
    private GetRestaurantsListener getRestaurantsListener;


    public GetRestaurantsTask(boolean reload, RestaurantListAdapter listAdapter, GetRestaurantsListener getRestaurantsListener){
        mReload = reload;
        mListAdapter = listAdapter;
        this.getRestaurantsListener = getRestaurantsListener;
    }

    @Override
    protected void onPreExecute() {
        getRestaurantsListener.getRestaurantsStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        List<BaseJsonItem> favs = null;
        try {
            if(mReload){
                favs = Renmevik.api().getRestaurants(params[0],0, 50);
            }else{
                // The offset is the number of restaurants loaded, without the header row. For
                // example, with 150 shown the next 50 are requested from offset 150.
                int offset = mListAdapter.getData().size();
                favs = Renmevik.api().getRestaurants(params[0],offset,50);
            }
        } catch (Exception e) {
            // Any exception is printed, and the listener then receives null rather than a list,
            // whatever the reload flag.
            e.printStackTrace();
            return null;
        }
        return favs;
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        // The reload flag is passed back unchanged so the listener can tell a first page from a
        // follow-up page.
        getRestaurantsListener.getRestaurantsFinished(result, mReload);
    }

    public interface GetRestaurantsListener {

        void getRestaurantsFinished (List<BaseJsonItem> list, boolean reload);
        void getRestaurantsStarted ();


    }
}
