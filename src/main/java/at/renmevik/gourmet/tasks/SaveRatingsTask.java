/*
 * Sends one restaurant rating, made of a voting code, several scores, a comment and a publish
 * flag, to the server in the background, then hands the boolean result to a listener.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;

@SuppressWarnings("deprecation")
public class SaveRatingsTask extends AsyncTask<Context, Void, Boolean>{
	
	public interface SaveRatingsListener {
		public void onSaveRatingsFinished(boolean result);
	}

	private SaveRatingsListener saveRatingsListener;
	private String mRestaurantVotingCode;
	private int mValEating;
	private int mValService;
	private int mValCoffee;
	/**
	 * These three scores are boxed so they can be null, unlike the int scores; they are passed on
	 * unchanged, leaving any handling of null to rate.
	 */
	private Integer mValOffer;
	private Integer mValOptic;
	private Integer mValQuality;
	private int mValAmbiente;
	private String mValComment;
	private boolean mValPublished;
	private String mItemId;

	public SaveRatingsTask(String restaurantVotingCode, int iValEating,
			int iValService, int iValCoffee, Integer iValOffer,
			Integer iValOptic, Integer iValQuality, int iValAmbiente,
			String sValComment, boolean iValPublished, String itemId, SaveRatingsListener saveRatingsListener) {
		super();
		this.mRestaurantVotingCode = restaurantVotingCode;
		this.mValEating = iValEating;
		this.mValService = iValService;
		this.mValCoffee = iValCoffee;
		this.mValOffer = iValOffer;
		this.mValOptic = iValOptic;
		this.mValQuality = iValQuality;
		this.mValAmbiente = iValAmbiente;
		this.mValComment = sValComment;
		this.mValPublished = iValPublished;
		this.mItemId = itemId;
		this.saveRatingsListener = saveRatingsListener;
	}

	@Override
	protected Boolean doInBackground(Context... context) {
		// No exception is caught here, so a throw from rate propagates out of the background
		// thread and onPostExecute is not called.
		return Renmevik.api().rate(context[0], mRestaurantVotingCode, mValEating, mValService, mValCoffee, 
				mValOffer, mValOptic, mValQuality, mValAmbiente, mValComment, mValPublished, mItemId);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		saveRatingsListener.onSaveRatingsFinished(result);
	}
}
