/*
 * Uploads a push registration id to the server and reports the server's boolean answer to a
 * listener on the UI thread.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;

@SuppressWarnings("deprecation")
public class SendRegistrationIDToBackendTask extends AsyncTask<Context, Void, Boolean> {

	public interface SendRegistrationIDToBackendListener {
		public void sendRegistrationIDToBackendFinished(Boolean success);
	}

	private final String TAG = "SendRegIDToBackendTask";
	private SendRegistrationIDToBackendListener sendRegistrationIDToBackendListener;
	private String _registrationId;

	public SendRegistrationIDToBackendTask(String registrationID, SendRegistrationIDToBackendListener sendRegistrationIDToBackendListener) {
		super();
		_registrationId = registrationID;
		this.sendRegistrationIDToBackendListener = sendRegistrationIDToBackendListener;
	}

	@Override
	protected Boolean doInBackground(Context... context) {
		// sending id to backend
		Log.d(TAG, "[sendRegistrationIdToBackend] " + _registrationId);

		// The id is written to the debug log in full before the call; registerGCM needs the
		// Context passed to execute, and exceptions are not caught, so a failure throws instead of
		// reaching the listener as false.
		return Renmevik.api().registerGCM(context[0], _registrationId);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		sendRegistrationIDToBackendListener.sendRegistrationIDToBackendFinished(result);
	}
}
