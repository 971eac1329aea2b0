/*
 * Loads the recommendations pager items on a worker thread through Renmevik.api() and passes them
 * unchanged to the listener once back on the UI thread.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetItemsForRecommendationsPagerTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private GetItemsForRecommendationsPagerListener getItemsForRecommendationsPagerListener;

    public GetItemsForRecommendationsPagerTask(GetItemsForRecommendationsPagerListener getItemsForRecommendationsPagerListener){
        this.getItemsForRecommendationsPagerListener = getItemsForRecommendationsPagerListener;

    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        // Only the first Context is read, and whatever getRecommendationsPager returns, including
        // null, is what onPostExecute hands to the listener.
        return Renmevik.api().getRecommendationsPager(params[0]);
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        // The listener given to the constructor is called without a null check, so it must be
        // non-null.
        getItemsForRecommendationsPagerListener.getItemsFinished(result);
    }
    public interface GetItemsForRecommendationsPagerListener {
        void getItemsFinished (List<BaseJsonItem> i);
    }
}
