/*
 * Syncs which favourite lists hold one restaurant: the listener supplies the lists to add it to
 * and to remove it from, the task sends both changes, and the listener gets the combined outcome
 * plus the ids it was added to.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.Restaurant;

import com.zalledor.ItemTypes;

@SuppressWarnings("deprecation")
public class SaveFavoriteTask extends AsyncTask<Context, Void, Boolean> {
	
	public interface SaveFavoriteListener {
		public void saveFavStarted();

		public void saveFavFinished(boolean success, String[] mValSelected);
		
		public String[] getSelected();
		
		public String[] getUnSelected();
	}

	private SaveFavoriteListener saveFavoriteListener;
	private String[] mSelected;
	private String[] mNotSelected;
	private Restaurant mItem;

	public SaveFavoriteTask(Restaurant newItem, SaveFavoriteListener saveFavoriteListener) {
		super();
		this.mItem = newItem;
		this.saveFavoriteListener = saveFavoriteListener;
	}

	@Override
	protected void onPreExecute() {
		saveFavoriteListener.saveFavStarted();
		// The selections are read here on the UI thread before the background work, so
		// doInBackground works on a snapshot taken at start.
		mSelected = saveFavoriteListener.getSelected();
		mNotSelected = saveFavoriteListener.getUnSelected();
	}
	
	@Override
	protected Boolean doInBackground(Context... context) {
		try {
			boolean addRes = false;
			boolean remRes = false;
			if (mSelected != null && mSelected.length != 0) {
				addRes = Renmevik.api().addFavorite(context[0],
						ItemTypes.TYPE_RENMEVIK_RESTAURANT,
						mItem.itemid, mItem.itemproviderid, mSelected);
			}
			if (mNotSelected != null && mNotSelected.length != 0) {
				remRes = Renmevik.api().removeFavorite(context[0],
						ItemTypes.TYPE_RENMEVIK_RESTAURANT,
						mItem.itemid, mItem.itemproviderid, mNotSelected);
			}
			// True if either call succeeded, so a successful add with a failed remove still gives
			// true. With both arrays null or empty no request is sent and the result is false; an
			// exception in the add skips the remove.
			return addRes || remRes;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
        saveFavoriteListener.saveFavFinished(result, mSelected);
	}
}
