/*
 * Butter Knife binding for RestaurantDetailsFragment. The constructor first lets the base binding
 * bind the inherited views, then looks up each of this fragment's views by id, fails when one is
 * absent, and writes it into the fragment's fields. The booking row and the rating root get
 * DebouncingOnClickListeners that forward taps to onClickedBookTable and onClickRateComment.
 * unbind can run only once: it nulls the fields, detaches both listeners and then clears the base
 * bindings.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;
import android.widget.TextView;

import at.renmevik.gourmet.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RestaurantDetailsFragment_ViewBinding extends BaseRestaurantDetailsFragment_ViewBinding {
  private RestaurantDetailsFragment target;

  private View layoutBookTableView;

  private View addRatingRootView;

  public RestaurantDetailsFragment_ViewBinding(final RestaurantDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPrevRating = Utils.findRequiredViewAsType(source, R.id.prevRating, "field 'mPrevRating'", TextView.class);
    target.mCurrentRating = Utils.findRequiredViewAsType(source, R.id.ratingSum, "field 'mCurrentRating'", TextView.class);
    View view;
    // The description string only serves the error message when the view is missing. This view is
    // both stored in a field and wired to a click method.
    view = Utils.findRequiredView(source, R.id.layout_book_table, "field 'layoutBookTable' and method 'onClickedBookTable'");
    target.layoutBookTable = view;
    // The binding keeps its own reference to each clickable view so that unbind can still remove
    // the listener after the fragment's field has been nulled.
    layoutBookTableView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap opens
    // only one WebView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedBookTable();
      }
    });
    target.mRating = Utils.findRequiredViewAsType(source, R.id.ratingText, "field 'mRating'", TextView.class);
    target.mRatingEating = Utils.findRequiredViewAsType(source, R.id.ratingEating, "field 'mRatingEating'", TextView.class);
    target.mRatingService = Utils.findRequiredViewAsType(source, R.id.ratingService, "field 'mRatingService'", TextView.class);
    target.mRatingWine = Utils.findRequiredViewAsType(source, R.id.ratingWine, "field 'mRatingWine'", TextView.class);
    target.mRatingAmbiente = Utils.findRequiredViewAsType(source, R.id.ratingAmbiente, "field 'mRatingAmbiente'", TextView.class);
    // addRatingRoot is bound only for its click method and has no fragment field.
    view = Utils.findRequiredView(source, R.id.addRatingRoot, "method 'onClickRateComment'");
    addRatingRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRateComment();
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantDetailsFragment target = this.target;
    // target doubles as the "bound" flag, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrevRating = null;
    target.mCurrentRating = null;
    target.layoutBookTable = null;
    target.mRating = null;
    target.mRatingEating = null;
    target.mRatingService = null;
    target.mRatingWine = null;
    target.mRatingAmbiente = null;

    layoutBookTableView.setOnClickListener(null);
    layoutBookTableView = null;
    addRatingRootView.setOnClickListener(null);
    addRatingRootView = null;

    // super.unbind runs last, after this class has cleared its own views.
    super.unbind();
  }
}
