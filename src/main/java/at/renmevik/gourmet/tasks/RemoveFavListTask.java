/*
 * Deletes one favourite list by id in the background, telling a listener when it starts and
 * whether it succeeded.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;

@SuppressWarnings("deprecation")
public class RemoveFavListTask extends AsyncTask<Context, Void, Boolean>{
	
	public interface RemoveFavListListener {
		public void removeFavListStarted();

		public void removeFavListFinished(Boolean success);
	}

	private RemoveFavListListener removeFavListListener;
	private String mId;

	public RemoveFavListTask(String id, RemoveFavListListener removeFavListListener) {
		super();
		this.mId = id;
		this.removeFavListListener = removeFavListListener;
	}

	@Override
	protected void onPreExecute() {
		removeFavListListener.removeFavListStarted();
	}

	@Override
	protected Boolean doInBackground(Context... context) {
		try {
			return Renmevik.api().removeFavoriteList(context[0], mId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An exception leaves the result null rather than false, and because the listener takes a
		// Boolean, that null is delivered as is, so callers must tell null apart from false.
		return null;
	}

	@Override
	protected void onPostExecute(Boolean success) {
		removeFavListListener.removeFavListFinished(success);
	}
}
