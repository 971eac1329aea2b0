/*
 * Loads news in pages of 50 on a worker thread and reports to a listener on the UI thread, with
 * getNewsStarted before the request and getNewsFinished after it. With reload set, the first page
 * is fetched from offset 0; otherwise the next page starts at the size of the adapter's data list.
 * The reload flag is returned with the result so the listener knows which kind of request
 * finished.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.adapter.NewsListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetNewsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private boolean mReload;
    private NewsListAdapter mListAdapter;
    private GetNewsListener getNewsListener;

    public GetNewsTask(boolean reload, NewsListAdapter listAdapter, GetNewsListener getNewsListener){
        mReload = reload;
        mListAdapter = listAdapter;
        this.getNewsListener = getNewsListener;
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        List<BaseJsonItem> favs = null;
        try {
            if(mReload){
                favs = Renmevik.api().getNews(params[0],0, 50);
            }else{
                // The offset is the number of news loaded, without the header row. For example,
                // with 100 items shown it requests offset 100, size 50.
                int offset = mListAdapter.getData().size();
                favs = Renmevik.api().getNews(params[0],offset, 50);
            }
        } catch (Exception e) {
            // On any exception the stack trace is printed, and the listener gets null instead of a
            // list.
            e.printStackTrace();
            return null;
        }
        return favs;
    }

    @Override
    protected void onPreExecute() {
        getNewsListener.getNewsStarted();
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        getNewsListener.getNewsFinished(result, mReload);
    }

    public interface GetNewsListener {

        void getNewsFinished (List<BaseJsonItem> list, boolean reload);
        void getNewsStarted ();

    }
}
