/*
 * Loads a page of events off the UI thread, either from the start on reload or continuing after
 * the items the adapter already holds. The page and the reload flag go to the listener.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.adapter.EventListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetEventsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {
    /**
     * Fixed at construction. It selects the offset and is echoed to getEventsFinished, so the
     * listener knows which kind of load the events belong to.
     */
    private boolean mReload;
    private GetEventsListener getEventsListener;

    /**
     * Read only when not reloading; its item count, taken on the worker thread, becomes the
     * offset.
     */
    private EventListAdapter mListAdapter;

    public GetEventsTask(boolean reload, EventListAdapter listAdapter, GetEventsListener listener) {
        this.mReload = reload;
        this.mListAdapter = listAdapter;
        this.getEventsListener = listener;
    }

    @Override
    protected void onPreExecute() {
        getEventsListener.getEventsStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(final Context... params) {
        try {
            Context context = params[0];
            // A reload asks for (0, 49). Otherwise the next 49 follow the adapter's items, so 49
            // items already shown gives (49, 49).
            if (mReload) {
                return Renmevik.api().getEvents(context, 0, 49);
            } else {
                int size = mListAdapter.getItemCount();
                return Renmevik.api().getEvents(context, size, 49);
            }
        } catch (Exception e) {
            // Any failure, including a null adapter on a non-reload run, ends with null being
            // delivered to the listener.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> events) {
        getEventsListener.getEventsFinished(events, mReload);
    }

    public interface GetEventsListener {
        void getEventsStarted();

        void getEventsFinished(List<BaseJsonItem> events, boolean reload);
    }
}
