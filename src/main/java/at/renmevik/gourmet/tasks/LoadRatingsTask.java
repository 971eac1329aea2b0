/*
 * Loads the list from getMyRatingsList on a worker thread. The listener's loadRatingsStarted is
 * called before the request, and loadRatingsFinished gets the result afterwards.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class LoadRatingsTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private LoadRatingsListener loadratingsListener;

    public LoadRatingsTask(LoadRatingsListener loadratingsListener){
        this.loadratingsListener = loadratingsListener;
    }

    @Override
    protected void onPreExecute() {
        loadratingsListener.loadRatingsStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        // Both numeric arguments are passed as 0, and the list returned, including null, goes
        // unchanged to loadRatingsFinished.
        return Renmevik.api().getMyRatingsList(params[0],0, 0);
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        loadratingsListener.loadRatingsFinished(result);
    }

    public interface LoadRatingsListener {
        void loadRatingsFinished(List<BaseJsonItem> ratings);
        void loadRatingsStarted ();
    }
}
