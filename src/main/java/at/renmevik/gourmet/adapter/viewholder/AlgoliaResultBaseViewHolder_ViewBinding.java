/*
 * Finds each view the holder needs in the row view, stores it in the holder's fields and puts a
 * debounced click handler on the root that calls onClickedRestaurantItem. unbind undoes this: it
 * nulls the holder's fields, drops the target and removes the click listener. It may run only once
 * per binding.
 */
package at.renmevik.gourmet.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

public class AlgoliaResultBaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can take the click listener off the root again.
   */
  private View rootView;

  private AlgoliaResultBaseViewHolder target;

  public AlgoliaResultBaseViewHolder_ViewBinding(
      AlgoliaResultBaseViewHolder target, View view) {
    this.target = target;

    View root;
    // If the id is missing from the layout, the lookup fails and its message includes this
    // description.
    root = Utils.findRequiredView(view, R.id.root, "field 'root' and method 'onClickedRestaurantItem'");
    target.root = root;
    rootView = root;
    // The debouncing listener ignores clicks that repeat in quick succession, so a double tap does
    // not open the item twice.
    root.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRestaurantItem();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
    target.mRatingImage = Utils.findRequiredViewAsType(view, R.id.ratingImage, "field 'mRatingImage'", ImageView.class);
    target.mCategory = Utils.findRequiredViewAsType(view, R.id.category, "field 'mCategory'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(view, R.id.distance, "field 'mDistance'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(view, R.id.rating, "field 'mRating'", TextView.class);
    target.mSeperator = Utils.findRequiredViewAsType(view, R.id.space, "field 'mSeperator'", TextView.class);
    target.openTimes = Utils.findRequiredViewAsType(view, R.id.openingTimes, "field 'openTimes'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(view, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.ivBookTable = Utils.findRequiredViewAsType(view, R.id.iv_book_table, "field 'ivBookTable'", ImageView.class);
    target.ivIsNew = Utils.findRequiredViewAsType(view, R.id.iv_is_new, "field 'ivIsNew'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlgoliaResultBaseViewHolder target = this.target;
    // The first call clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mTitle = null;
    target.mRatingImage = null;
    target.mCategory = null;
    target.mDistance = null;
    target.mRating = null;
    target.mSeperator = null;
    target.openTimes = null;
    target.swipeLayout = null;
    target.ivBookTable = null;
    target.ivIsNew = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
