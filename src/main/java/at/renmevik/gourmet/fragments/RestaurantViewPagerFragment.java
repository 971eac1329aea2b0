/*
 * Shows one recommended item as a pager page. setData must store the item before onCreateView
 * runs, because the views are filled from mData only once, at creation. A restaurant fills title,
 * category, header, image and rating, and starts a background distance calculation whose result
 * comes back through distanceCalculationFinished. An ad shows only its title and image. Tapping
 * the page hands the item to DetailsActivity through its static setter and opens that activity
 * with RestaurantDetailsFragment named in the intent.
 */
package at.renmevik.gourmet.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.FormatHelper;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.DistanceCalculationTask;

import com.squareup.picasso.Picasso;
import com.zalledor.ItemTypes;

public class RestaurantViewPagerFragment extends Fragment implements DistanceCalculationTask.DistanceCalculationListener {
    private static final String TAG = RecommondationViewPagerFragment.class.getSimpleName();

    private TextView mTitle;
    private TextView mDistance;
    private TextView mCategory;
    private TextView mSpace;
    private ImageView mBackground;
    private TextView mHeader;
    private View mContainer;
    private TextView mRating;
    private ViewGroup mRatingRoot;

    /**
     * Item shown on this page. It is held only in this field and not in the arguments Bundle, so
     * its only source is setData. It stays null until setData is called.
     */
    private BaseJsonItem mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.viewpager_restaurant_recommendatation, container, false);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap on a page without data does nothing.
                if (mData != null) {
                    // The item travels through DetailsActivity's static setter rather than as an
                    // intent extra; only the fragment class goes into the extras. It is set before
                    // startActivity so it is already in place when the activity launches.
                    DetailsActivity.setItem(mData);
                    Intent myIntent = new Intent(getActivity(), DetailsActivity.class);
                    myIntent.putExtra("fragment", RestaurantDetailsFragment.class);
                    // Only restaurants are tracked, with their itemid as the event label; ads open
                    // the details screen without a tracking event.
                    if (mData.type == ItemTypes.TYPE_RENMEVIK_RESTAURANT)
                        TrackingHelper.trackEvent(getActivity(), "Empfehlung", "Click", ((Restaurant) mData).itemid);
                    startActivity(myIntent);
                }
            }
        });
        mTitle = (TextView) view.findViewById(R.id.title);
        mDistance = (TextView) view.findViewById(R.id.distance);
        mCategory = (TextView) view.findViewById(R.id.category);
        mSpace = (TextView) view.findViewById(R.id.space);
        mBackground = (ImageView) view.findViewById(R.id.backgroundImage);
        mHeader = (TextView) view.findViewById(R.id.header);
        mContainer = view.findViewById(R.id.content);
        mRating = (TextView) view.findViewById(R.id.rating);
        mRatingRoot = (ViewGroup) view.findViewById(R.id.ratingRoot);

        // All view fields are assigned above even without data, so the page still returns its bare
        // layout and the later distance callback can safely look at mDistance.
        if (mData == null) {
            Log.w(TAG, "mData null in " + TAG);
            return view;
        }
        switch (mData.type) {
            case ItemTypes.TYPE_RENMEVIK_RESTAURANT: // restaurant
                Restaurant restaurant = (Restaurant) this.mData;
                mTitle.setText(restaurant.getTitle());
                // The distance is computed off the UI thread and reported to
                // distanceCalculationFinished. mDistance is already bound at this point, so the
                // callback can write into it.
                Compat.executeAsyncTask(new DistanceCalculationTask(restaurant, this), new Void[0]);
                mCategory.setText(restaurant.getCategory());
                // The separator hides for a null or empty category; for example, a category of ""
                // leaves only the title line visible.
                if (restaurant.getCategory() == null || restaurant.getCategory().equals("")) {
                    mSpace.setVisibility(View.GONE);
                } else {
                    mSpace.setVisibility(View.VISIBLE);
                }
                mHeader.setText(getString(R.string.recommendation));
                // The image is requested only for a non-empty URL. fit() scales the picture to the
                // ImageView's measured bounds.
                if (!TextUtils.isEmpty(restaurant.getImageURL()))
                    Picasso.get().load(restaurant.getImageURL()).fit().into(mBackground);
                // The rating shows only when it is positive; a rating of 0 hides the whole rating
                // group, not just its text.
                if (restaurant.getRating() > 0) {
                    mRatingRoot.setVisibility(View.VISIBLE);
                    mRating.setText(String.valueOf(restaurant.getRating()));
                } else {
                    mRatingRoot.setVisibility(View.GONE);
                }
                break;
            case ItemTypes.TYPE_AD_DATA: // ad
                Ad ad = (Ad) this.mData;
                // An ad without a title hides the entire content container. A titled ad may wrap
                // to two lines.
                if (ad.title != null && !ad.title.isEmpty()) {
                    mTitle.setText(ad.title);
                    mTitle.setMaxLines(2);
                } else {
                    mContainer.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(ad.imageurl))
                    Picasso.get().load(ad.imageurl).fit().into(mBackground);

                // Ads hide every restaurant-only field, so only the image and title remain.
                mHeader.setVisibility(View.GONE);
                mDistance.setVisibility(View.GONE);
                mCategory.setVisibility(View.GONE);
                mSpace.setVisibility(View.GONE);
                mRatingRoot.setVisibility(View.GONE);
                break;
            // Unknown types log a warning and keep the layout's default contents.
            default:
                Log.w(TAG, "Item type " + mData.type + " not implemented");
                break;
        }

        return view;
    }

    /**
     * Must be called before the view is created; a later call changes mData but does not refresh
     * views that are already shown.
     */
    public void setData(BaseJsonItem data) {
        this.mData = data;
    }

    @Override
    public void distanceCalculationFinished(float distance) {
        // The text is updated only if the view fields were bound. A distance of 0 or below shows
        // "-"; any positive value is formatted by FormatHelper.formatDist.
        if (mDistance != null)
            mDistance.setText(distance <= 0?"-":FormatHelper.formatDist(distance));
    }
}
