/*
 * Fills the rating, about-us and table-booking parts of a restaurant detail screen from the
 * inherited mItem, overriding hooks of BaseRestaurantDetailsFragment. setupViews shows the booking
 * row only when the item has a non-empty booking URL, and a tap on that row opens the URL in
 * WebViewActivity. setAboutUs turns HTML into plain text. setRating and setRatingDetails fill the
 * score fields and choose a trend icon. A tap on the rating row opens RateDialog when either user
 * check in NewUserSettingsHelper passes, and UserSelectionDialog otherwise.
 */
package at.renmevik.gourmet.fragments;

import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.TextView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.WebViewActivity;
import at.renmevik.gourmet.dialogs.RateDialog;
import at.renmevik.gourmet.dialogs.UserSelectionDialog;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.RatingHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

public class RestaurantDetailsFragment extends BaseRestaurantDetailsFragment {

    private static final String TAG = RestaurantDetailsFragment.class.getSimpleName();

    /**
     * Rating
     */
    @BindView(R.id.prevRating)
    protected TextView mPrevRating;
    /**
     * These views are assigned by RestaurantDetailsFragment_ViewBinding and are set back to null
     * on unbind, so they must only be used while the view is bound.
     */
    @BindView(R.id.ratingSum)
    protected TextView mCurrentRating;
    @BindView(R.id.layout_book_table)
    protected View layoutBookTable;
    @BindView(R.id.ratingText)
    protected TextView mRating;
    @BindView(R.id.ratingEating)
    protected TextView mRatingEating;
    @BindView(R.id.ratingService)
    protected TextView mRatingService;
    @BindView(R.id.ratingWine)
    protected TextView mRatingWine;
    @BindView(R.id.ratingAmbiente)
    protected TextView mRatingAmbiente;

    @Override
    public void setupViews() {
        // Each link of the chain is checked before the next is dereferenced, so a missing item,
        // booking or URL, or an empty URL, all hide the row.
        if (mItem != null && mItem.getBooking() != null && mItem.getBooking().getUrl() != null && !mItem.getBooking().getUrl().isEmpty()) {
            // für Book-A-Table URL
            layoutBookTable.setVisibility(View.VISIBLE);
        } else {
            layoutBookTable.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRatingImage() {
        // Unlike the other setters here, this one reads mItem without a null check.
        RatingHelper.setForks(mItem.getRating(), ratingImage);
    }

    @Override
    public void setAboutUs() {
        // When the text is null or empty, mAboutUsRoot is left with the visibility it already had.
        if(mItem != null && mItem.getAdditionalText() != null && !mItem.getAdditionalText().isEmpty()) {
            mAboutUsRoot.setVisibility(View.VISIBLE);
            Spannable processedData = new SpannableString(Html.fromHtml(mItem.getAdditionalText()));
            // The span range is taken from the length of the raw HTML string, not from the length
            // of the converted text.
            Object spansToRemove[] = processedData.getSpans(0, mItem.getAdditionalText().length(), Object.class);
            for (Object span : spansToRemove) {
                if (span instanceof CharacterStyle) {
                    processedData.removeSpan(span);
                }
            }

            // toString drops any spans that remain, so the TextView always receives unstyled plain
            // text.
            mAboutUs.setText(processedData.toString());
        }
    }

    @Override
    public void setRating(){
        if( mItem == null ){
            return;
        }
        // A rating of 0 counts as unrated: the text shows "-" and the whole rating container is
        // hidden.
        if (mItem.getRating() == 0) {

            mRating.setText("-");
            ratingContainer.setVisibility(View.GONE);
        } else {
            mRating.setText(String.valueOf(mItem.getRating()));
        }

        boolean isGourmetClubUser = NewUserSettingsHelper.isGourmetClubUser(getActivity());
        boolean isUser = NewUserSettingsHelper.isUser(getActivity());
        // Users who pass isUser but not isGourmetClubUser get the "comment" label in place of the
        // layout's default.
        if (isUser && !isGourmetClubUser) {
            mAddRatingDescription.setText(getString(R.string.comment));
        }
    }

    @Override
    public void setRatingDetails() {
        if (mItem != null && mItem.getRating() > 0) {
            mRatingAmbiente.setText(String.valueOf(mItem.getCurrentAmbiente()));
            mRatingEating.setText(String.valueOf(mItem.getCurrentEating()));
            mRatingService.setText(String.valueOf(mItem.getCurrentService()));
            mRatingWine.setText(String.valueOf(mItem.getCurrentWine()));
            mCurrentRating.setText(String.valueOf(mItem.getRating()));
            mPrevRating.setText(getString(R.string.previous_year_points_placeholder, mItem.getPreviousRating()));

            // A previous rating of 0 takes priority and shows the "new" icon whatever the trend
            // is. Otherwise trend 0, 1 and 2 map to down, equal and up, and any other value leaves
            // mTrendImage unchanged.
            if (mItem.getPreviousRating() == 0) {
                Picasso.get().load(R.drawable.tendency_new_black).into(mTrendImage);
            } else if (mItem.getTrend() == 0) {
                Picasso.get().load(R.drawable.tendency_down).into(mTrendImage);
            } else if (mItem.getTrend() == 1) {
                Picasso.get().load(R.drawable.tendency_equal).into(mTrendImage);
            } else if (mItem.getTrend() == 2) {
                Picasso.get().load(R.drawable.tendency_up).into(mTrendImage);
            }
        } else {
            // Without a positive rating the detail block and its separator are removed from the
            // layout.
            ratingDetails.setVisibility(View.GONE);
            separatorRatingDetails.setVisibility(View.GONE);
        }

    }

    @Override
    @OnClick(R.id.addRatingRoot)
    public void onClickRateComment() {
        try {
            boolean isGourmetClubUser = NewUserSettingsHelper.isGourmetClubUser(getActivity());
            boolean isUser = NewUserSettingsHelper.isUser(getActivity());
            if (isGourmetClubUser || isUser) {
                RateDialog rateDialog = RateDialog.newInstance(getActivity());
                // The dialog receives the distance text kept by the base fragment along with the
                // item's voting code, current rating and id.
                rateDialog.setItem(mItem.getTitle(), mDistanceString, mItem.getCategory(), mItem.votingCode, mItem.getRating(), mItem.itemid);
                rateDialog.show(getFragmentManager(), "rating_dialog");
            } else {
                // Nutzer zum Durchlaufen der Anmeldungs-
                // oder Registrierungsprozedur auffordern
                new UserSelectionDialog().show(getFragmentManager(), "user_selection");
            }

        } catch (Exception ex) {
            // Any failure here, for example a null mItem, is only printed, so the tap has no
            // visible effect.
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.layout_book_table)
    public void onClickedBookTable() {
        // This repeats the check from setupViews. TextUtils.isEmpty covers both a null and an
        // empty URL.
        if (mItem != null && mItem.getBooking() != null && !TextUtils.isEmpty(mItem.getBooking().getUrl())) {
            Intent i = new Intent(getActivity(), WebViewActivity.class);
            // WebViewActivity reads the address from the "url" extra.
            i.putExtra("url", mItem.getBooking().getUrl());
            startActivity(i);
        }
    }

}
