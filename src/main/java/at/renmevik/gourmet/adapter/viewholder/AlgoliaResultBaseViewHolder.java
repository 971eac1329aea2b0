/*
 * Binds one search-result row. The constructor wires the views and the click handler, and it turns
 * swiping off. setAlgoliaResult fills the title, category, rating, opening hours, address and
 * badges from an AlgoliaResult, and it keeps that result for clicks. setDistance then adds a
 * formatted distance to whatever the distance view already shows. For that reason it has to run
 * after setAlgoliaResult for the same item, or it adds to the text of the row's previous item.
 */
package at.renmevik.gourmet.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.AlgoliaRestaurantAdapter;
import at.renmevik.gourmet.helper.FormatHelper;
import at.renmevik.gourmet.helper.RatingHelper;
import at.renmevik.gourmet.model.AlgoliaResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;

public class AlgoliaResultBaseViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private AlgoliaRestaurantAdapter.RestaurantInteractionListener restaurantInteractionListener;
    /**
     * Last bound result, handed to the listener on a click. It stays null until setAlgoliaResult
     * runs.
     */
    private AlgoliaResult algoliaResult;

    @BindView(R.id.title)
    protected TextView mTitle;
    @BindView(R.id.ratingImage)
    protected ImageView mRatingImage;
    @BindView(R.id.category)
    protected TextView mCategory;
    @BindView(R.id.distance)
    protected TextView mDistance;
    @BindView(R.id.rating)
    protected TextView mRating;
    @BindView(R.id.space)
    protected TextView mSeperator;
    @BindView(R.id.openingTimes)
    protected TextView openTimes;

    @BindView(R.id.root)
    protected View root;

    @BindView(R.id.iv_book_table)
    protected ImageView ivBookTable;
    @BindView(R.id.iv_is_new)
    protected ImageView ivIsNew;

    @BindView(R.id.swipe_layout)
    protected SwipeLayout swipeLayout;

    public AlgoliaResultBaseViewHolder(View itemView, AlgoliaRestaurantAdapter.RestaurantInteractionListener listener, Context context) {
        super(itemView);
        // Binding has to come before swipeLayout is used below, otherwise that field is still
        // null.
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.restaurantInteractionListener = listener;
        swipeLayout.setSwipeEnabled(false);
    }

    public void setAlgoliaResult(AlgoliaResult algoliaResult) {
        this.algoliaResult = algoliaResult;
        // A null or empty type hides the category and the separator next to it, so no lone
        // separator is left showing.
        if (TextUtils.isEmpty(algoliaResult.getType())) {
            mSeperator.setVisibility(View.GONE);
            mCategory.setVisibility(View.GONE);
        } else {
            mSeperator.setVisibility(View.VISIBLE);
            mCategory.setVisibility(View.VISIBLE);
            mCategory.setText(algoliaResult.getType());
        }
        mTitle.setText(algoliaResult.getName());

        // A missing rating or a total of 0 hides both the score and its icon, so a row with 0
        // points shows nothing instead of "0".
        if (algoliaResult.getRating() == null || algoliaResult.getRating().getTotalPoints() == 0) {
            mRating.setVisibility(View.GONE);
            mRatingImage.setVisibility(View.GONE);
        } else {
            mRating.setVisibility(View.VISIBLE);
            mRatingImage.setVisibility(View.VISIBLE);
            mRating.setText(String.valueOf(algoliaResult.getRating().getTotalPoints()));
        }

        // Three cases: with no hours list, the fixed no-opening-times text is shown; with hours
        // and a text, that text is shown; with hours but an empty text, the view is hidden.
        if (algoliaResult.getOpeningHours() == null || algoliaResult.getOpeningHours().isEmpty()) {
            openTimes.setVisibility(View.VISIBLE);
            openTimes.setText(R.string.no_opening_times);
        } else if (!TextUtils.isEmpty(algoliaResult.getOpeningHoursText())){
            openTimes.setVisibility(View.VISIBLE);
            openTimes.setText(algoliaResult.getOpeningHoursText());
        } else {
            openTimes.setVisibility(View.GONE);
        }

        if (algoliaResult.getAddress() == null) {
            mDistance.setVisibility(View.GONE);
        } else {
            mDistance.setVisibility(View.VISIBLE);
            AlgoliaResult.Address address = algoliaResult.getAddress();
            // The distance view first holds the address line, zip and city; setDistance may later
            // add to this text.
            mDistance.setText(itemView.getContext().getString(R.string.distance_algolia_placeholder, address.getLine1(), address.getZip(), address.getCity()));
        }

        // The booking icon appears only for a non-null, non-empty booking URL.
        if (algoliaResult.getBookingUrl() != null && !algoliaResult.getBookingUrl().isEmpty()) {
            ivBookTable.setVisibility(View.VISIBLE);
        } else {
            ivBookTable.setVisibility(View.GONE);
        }
        if (algoliaResult.isNew()) {
            ivIsNew.setVisibility(View.VISIBLE);
        } else {
            ivIsNew.setVisibility(View.GONE);
        }

        // The fork image is set in every case, with 0 when there is no rating, so a reused holder
        // never keeps the previous item's forks.
        if (algoliaResult.getRating() != null) {
            RatingHelper.setForks(algoliaResult.getRating().getTotalPoints(), mRatingImage);
        } else {
            RatingHelper.setForks(0, mRatingImage);
        }
    }

    /**
     * Puts the current text and the formatted distance into the placeholder string. A value of 0
     * or less leaves the text as it is. Calling it twice after one bind adds the distance twice.
     */
    public void setDistance(float distanceSec) {
        if (distanceSec > 0) {
            mDistance.setText(context.getString(R.string.distance_value_placeholder, mDistance.getText().toString(), (distanceSec <= 0) ? "" : FormatHelper.formatDist(distanceSec)));
        }
    }

    @OnClick(R.id.root)
    public void onClickedRestaurantItem() {
        // Without a listener the click is ignored. If setAlgoliaResult was never called, the
        // listener receives null.
        if (restaurantInteractionListener != null) {
            restaurantInteractionListener.onRootClicked(algoliaResult);
        }
    }
}
