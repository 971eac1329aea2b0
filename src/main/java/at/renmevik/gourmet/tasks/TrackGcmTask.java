/*
 * Reports to the server that a push message arrived, identified by the id in the push intent; the
 * result is discarded.
 */
package at.renmevik.gourmet.tasks;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;

import com.facebook.FacebookSdk;

@SuppressWarnings("deprecation")
public class TrackGcmTask extends AsyncTask<Void, Void, Boolean> {

	private final String TAG = "TrackGcmTask";
	private Intent pushIntent;

	public TrackGcmTask(Intent pushIntent) {
		super();
		this.pushIntent = pushIntent;
	}

	@Override
	protected Boolean doInBackground(Void... v) {
		// getStringExtra returns null if the intent has no msgid extra, and that null is sent as
		// is.
		String msgID = pushIntent.getStringExtra("msgid");
		Log.d(TAG, "[trackPush] " + msgID);
		return Renmevik.api().trackGCM(FacebookSdk.getApplicationContext(), msgID);
	}
}
