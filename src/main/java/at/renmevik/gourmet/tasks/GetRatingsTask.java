/*
 * Fetches the detail record of the restaurant behind a top rating on a worker thread, using the
 * restaurant ID held in rating.topRating. The listener hears getRatingsStarted before the request
 * and getRatingsFinished with the single item afterwards.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.TopRating;

import com.zalledor.ItemTypes;

public class GetRatingsTask extends AsyncTask<Context, Void, BaseJsonItem> {

    private TopRating rating;
    private GetRatingsListener getRatingsListener;

    public GetRatingsTask(TopRating rating, GetRatingsListener getRatingsListener){
        this.rating = rating;
        this.getRatingsListener = getRatingsListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        getRatingsListener.getRatingsStarted();
    }

    @Override
    protected BaseJsonItem doInBackground(Context... params) {
        // Stays null if getDetail throws, so getRatingsFinished receives null on failure.
        BaseJsonItem i = null;
        try {
            // The rating given to the constructor and its topRating field must be non-null, since
            // restaurantID is read through them here.
            i = Renmevik.api().getDetail(params[0],ItemTypes.TYPE_RENMEVIK_RESTAURANT, rating.topRating.restaurantID,-1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    @Override
    protected void onPostExecute(BaseJsonItem result) {
        getRatingsListener.getRatingsFinished(result);
    }

    public interface GetRatingsListener {
        void getRatingsFinished (BaseJsonItem i);
        void getRatingsStarted ();
    }
}
