/*
 * Shows search results in a RecyclerView and fills in each row's distance in the background.
 * Binding a row hands the result to its view holder, cancels any distance task still running for
 * that holder, and starts a new one whose result is written back on the main thread. Distances are
 * cached on the result object, so rows bound again skip the location math. Row clicks go to the
 * RestaurantInteractionListener passed to the constructor, which every view holder receives.
 */
package at.renmevik.gourmet.adapter;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.viewholder.AlgoliaResultViewHolder;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.FormatHelper;
import at.renmevik.gourmet.model.AlgoliaResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlgoliaRestaurantAdapter extends RecyclerView.Adapter<AlgoliaResultViewHolder> {

    private final List<AlgoliaResult> algoliaResultList = new ArrayList<>();
    /**
     * Keeps the latest distance task per view holder so that a rebind can cancel the task started
     * for the row's previous result.
     */
    private final Map<AlgoliaResultViewHolder, DistanceCalculationTask> distanceTasks = new HashMap<>();
    private final RestaurantInteractionListener restaurantInteractionListener;
    private final Context context;

    public AlgoliaRestaurantAdapter(
            Context context, RestaurantInteractionListener restaurantInteractionListener) {
        this.context = context;
        this.restaurantInteractionListener = restaurantInteractionListener;
    }

    /**
     * Replaces the whole list; a null list leaves the adapter empty.
     */
    public void updateData(List<AlgoliaResult> data) {
        algoliaResultList.clear();
        addData(data);
    }

    /**
     * Appends the data, ignoring null, and redraws every row via notifyDataSetChanged in both
     * cases.
     */
    public void addData(List<AlgoliaResult> data) {
        if (data != null) {
            algoliaResultList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy, so changes made through it skip the change
     * notification.
     */
    public List<AlgoliaResult> getData() {
        return algoliaResultList;
    }

    @Override
    public int getItemCount() {
        return algoliaResultList.size();
    }

    @Override
    public AlgoliaResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlgoliaResultViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_restaurant_list_swipe, parent, false),
                restaurantInteractionListener,
                this.context
        );
    }

    @Override
    public void onBindViewHolder(AlgoliaResultViewHolder holder, int position) {
        AlgoliaResult algoliaResult = algoliaResultList.get(position);
        holder.setAlgoliaResult(algoliaResult);

        // distance calculation runs in the background
        DistanceCalculationTask previousTask = distanceTasks.get(holder);
        if (previousTask != null) {
            // cancel(false) lets a running doInBackground finish but keeps onPostExecute from
            // being called, so the old distance never reaches the reused holder.
            previousTask.cancel(false);
        }
        DistanceCalculationTask task = new DistanceCalculationTask(algoliaResult, holder);
        distanceTasks.put(holder, task);
        // The task gets a one-element array holding null as its parameters; doInBackground does
        // not read them.
        Compat.executeAsyncTask(task, new Void[]{null});
    }

    private static class DistanceCalculationTask extends AsyncTask<Void, Void, Float> {

        private AlgoliaResultViewHolder viewHolder;
        private AlgoliaResult algoliaResult;

        public DistanceCalculationTask(AlgoliaResult algoliaResult, AlgoliaResultViewHolder viewHolder) {
            this.viewHolder = viewHolder;
            this.algoliaResult = algoliaResult;
        }

        @Override
        protected Float doInBackground(Void... params) {
            float distance = algoliaResult.getCachedDistance();
            // A cached value of 0 or less counts as missing, so a result that earlier got 0 for
            // lack of a location is tried again on its next bind.
            if (distance > 0) {
                return distance;
            }

            if (algoliaResult.getAddress().getLatitude() == null
                    || algoliaResult.getAddress().getLongitude() == null) {
                // -1 marks a result without coordinates; it is not cached, so this check runs
                // again on every bind.
                return -1f;
            }

            Location currentLocation = Renmevik.location().getLocation();
            if (currentLocation == null) {
                Log.w("DistanceCalculationTask", "No location for available distance calculations");
                return 0f;
            }

            distance = FormatHelper.distanceBetween(
                    currentLocation,
                    Double.valueOf(algoliaResult.getAddress().getLatitude()),
                    Double.valueOf(algoliaResult.getAddress().getLongitude()));

            // The distance is written onto the list's own result object, so later binds of that
            // result return at the first check without touching the location.
            algoliaResult.setCachedDistance(distance);
            return distance;
        }

        @Override
        protected void onPostExecute(Float result) {
            // onPostExecute runs on the main thread, so touching the view holder here is allowed.
            // The holder is the one captured at bind time; a rebind cancels this task first.
            viewHolder.setDistance(result);
        }
    }

    /**
     * Callbacks for a row's map, call, whole-row and favorite actions; each receives that row's
     * result.
     */
    public interface RestaurantInteractionListener {
        void onMapClicked(AlgoliaResult result);

        void onCallClicked(AlgoliaResult result);

        void onRootClicked(AlgoliaResult result);

        void onFavClicked(AlgoliaResult result);
    }
}
