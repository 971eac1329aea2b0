/*
 * Fetches the restaurant pager items in the background through Renmevik.api().getRestaurantPager
 * and delivers them to the listener on the UI thread. Any exception from the request is printed
 * and swallowed, and the listener is still called.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.ArrayList;
import java.util.List;

public class GetItemsForRestaurantPagerTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private GetItemsForRestaurantPagerListener getItemsForRestaurantPagerListener;

    public GetItemsForRestaurantPagerTask(GetItemsForRestaurantPagerListener getItemsForRestaurantPagerListener){
        this.getItemsForRestaurantPagerListener = getItemsForRestaurantPagerListener;

    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        // This empty default is what the listener gets if getRestaurantPager throws, so callers
        // see an empty list rather than null in that case.
        List<BaseJsonItem> i = new ArrayList<BaseJsonItem>();
        try {
            i = Renmevik.api().getRestaurantPager(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        getItemsForRestaurantPagerListener.getItemsFinished(result);
    }
    public interface GetItemsForRestaurantPagerListener {
        void getItemsFinished (List<BaseJsonItem> i);
    }
}
