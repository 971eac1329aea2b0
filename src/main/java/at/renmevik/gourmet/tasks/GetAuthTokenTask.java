/*
 * Requests an auth token with the caller's user parameters off the UI thread. It tells the
 * listener when the request starts and hands it the raw response.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonResponse;

import java.util.Map;

public class GetAuthTokenTask extends AsyncTask<Context, Void, BaseJsonResponse> {

    /**
     * Passed to getAuthToken as given. The field keeps a reference, not a copy, so changes the
     * caller makes before doInBackground runs are sent.
     */
    private final Map<String, Object> userParams;
    private GetAuthTokenListener getAuthTokenListener;

    public GetAuthTokenTask(final Map<String, Object> params, final GetAuthTokenListener listener) {
        this.userParams = params;
        this.getAuthTokenListener = listener;
    }

    @Override
    protected void onPreExecute() {
        getAuthTokenListener.getAuthTokenStarted();
    }

    @Override
    protected BaseJsonResponse doInBackground(final Context... params) {
        Context context = params[0];
        // No exception is caught here, unlike the paging tasks.
        return Renmevik.api().getAuthToken(context, userParams);
    }

    @Override
    protected void onPostExecute(BaseJsonResponse response) {
        getAuthTokenListener.getAuthTokenFinished(response);
    }

    public interface GetAuthTokenListener {
        void getAuthTokenStarted();

        void getAuthTokenFinished(BaseJsonResponse response);
    }
}
