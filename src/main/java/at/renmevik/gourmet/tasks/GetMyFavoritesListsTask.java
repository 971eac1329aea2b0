/*
 * Loads the favorites lists page by page in the background and reports to a listener on the UI
 * thread. A reload fetches the first 50 from offset 0. Otherwise the offset is the adapter's
 * current item count, so each call continues after what the adapter already holds. The reload flag
 * is handed back with the result.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.adapter.FavoritesListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetMyFavoritesListsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private boolean mReload;
    private FavoritesListAdapter mListAdapter;
    private GetMyFavsListener getMyFavsListener;

    public GetMyFavoritesListsTask(boolean reload, FavoritesListAdapter listAdapter, GetMyFavsListener getMyFavsListener){
        mReload = reload;
        mListAdapter = listAdapter;
        this.getMyFavsListener = getMyFavsListener;
    }

    @Override
    protected void onPreExecute() {
        getMyFavsListener.getMyFavsStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        List<BaseJsonItem> favs = null;
        try {
            if(mReload){
                favs = Renmevik.api().getFavoriteLists(params[0],0, 50);
            }else{
                // For example, with 50 items in the adapter this requests offset 50, size 50. The
                // adapter is read here, on the worker thread.
                int offset = mListAdapter.getItemCount();
                favs = Renmevik.api().getFavoriteLists(params[0],offset, 50);
            }
        } catch (Exception e) {
            // Any failure becomes a null list for getMyFavsFinished.
            e.printStackTrace();
            return null;
        }
        return favs;
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        getMyFavsListener.getMyFavsFinished(result, mReload);
    }

    public interface GetMyFavsListener {

        void getMyFavsFinished (List<BaseJsonItem> list, boolean reload);
        void getMyFavsStarted ();

    }
}
