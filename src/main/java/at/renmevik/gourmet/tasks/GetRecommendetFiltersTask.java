/*
 * Fetches recommended restaurant filters in the background through
 * Renmevik.api().getRestaurantFilterRecommendations and delivers the list to the listener once
 * back on the UI thread.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetRecommendetFiltersTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private GetRecommendetFiltersListener getRecommendetFiltersListener;

    public GetRecommendetFiltersTask(GetRecommendetFiltersListener getRecommendetFiltersListener){
        this.getRecommendetFiltersListener = getRecommendetFiltersListener;
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        // This task has no started callback, and the returned list goes unchanged, including null,
        // to getRecommendetFiltersFinished.
        return Renmevik.api().getRestaurantFilterRecommendations(params[0]);
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        // The listener given to the constructor is called without a null check, so it must be
        // non-null.
        getRecommendetFiltersListener.getRecommendetFiltersFinished(result);
    }
    public interface GetRecommendetFiltersListener {
        void getRecommendetFiltersFinished (List<BaseJsonItem> i);
    }
}
