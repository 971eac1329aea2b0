/*
 * Requests a UAID, or binds one, through requestOrBindUAID off the UI thread and hands the
 * resulting token to the listener on the UI thread.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.helper.ApiHelper;

public class AssertUaidTask extends AsyncTask<Context, Void, ApiHelper.UaidToken> {
    private AssertUaidListener assertUaidListener;

    public AssertUaidTask(AssertUaidListener listener) {
        this.assertUaidListener = listener;
    }

    @Override
    protected ApiHelper.UaidToken doInBackground(Context... contexts) {
        // No exception is caught here, so a failure inside requestOrBindUAID is not turned into a
        // result.
        return Renmevik.api().requestOrBindUAID(contexts[0]);
    }

    @Override
    protected void onPostExecute(ApiHelper.UaidToken token) {
        assertUaidListener.assertUaidFinished(token);
    }

    public interface AssertUaidListener {
        void assertUaidFinished(ApiHelper.UaidToken token);
    }
}
