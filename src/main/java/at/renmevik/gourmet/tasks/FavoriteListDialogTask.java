/*
 * Loads the user's favorite lists for a dialog off the UI thread, signalling start and end to the
 * listener.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class FavoriteListDialogTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private FavListDialogListener favListDialogListener;

    public FavoriteListDialogTask(FavListDialogListener favListDialogListener) {
        this.favListDialogListener = favListDialogListener;
    }

    @Override
    protected void onPreExecute() {
        favListDialogListener.favListDialogStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... contexts) {
        try {
            // Requests the range (0, 100) in one call, with no paging. Any exception yields null,
            // so favListDialogFinished must accept a null list.
            return Renmevik.api().getFavoriteLists(contexts[0], 0, 100);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> favlists) {
        favListDialogListener.favListDialogFinished(favlists);
    }

    public interface FavListDialogListener {
        void favListDialogStarted();

        void favListDialogFinished(List<BaseJsonItem> favLists);
    }
}
