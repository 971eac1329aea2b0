/*
 * Loads recommendations in pages of 50 on a worker thread and reports through the listener's
 * started and finished callbacks on the UI thread. A reload starts at offset 0. A follow-up
 * request starts at the size of the adapter's data list, so the results continue after what the
 * adapter already holds. The reload flag is passed back with the list.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.adapter.RecommendationListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetRecommendationsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private boolean mReload;
    private RecommendationListAdapter mAdapter;
    private GetRecommendationsListener getRecommendationsListener;

    public GetRecommendationsTask(boolean reload, RecommendationListAdapter adapter, GetRecommendationsListener getRecommendationsListener){
        mReload = reload;
        mAdapter = adapter;
        this.getRecommendationsListener = getRecommendationsListener;
    }

    @Override
    protected void onPreExecute() {
        getRecommendationsListener.getRecommendationsStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        List<BaseJsonItem> favs;
        try {
            if(mReload){
                favs = Renmevik.api().getRecommendations(params[0],0, 50);
            }else{
                // For example, 50 recommendations already held gives offset 50, size 50.
                int offset = mAdapter.getData().size();
                favs = Renmevik.api().getRecommendations(params[0],offset,50);
            }
        } catch (Exception e) {
            // Errors are printed and turned into a null result for getRecommendationsFinished.
            e.printStackTrace();
            return null;
        }
        return favs;
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        getRecommendationsListener.getRecommendationsFinished(result, mReload);
    }

    public interface GetRecommendationsListener {

        void getRecommendationsFinished (List<BaseJsonItem> list, boolean reload);
        void getRecommendationsStarted ();

    }
}
