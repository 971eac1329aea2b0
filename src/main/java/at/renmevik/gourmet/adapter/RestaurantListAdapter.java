/*
 * Feeds a RecyclerView with a header pager row followed by restaurant rows, reading items from the
 * inherited mData list and header pages from mHeaderData. update replaces the items and addData
 * appends them, and both end with a full refresh. onBindViewHolder fills a restaurant row and
 * starts an asynchronous distance calculation, whose result is accepted only while the row still
 * shows that restaurant. The ViewHolder's click handlers map their adapter position back into
 * mData. They pass the item either to the inherited listener or to the
 * RestaurantInteractionListener given at construction.
 */
package at.renmevik.gourmet.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.FormatHelper;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.RatingHelper;
import at.renmevik.gourmet.tasks.DistanceCalculationTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class RestaurantListAdapter extends ListAdapterWithHeaderViewPager {

    /**
     * Receives the map, call and favourite actions from the swipe menu. It is held apart from the
     * inherited listener, which gets plain row clicks.
     */
    private final RestaurantInteractionListener restaurantInteractionListener;

    private boolean hasLocation;

    public RestaurantListAdapter(OnInteractionListener listener, HeadPagerAdapter headerPagerAdapter, RestaurantInteractionListener restaurantInteractionListener) {
        super(listener, headerPagerAdapter);
        this.restaurantInteractionListener = restaurantInteractionListener;
    }

    /**
     * Replaces all rows. Passing null data leaves the list empty, because addData skips a null
     * list but still refreshes.
     */
    public void update(boolean hasLocation, List<BaseJsonItem> data) {
        mData.clear();
        addData(hasLocation, data);
    }

    /**
     * Appends to the current rows and records hasLocation. notifyDataSetChanged then rebinds every
     * row, including the header.
     */
    public void addData(boolean hasLocation, List<BaseJsonItem> data) {
        this.hasLocation = hasLocation;
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that edits it must also notify the
     * adapter.
     */
    public List<BaseJsonItem> getData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 is the header pager
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_viewpager, parent, false));
        } else {
            // Restaurant rows use the swipe layout, whose hidden map, call and favourite buttons
            // are wired up by ViewHolder.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_restaurant_list_swipe, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).mNumberPages = mHeaderData.size();
            // With no header pages the pager gets no adapter and nothing is tracked. Otherwise the
            // first page is reported to listener.trackViewPager each time the header is bound.
            if (((HeaderViewHolder) holder).mNumberPages > 0) {
                ((HeaderViewHolder) holder).mPager.setAdapter(mHeaderAdapter);
                ((HeaderViewHolder) holder).mIndicators.setOnPageChangeListener(this);
                listener.trackViewPager(mHeaderData.get(0));
            }

            // Page indicators appear only for two or more pages, and a single page shows just the
            // pager.
            if (((HeaderViewHolder) holder).mNumberPages > 1) {
                ((HeaderViewHolder) holder).mIndicators.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).mIndicators.setViewPager(((HeaderViewHolder) holder).mPager);
            } else {
                ((HeaderViewHolder) holder).mIndicators.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolder) {
            // Header rows come first, so the data index is the adapter position minus
            // headerViewCount. For example, with one header, position 3 reads mData.get(2).
            int pos = position - headerViewCount;
            final ViewHolder viewHolder = (ViewHolder) holder;
            // An item that is not a Restaurant leaves the recycled row's views exactly as the
            // previous bind left them.
            if (mData.get(pos) instanceof Restaurant) {
                Restaurant mRestaurant = (Restaurant) mData.get(pos);
                // The category and its separator hide together when the category is null or empty,
                // so no stray separator remains.
                if(mRestaurant.getCategory()!=null && mRestaurant.getCategory().length()!=0){
                    viewHolder.mSeperator.setVisibility(View.VISIBLE);
                    viewHolder.mCategory.setVisibility(View.VISIBLE);
                    viewHolder.mCategory.setText(mRestaurant.getCategory());
                } else {
                    viewHolder.mSeperator.setVisibility(View.GONE);
                    viewHolder.mCategory.setVisibility(View.GONE);
                }
                // Records which data index this holder now shows, so the distance callback can
                // compare against it.
                viewHolder.mPosition = pos;
                viewHolder.mTitle.setText(mRestaurant.getTitle());
                // A non-empty favourite-list array marks the title with a trailing favourite icon.
                // Otherwise all compound drawables are cleared, since a recycled row may still
                // carry the icon.
                if (mRestaurant.getFavLists() != null && mRestaurant.getFavLists().length > 0) {
                    viewHolder.mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_actionbar_favorite_selected, 0);
                } else {
                    viewHolder.mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // check if we have a rating
                if (mRestaurant.getRating() == 0) {
                    // INVISIBLE keeps the space of the rating text and image, so the row layout
                    // does not shift when the rating is 0.
                    viewHolder.mRating.setVisibility(View.INVISIBLE);
                    viewHolder.mRatingImage.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.mRating.setVisibility(View.VISIBLE);
                    viewHolder.mRating.setText(String.valueOf(mRestaurant.getRating()));
                    viewHolder.mRatingImage.setVisibility(View.VISIBLE);
                }
                // The booking icon shows only when a booking exists and has a non-empty URL, and
                // both other cases hide it.
                if (mRestaurant.getBooking() != null) {
                    if (mRestaurant.getBooking().getUrl() != null && !mRestaurant.getBooking().getUrl().isEmpty()) {
                        viewHolder.ivBookTable.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivBookTable.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.ivBookTable.setVisibility(View.GONE);
                }
                // isNew returns a nullable Boolean, and null counts as not new. Checking for null
                // first keeps the unboxing in the next test from failing.
                if (mRestaurant.isNew() != null) {
                    if (mRestaurant.isNew()) {
                        viewHolder.ivIsNew.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivIsNew.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.ivIsNew.setVisibility(View.GONE);
                }
                // A missing daily opening string shows as empty text, not as a leftover value from
                // a recycled row.
                viewHolder.openTimes.setText(mRestaurant.dailyopening==null?"":mRestaurant.dailyopening);
                final DistanceCalculationTask mDistanceCalculationTask;
                // Clearing the text and tagging the view with this restaurant prepares the
                // callback's check. A result for a restaurant bound earlier then fails the
                // identity test on the tag.
                viewHolder.mDistance.setText("");
                viewHolder.mDistance.setTag(mRestaurant);
                mDistanceCalculationTask = new DistanceCalculationTask(mRestaurant, new DistanceCalculationTask.DistanceCalculationListener() {
                    @Override
                    public void distanceCalculationFinished(float distance) {
                        // Drops a late result when the holder now shows a different position or
                        // restaurant, so a row never shows another restaurant's distance.
                        if (viewHolder.mPosition == pos && viewHolder.mDistance.getTag() == mRestaurant) {
                            // A distance of 0 or less shows a dash. A positive value is formatted
                            // by FormatHelper.formatDist and shown in parentheses after a leading
                            // space.
                            viewHolder.mDistance.setText(distance <= 0 ? "-" : " (" + FormatHelper.formatDist(distance) + ")");
                        }
                    }
                });
                // Starts the calculation through Compat.executeAsyncTask with a single null
                // argument. The row may have been rebound by the time the listener is called.
                Compat.executeAsyncTask(mDistanceCalculationTask, (Void) null);
                // The rating image goes through RatingHelper.setForks even when the rating is 0
                // and the image is invisible.
                RatingHelper.setForks(mRestaurant.getRating(), viewHolder.mRatingImage);
            }
        }
    }

    /**
     * Holds one restaurant row, and ButterKnife fills the annotated fields and wires the click
     * methods from the layout at construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.ratingImage)
        public ImageView mRatingImage;
        @BindView(R.id.category)
        public TextView mCategory;
        @BindView(R.id.distance)
        public TextView mDistance;
        @BindView(R.id.rating)
        public TextView mRating;
        @BindView(R.id.space)
        public TextView mSeperator;
        @BindView(R.id.openingTimes)
        public TextView openTimes;
        @BindView(R.id.iv_book_table)
        public ImageView ivBookTable;
        @BindView(R.id.iv_is_new)
        public ImageView ivIsNew;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        /**
         * The data index last bound into this holder, set in onBindViewHolder and read by the
         * distance callback.
         */
        public int mPosition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onClickedRestaurantItem() {
            // NO_POSITION means the row has no current adapter position, so there is no item to
            // report.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onItemClicked(mData.get(getAdapterPosition() - headerViewCount));
        }

        @OnClick(R.id.map)
        public void onClickedMap() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            restaurantInteractionListener.onMapClicked(mData.get(getAdapterPosition() - headerViewCount));
            // toggle(true) flips the swipe layout with animation, closing the menu that revealed
            // this button, after the action has been reported.
            swipeLayout.toggle(true);
        }

        @OnClick(R.id.call)
        public void onClickedCall() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            restaurantInteractionListener.onCallClicked(mData.get(getAdapterPosition() - headerViewCount));
            swipeLayout.toggle(true);
        }

        @OnClick(R.id.fav)
        public void onClickedFav() {
            // Here the menu toggles before the position check, so it flips even when the click is
            // then dropped. When NewUserSettingsHelper.isUser is false, only a dismissable login
            // message appears and the listener is not called.
            swipeLayout.toggle(true);
            if (!NewUserSettingsHelper.isUser(itemView.getContext())) {
                new AlertDialog.Builder(itemView.getContext()).setMessage(R.string.login_info).setCancelable(true).setPositiveButton(itemView.getContext().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            } else {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                restaurantInteractionListener.onFavClicked(mData.get(getAdapterPosition() - headerViewCount));
            }
        }
    }

    /**
     * Implemented by the host to act on the swipe-menu buttons. Each method receives the
     * BaseJsonItem of the clicked row.
     */
    public interface RestaurantInteractionListener {
        void onMapClicked(BaseJsonItem item);

        void onCallClicked(BaseJsonItem item);

        void onFavClicked(BaseJsonItem item);
    }
}
