/*
 * Fetches the news pager items on a worker thread through Renmevik.api() and hands them to the
 * listener on the UI thread in onPostExecute. Only the first Context passed to execute is read.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.ArrayList;
import java.util.List;

public class GetItemsForNewsPagerTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private GetItemsForNewsPagerListener getItemsForNewsPagerListener;

    public GetItemsForNewsPagerTask(GetItemsForNewsPagerListener getItemsForNewsPagerListener){
        this.getItemsForNewsPagerListener = getItemsForNewsPagerListener;

    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        // Starts as an empty list, so if getNewsPager throws, the listener receives this empty
        // list instead of null.
        List<BaseJsonItem> i = new ArrayList<BaseJsonItem>();
        try {
            i = Renmevik.api().getNewsPager(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        getItemsForNewsPagerListener.getItemsFinished(result);
    }
    public interface GetItemsForNewsPagerListener {
        void getItemsFinished (List<BaseJsonItem> i);
    }
}
