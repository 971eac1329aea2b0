/*
 * Lists recommended restaurants beneath a header pager, and each row can swipe open map, call and
 * favourite actions. update replaces the item list and addData appends to it; both also set
 * whether a location is known, which decides at each bind whether a row shows a distance computed
 * off the main thread or the address. Header rows bind the pager and its indicators, and item rows
 * shift adapter positions by headerViewCount to index the items. Row taps go to the general
 * listener, and swipe actions go to the RecommendationInteractionListener.
 */
package at.renmevik.gourmet.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.FormatHelper;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.RatingHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class RecommendationListAdapter extends ListAdapterWithHeaderViewPager {

    /**
     * Applies to every row on its next bind, not only to the items passed with the call that set
     * it.
     */
    private boolean hasLocation;

    private final RecommendationInteractionListener recommendationInteractionListener;

    public RecommendationListAdapter(final OnInteractionListener listener, final HeadPagerAdapter headerAdapter, final RecommendationInteractionListener recommendationInteractionListener) {
        super(listener, headerAdapter);

        this.recommendationInteractionListener = recommendationInteractionListener;
    }

    /**
     * Clears first and lets addData refill, so only one redraw is requested.
     */
    public void update(final boolean hasLocation, final List<BaseJsonItem> data) {
        mData.clear();
        addData(hasLocation, data);
    }

    public void addData(final boolean hasLocation, final List<BaseJsonItem> data) {
        this.hasLocation = hasLocation;
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it do not call notifyDataSetChanged.
     */
    public List<BaseJsonItem> getData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // view type 0 is the header pager
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_viewpager, parent, false));
        } else {
            return new DistanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommendations_swipe, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The pager binds only when header data exists, and listener.trackViewPager gets the first
        // header item on each bind of the header row.
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.mNumberPages = mHeaderData.size();
            if (headerViewHolder.mNumberPages > 0) {
                headerViewHolder.mPager.setAdapter(mHeaderAdapter);
                headerViewHolder.mIndicators.setOnPageChangeListener(this);
                listener.trackViewPager(mHeaderData.get(0));
            }
            // Indicators show only for two or more pages. With one page the pager is set but the
            // indicators are hidden; with none, both steps are skipped.
            if (headerViewHolder.mNumberPages > 1) {
                headerViewHolder.mIndicators.setVisibility(View.VISIBLE);
                headerViewHolder.mIndicators.setViewPager(headerViewHolder.mPager);
            } else {
                headerViewHolder.mIndicators.setVisibility(View.GONE);
            }
            return;
        } else if (holder instanceof DistanceViewHolder) {
            // Adapter positions count the header rows first; with headerViewCount 1, adapter
            // position 3 reads mData index 2.
            final int itemPosition = position - headerViewCount;

            final DistanceViewHolder viewHolder = (DistanceViewHolder) holder;
            if (mData.get(itemPosition) instanceof Restaurant) {
                final Restaurant restaurant = (Restaurant) mData.get(itemPosition);

                // Recorded before the distance task starts, so its result can check that the
                // holder still shows this restaurant.
                viewHolder.mPosition = itemPosition;
                viewHolder.mItem = restaurant;
                viewHolder.mTitle.setText(restaurant.getTitle());
                viewHolder.mCategory.setText(restaurant.getCategory());
                viewHolder.mOpeningTimes.setText(restaurant.dailyopening);
                // A rating of 0 hides the number and its image with INVISIBLE, which keeps their
                // space so the row layout does not shift.
                if (restaurant.getRating() == 0) {
                    viewHolder.mRating.setVisibility(View.INVISIBLE);
                    viewHolder.mRatingImage.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.mRating.setVisibility(View.VISIBLE);
                    viewHolder.mRating.setText(String.valueOf(restaurant.getRating()));
                    viewHolder.mRatingImage.setVisibility(View.VISIBLE);
                }

                // The booking icon shows only when a booking exists with a non-empty URL.
                if (restaurant.getBooking() != null && restaurant.getBooking().getUrl() != null && !restaurant.getBooking().getUrl().isEmpty()) {
                    viewHolder.ivBookTable.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivBookTable.setVisibility(View.GONE);
                }

                // isNew returns a Boolean that may be null, so it is checked before unboxing.
                if (restaurant.isNew() != null  && restaurant.isNew()) {
                    viewHolder.ivIsNew.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivIsNew.setVisibility(View.GONE);
                }

                // Rows with any favourite list get the selected-favourite icon on the title's
                // right; the else clears it because rows are reused.
                if (restaurant.getFavLists() != null && restaurant.getFavLists().length > 0) {
                    viewHolder.mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_actionbar_favorite_selected, 0);
                } else {
                    viewHolder.mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // A non-empty URL loads through Picasso, resized to 100 by 64 with the
                // start-screen drawable as placeholder; otherwise that drawable is loaded
                // directly.
                if (!TextUtils.isEmpty(restaurant.getImageURL())) {
                    Renmevik.picasso().load(restaurant.getImageURL()).placeholder(R.drawable.startscreen_4).resize(100, 64).into(viewHolder.mImage);
                } else {
                    Renmevik.picasso().load(R.drawable.startscreen_4).into(viewHolder.mImage);
                }

                // With a location, every bind starts a new task; without one, the address fills
                // the distance view instead.
                if (hasLocation) {
                    Compat.executeAsyncTask(new DistanceCalculationTask(restaurant, itemPosition, viewHolder), (Void) null);
                } else {
                    viewHolder.mDistance.setText(restaurant.getFormattedAdress());
                }

                RatingHelper.setForks(restaurant.getRating(), viewHolder.mRatingImage);
            }
        }
    }

    /**
     * Holds a row's views plus the position and restaurant it was last bound to, which the
     * distance task compares against.
     */
    class DistanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView mTitle;

        @BindView(R.id.category)
        public TextView mCategory;

        @BindView(R.id.distance)
        public TextView mDistance;

        @BindView(R.id.openingTimes)
        public TextView mOpeningTimes;

        @BindView(R.id.image)
        public ImageView mImage;

        @BindView(R.id.rating)
        public TextView mRating;

        @BindView(R.id.imageRating)
        public ImageView mRatingImage;

        @BindView(R.id.iv_book_table)
        public ImageView ivBookTable;

        @BindView(R.id.iv_is_new)
        public ImageView ivIsNew;

        /**
         * Set only in onBindViewHolder and read by the distance task's onPostExecute to detect
         * reuse.
         */
        public int mPosition;

        public Restaurant mItem;

        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        public DistanceViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onClickedItem() {
            // Holders without an adapter position are ignored; otherwise the header offset is
            // removed before indexing mData.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onItemClicked(mData.get(getAdapterPosition() - headerViewCount));
        }

        @OnClick(R.id.map)
        public void onClickedMap() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            recommendationInteractionListener.onMapClicked(mData.get(getAdapterPosition() - headerViewCount));
            // After the listener runs, the swipe layout is toggled with smooth animation.
            swipeLayout.toggle(true);
        }

        @OnClick(R.id.call)
        public void onClickedCall() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            recommendationInteractionListener.onCallClicked(mData.get(getAdapterPosition() - headerViewCount));
            swipeLayout.toggle(true);
        }

        @OnClick(R.id.fav)
        public void onClickedFav() {
            // The toggle runs before any check, so it happens even when the tap goes no further.
            swipeLayout.toggle(true);
            // When NewUserSettingsHelper.isUser is false, only a cancelable login_info dialog is
            // shown, whose OK button dismisses it, and the listener is not called.
            if (!NewUserSettingsHelper.isUser(itemView.getContext())) {
                new AlertDialog.Builder(itemView.getContext())
                        .setMessage(R.string.login_info).setCancelable(true).setPositiveButton(itemView.getContext().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                }).show();
                return;
            }
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            recommendationInteractionListener.onFavClicked(mData.get(getAdapterPosition() - headerViewCount));
        }
    }

    /**
     * Works out one row's distance on a background thread and writes it into the holder on the
     * main thread, if the holder still shows the same item.
     */
    private static class DistanceCalculationTask extends AsyncTask<Void, Void, Float> {

        private DistanceViewHolder mHolder;
        private int mPosition;
        private Restaurant mRestaurant;

        public DistanceCalculationTask(final Restaurant restaurant, final int position, final DistanceViewHolder holder) {
            mPosition = position;
            mHolder = holder;
            mRestaurant = restaurant;
        }

        @Override
        protected Float doInBackground(final Void... params) {
            // A value of 0 or below triggers a fresh calculation from the current location, and
            // the result is stored on the restaurant through setCachedDistance.
            float dist = mRestaurant.getDistanceInMeter();
            if (dist <= 0) {
                final Location location = Renmevik.location().getLocation();
                // Without a current location the task returns 0, which onPostExecute turns into
                // empty text.
                if (location == null) {
                    Log.w("DistanceCalculationTask", "No location for available distance calculations");
                    return 0.0f;
                }
                dist = FormatHelper.distanceBetween(location, mRestaurant.location.getLatitude(), mRestaurant.location.getLongitude());
                mRestaurant.setCachedDistance(dist);
            }
            return dist;
        }

        @Override
        protected void onPostExecute(final Float distance) {
            // skip if the holder has been recycled for another item
            if (mHolder.mPosition == mPosition && mHolder.mItem == mRestaurant) {
                // A distance of 0 or less shows as empty text; any other value is formatted by
                // FormatHelper.formatDist.
                mHolder.mDistance.setText(distance <= 0.0f ? "" : FormatHelper.formatDist(distance));
            }
        }
    }

    /**
     * Receives the item from a row's map, call and favourite actions; onFavClicked is reached only
     * for users that pass NewUserSettingsHelper.isUser.
     */
    public interface RecommendationInteractionListener {
        public void onMapClicked(final BaseJsonItem selectedItem);
        public void onCallClicked(final BaseJsonItem selectedItem);
        public void onFavClicked(final BaseJsonItem selectedItem);
    }
}
