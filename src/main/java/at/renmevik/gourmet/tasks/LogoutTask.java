/*
 * Logs the user out in the background and then notifies a listener on the UI thread; the server's
 * response is dropped, so the listener is called the same way whether logout succeeded or not.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonResponse;

@SuppressWarnings("deprecation")
public class LogoutTask extends AsyncTask<Context, Void, BaseJsonResponse> {
	public interface LogoutListener {
		public void gcLogoutFinished();
	}

	private LogoutListener gcLogoutListener;

	public LogoutTask(LogoutListener gcLogoutListener) {
		super();
		this.gcLogoutListener = gcLogoutListener;
	}

	@Override
	protected BaseJsonResponse doInBackground(Context... context) {
		return Renmevik.api().userLogout(context[0]);
	}

	@Override
	protected void onPostExecute(BaseJsonResponse response) {
		gcLogoutListener.gcLogoutFinished();
	}

}
