/*
 * Fetches one restaurant's detail record off the UI thread and hands it to a listener, which is
 * told first when the load starts and then when it ends. Any exception in the fetch, including a
 * missing Context argument to execute, is printed and turned into a null result.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import com.zalledor.ItemTypes;

@SuppressWarnings("deprecation")
public class LoadRestaurantTask extends AsyncTask<Context, Void, BaseJsonItem> {

	public interface LoadRestaurantListener {
		public void loadRestaurantStarted();

		public void loadRestaurantFinished(BaseJsonItem item);
	}

	private LoadRestaurantListener loadRestaurantListener;
	private String mRestaurantId = null;

	public LoadRestaurantTask(String restaurantId, LoadRestaurantListener loadRestaurantListener) {
		mRestaurantId = restaurantId;
		this.loadRestaurantListener = loadRestaurantListener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		loadRestaurantListener.loadRestaurantStarted();
	}

	@Override
	protected BaseJsonItem doInBackground(Context... context) {
		try {
			return Renmevik.api().getDetail(context[0], ItemTypes.TYPE_RENMEVIK_RESTAURANT, mRestaurantId, -1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(BaseJsonItem response) {
		// Not called if the task was cancelled, since AsyncTask then calls onCancelled instead, so
		// the listener gets no finish callback in that case.
		loadRestaurantListener.loadRestaurantFinished(response);
	}

}
