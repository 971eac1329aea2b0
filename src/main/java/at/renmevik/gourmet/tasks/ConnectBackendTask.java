/*
 * Connects to the backend off the UI thread and passes the API's Boolean back on the UI thread,
 * where the listener receives it as versionchanged.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;

public class ConnectBackendTask extends AsyncTask<Context, Void, Boolean> {

    private ConnectBackendListener connectBackendListener;


    public ConnectBackendTask(final ConnectBackendListener listener) {
        this.connectBackendListener = listener;
    }

    @Override
    protected Boolean doInBackground(final Context... params) {
        // execute must receive a Context as its first argument.
        Context context = params[0];
        return Renmevik.api().connectBackend(context);
    }

    @Override
    protected void onPostExecute(Boolean versionchanged) {
        connectBackendListener.connectBackendFinished(versionchanged);
    }

    public interface ConnectBackendListener {
        void connectBackendFinished(boolean versionchanged);
    }
}
