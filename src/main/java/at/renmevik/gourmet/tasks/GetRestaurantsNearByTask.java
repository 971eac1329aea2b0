/*
 * Asks the API for up to 50 restaurants near a location, narrowed by the given filter, on a worker
 * thread. The list goes to the listener on the UI thread together with the filter that produced
 * it.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.RestaurantFilter;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class GetRestaurantsNearByTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private double mLat;
    private double mLng;
    private RestaurantFilter sFilter;
    private GetRestaurantsNearByListener getRestaurantsNearByListener;


    public GetRestaurantsNearByTask(LatLng loc, RestaurantFilter sFilter, GetRestaurantsNearByListener getRestaurantsNearByListener){
        // The coordinates are copied out of loc at construction, so loc must be non-null.
        this.mLng = loc.longitude;
        this.mLat = loc.latitude;
        this.sFilter = sFilter;
        this.getRestaurantsNearByListener = getRestaurantsNearByListener;
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        // Longitude is passed before latitude in this call, the reverse of the LatLng
        // constructor's order. The request always starts at offset 0 with size 50.
        return Renmevik.api().getRestaurantsNearBy(params[0],0,50,mLng,mLat,sFilter);
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        getRestaurantsNearByListener.getRestaurantsFinished(result, sFilter);
    }

    public interface GetRestaurantsNearByListener {
        void getRestaurantsFinished (List<BaseJsonItem> list, RestaurantFilter filter);
    }
}
