/*
 * Copies views from an inflated AlgoliaFilterActivity layout into the activity's fields by
 * resource id, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's window decor view, so setContentView must already have run. The two-argument
 * constructor does the lookups, and each lookup fails if its id is absent or the view has a
 * different type. unbind must follow construction and may run only once.
 */
package at.renmevik.gourmet.activities.algolia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlgoliaFilterActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity whose fields are filled. It is set to null in unbind, and that null marks
     * the bindings as cleared.
     */
    private AlgoliaFilterActivity target;

    /**
     * Searches the whole window hierarchy by going through the decor view, so every id below must
     * be in the layout set on the activity.
     */
    public AlgoliaFilterActivity_ViewBinding(AlgoliaFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each quoted string names the target field so that a failed lookup reports which field it was
     * filling.
     */
    public AlgoliaFilterActivity_ViewBinding(AlgoliaFilterActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mPriceRoot = Utils.findRequiredViewAsType(source, R.id.priceRoot, "field 'mPriceRoot'", ViewGroup.class);
        target.mFeaturesRoot = Utils.findRequiredViewAsType(source, R.id.featuresRoot, "field 'mFeaturesRoot'", ViewGroup.class);
        target.mCategoryRoot = Utils.findRequiredViewAsType(source, R.id.categoryRoot, "field 'mCategoryRoot'", ViewGroup.class);
        target.mOpenedAtRoot = Utils.findRequiredViewAsType(source, R.id.openedAtRoot, "field 'mOpenedAtRoot'", ViewGroup.class);
        target.mOpenedAtText = Utils.findRequiredViewAsType(source, R.id.openedAtText, "field 'mOpenedAtText'", TextView.class);
        // Several ids do not match their field names: category fills mSelectedCategory, text fills
        // mTextSearch, location fills mAutoComp and rating fills mRatingText.
        target.mSelectedCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mSelectedCategory'", TextView.class);
        target.mSelectedPrices = Utils.findRequiredViewAsType(source, R.id.price, "field 'mSelectedPrices'", TextView.class);
        target.mSelectedFeatures = Utils.findRequiredViewAsType(source, R.id.features, "field 'mSelectedFeatures'", TextView.class);
        target.mOpenedNow = Utils.findRequiredViewAsType(source, R.id.openedNow, "field 'mOpenedNow'", TextView.class);
        target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextSearch'", TextView.class);
        target.mAutoComp = Utils.findRequiredViewAsType(source, R.id.location, "field 'mAutoComp'", AutoCompleteTextView.class);
        target.mRatingDescription = Utils.findRequiredViewAsType(source, R.id.ratingDescription, "field 'mRatingDescription'", TextView.class);
        target.mBar = Utils.findRequiredViewAsType(source, R.id.seekBarRating, "field 'mBar'", SeekBar.class);
        // rating0 to rating4 are five separate image views, one per field.
        target.mRating0 = Utils.findRequiredViewAsType(source, R.id.rating0, "field 'mRating0'", ImageView.class);
        target.mRating1 = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'mRating1'", ImageView.class);
        target.mRating2 = Utils.findRequiredViewAsType(source, R.id.rating2, "field 'mRating2'", ImageView.class);
        target.mRating3 = Utils.findRequiredViewAsType(source, R.id.rating3, "field 'mRating3'", ImageView.class);
        target.mRating4 = Utils.findRequiredViewAsType(source, R.id.rating4, "field 'mRating4'", ImageView.class);
        target.mRatingText = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRatingText'", TextView.class);
    }

    @Override
    public void unbind() {
        AlgoliaFilterActivity target = this.target;
        // A second call to unbind throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later call is rejected even if
        // nulling fails partway.
        this.target = null;

        // Nulling every bound field drops the activity's references to the old view hierarchy.
        target.toolbar = null;
        target.mPriceRoot = null;
        target.mFeaturesRoot = null;
        target.mCategoryRoot = null;
        target.mOpenedAtRoot = null;
        target.mOpenedAtText = null;
        target.mSelectedCategory = null;
        target.mSelectedPrices = null;
        target.mSelectedFeatures = null;
        target.mOpenedNow = null;
        target.mTextSearch = null;
        target.mAutoComp = null;
        target.mRatingDescription = null;
        target.mBar = null;
        target.mRating0 = null;
        target.mRating1 = null;
        target.mRating2 = null;
        target.mRating3 = null;
        target.mRating4 = null;
        target.mRatingText = null;
    }
}
