/*
 * Fetches the comments of one restaurant off the UI thread and passes the list to the listener.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;

import java.util.List;

public class GetCommentsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {
    private GetCommentsListener getCommentsListener;

    private Restaurant mItem;

    public GetCommentsTask(Restaurant item, GetCommentsListener listener) {
        this.mItem = item;
        this.getCommentsListener = listener;
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... contexts) {
        // Asks for the range (0, -1) for mItem. Nothing here catches an exception from the call.
        return Renmevik.api().getCommentsOfRestaurnt(contexts[0], mItem, 0, -1);
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> items) {
        getCommentsListener.getCommentsFinished(items);
    }

    public interface GetCommentsListener {
        void getCommentsFinished(List<BaseJsonItem> items);
    }
}
