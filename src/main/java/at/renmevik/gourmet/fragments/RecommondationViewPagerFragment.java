/*
 * Draws one header pager page for either an ad or a restaurant. setData has to be called before
 * onCreateView, which then fills the title and image. For restaurants it also fills category and
 * rating, and starts a distance calculation whose result arrives in distanceCalculationFinished.
 * Tapping the page hands the item to DetailsActivity and opens it, logging a tracking event only
 * for restaurants.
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
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import com.squareup.picasso.Picasso;
import com.zalledor.ItemTypes;

public class RecommondationViewPagerFragment extends Fragment implements DistanceCalculationTask.DistanceCalculationListener {
    private static final String TAG = RecommondationViewPagerFragment.class.getSimpleName();

    private SubtitleTextView mDistance;

    private TitleTextView mTitle;
    private SubtitleTextView mCategory, mSpace;
    private TextView mHeader;
    private ImageView mBackground;
    private View mContainer;
    private TextView mRating;
    private ViewGroup mRatingRoot;

    /**
     * A plain field set by setData and not stored in the arguments; onCreateView returns the bare
     * layout when it is null.
     */
    private BaseJsonItem mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.viewpager_restaurant_recommendatation, container, false);
        // The listener is attached before the null check, so an empty page still takes clicks but
        // ignores them while mData is null.
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              if (mData != null) {
                  DetailsActivity.setItem(mData);

                  Intent intent = new Intent(getActivity(), DetailsActivity.class);
                  intent.putExtra("fragment", RestaurantDetailsFragment.class);
                  // Only restaurant clicks send a tracking event; ads open details with no event.
                  switch (mData.type) {
                      // restaurant
                      case ItemTypes.TYPE_RENMEVIK_RESTAURANT:
                          TrackingHelper.trackEvent(getActivity(), "Empfehlung", "Click", ((Restaurant) mData).itemid);
                          break;
                      // ad
                      case ItemTypes.TYPE_AD_DATA:
                          break;
                  }

                  startActivity(intent);
              }
            }
        });

        // Without data no views are looked up, so mDistance stays null and
        // distanceCalculationFinished does nothing.
        if (mData == null) {
            Log.w(TAG, "mData null in " + TAG);
            return view;
        }

        mTitle = (TitleTextView)view.findViewById(R.id.title);
        mDistance = (SubtitleTextView) view.findViewById(R.id.distance);
        mCategory = (SubtitleTextView)view.findViewById(R.id.category);
        mSpace = (SubtitleTextView)view.findViewById(R.id.space);
        mBackground = (ImageView)view.findViewById(R.id.backgroundImage);
        mHeader = (TextView)view.findViewById(R.id.header);
        mContainer = view.findViewById(R.id.content);
        mRating = (TextView) view.findViewById(R.id.rating);
        mRatingRoot = (ViewGroup)view.findViewById(R.id.ratingRoot);

        switch(mData.type) {
            // ad
            case ItemTypes.TYPE_AD_DATA:
                Ad tempAd = (Ad)mData;

                // An ad with a null or empty title hides the whole content block; a present title
                // may use two lines.
                if (tempAd.title != null && !tempAd.title.isEmpty()) {
                    mTitle.setText(tempAd.title);
                    mTitle.setMaxLines(2);
                } else {
                    mContainer.setVisibility(View.GONE);
                }

                if (tempAd.imageurl != null) {
                    Picasso.get().load(tempAd.imageurl).fit().into(mBackground);
                }

                // Ads show only the image and title: header, distance, category, spacer and rating
                // are hidden.
                mHeader.setVisibility(View.GONE);
                mDistance.setVisibility(View.GONE);
                mCategory.setVisibility(View.GONE);
                mSpace.setVisibility(View.GONE);
                mRatingRoot.setVisibility(View.GONE);
                break;
            // restaurant
            case ItemTypes.TYPE_RENMEVIK_RESTAURANT:
                Restaurant tempRestaurant = (Restaurant)mData;

                mTitle.setText( tempRestaurant.getTitle() );
                // Distance is computed asynchronously and shown in distanceCalculationFinished.
                Compat.executeAsyncTask(new DistanceCalculationTask(tempRestaurant, this));

                mHeader.setText( getString(R.string.recommendation) );
                mCategory.setText(tempRestaurant.getCategory());
                // The spacer is hidden when the category is exactly ""; equals is called on
                // getCategory's result, so that result has to be non-null.
                if (tempRestaurant.getCategory().equals("")){
                    mSpace.setVisibility(View.GONE);
                } else {
                    mSpace.setVisibility(View.VISIBLE);
                }
                // A null or empty image URL loads the transparent colour resource into the
                // background instead.
                if (!TextUtils.isEmpty( tempRestaurant.getImageURL() )) {
                    Picasso.get()
                            .load(tempRestaurant.getImageURL())
                            .fit()
                            .into(mBackground);
                } else {
                    Picasso.get()
                            .load(android.R.color.transparent)
                            .into(mBackground);
                }

                mRatingRoot.setVisibility(View.VISIBLE);
                mRating.setText(String.valueOf( tempRestaurant.getRating() ));
                break;
        }

        return view;
    }

    public void setData(BaseJsonItem data) {
        mData = data;
    }

    @Override
    public void distanceCalculationFinished(float dist) {
        // Guards against a page whose views were never looked up.
        if (mDistance != null) {
            // Zero or negative distances show "-", so 0F gives "-"; positive values go through
            // FormatHelper.formatDist.
            mDistance.setText( dist <= 0F ? "-" : FormatHelper.formatDist( dist ));
        }
    }
}
