/*
 * Loads comments through Renmevik.api().getCommentsByUser on a worker thread and reports to a
 * listener on the UI thread. getMyCommentsStarted is called before the request, and
 * getMyCommentsFinished receives the list after it.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetMyCommentsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private final String TAG = "GetMyCommentsTask";

    private GetMyCommentsListener getMyCommentsListener;

    public GetMyCommentsTask(GetMyCommentsListener getMyCommentsListener){
        this.getMyCommentsListener = getMyCommentsListener;
    }

    @Override
    protected void onPreExecute() {
        getMyCommentsListener.getMyCommentsStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        List<BaseJsonItem> c;
        try {
            // Requests a single batch from offset 0 with size 50; this task does no paging.
            c = Renmevik.api().getCommentsByUser(params[0],0,50);
        } catch (Exception e) {
            // The exception itself is not logged. A failure turns into a null result, so
            // getMyCommentsFinished must handle null.
            Log.i(TAG, "get comments failed");
            return null;
        }
        return c;
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        getMyCommentsListener.getMyCommentsFinished(result);
    }

    public interface GetMyCommentsListener {
        void getMyCommentsFinished (List<BaseJsonItem> r);
        void getMyCommentsStarted ();
    }
}
