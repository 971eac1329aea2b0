/*
 * Creates a new favorite list with the given name off the UI thread, telling the listener when the
 * work starts and when it ends.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;

public class AddNewFavListTask extends AsyncTask<Context, Void, Boolean> {

    private AddFavListListener addFavListListener;

    private String mName;

    public AddNewFavListTask(String name, AddFavListListener listener) {
        this.mName = name;
        this.addFavListListener = listener;
    }

    @Override
    protected void onPreExecute() {
        addFavListListener.addFavListStarted();
    }

    @Override
    protected Boolean doInBackground(final Context... params) {
        // execute must be given at least one Context; params[0] throws otherwise.
        Context context = params[0];

        return Renmevik.api().addFavoriteList(context, mName);
    }

    @Override
    protected void onPostExecute(Boolean erg) {
        // The Boolean from addFavoriteList is not passed on; the listener only learns that the
        // call ended.
        addFavListListener.addFavListFinished();

    }

    public interface AddFavListListener {
        void addFavListStarted();
        void addFavListFinished();
    }
}
