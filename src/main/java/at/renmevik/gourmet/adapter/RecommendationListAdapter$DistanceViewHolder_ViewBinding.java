/*
 * Binds a RecommendationListAdapter.DistanceViewHolder to its swipeable row. The constructor looks
 * up ten views by id, from the text and image views to the SwipeLayout, and assigns them to the
 * holder. It then routes clicks to the holder: the root to onClickedItem, and the map, call and
 * fav views to onClickedMap, onClickedCall and onClickedFav. Each clickable view is kept in its
 * own field so that unbind, after nulling every bound field, can remove its listener; unbind works
 * only once.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

public class RecommendationListAdapter$DistanceViewHolder_ViewBinding implements Unbinder {
  private RecommendationListAdapter.DistanceViewHolder target;

  /**
   * Kept only so that unbind can detach listeners: the root, map, call and fav views, in
   * declaration order.
   */
  private View view2131296804;

  private View view2131296637;

  private View view2131296402;

  private View view2131296525;

  public RecommendationListAdapter$DistanceViewHolder_ViewBinding(
      final RecommendationListAdapter.DistanceViewHolder target, View source) {
    this.target = target;

    View view;
    // Every lookup is required; a missing id or a view of another type stops construction with an
    // exception that names the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", TextView.class);
    target.mOpeningTimes = Utils.findRequiredViewAsType(source, R.id.openingTimes, "field 'mOpeningTimes'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", TextView.class);
    target.mRatingImage = Utils.findRequiredViewAsType(source, R.id.imageRating, "field 'mRatingImage'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.ivBookTable = Utils.findRequiredViewAsType(source, R.id.iv_book_table, "field 'ivBookTable'", ImageView.class);
    target.ivIsNew = Utils.findRequiredViewAsType(source, R.id.iv_is_new, "field 'ivIsNew'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    // One local is reused for each clickable view, but each view is stored in its own field before
    // the next lookup overwrites the local.
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickedItem'");
    view2131296804 = view;
    // A tap that arrives before the main thread re-enables debouncing listeners is dropped, so a
    // double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.map, "method 'onClickedMap'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onClickedCall'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.fav, "method 'onClickedFav'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedFav();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendationListAdapter.DistanceViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCategory = null;
    target.mOpeningTimes = null;
    target.mDistance = null;
    target.mRating = null;
    target.mRatingImage = null;
    target.mImage = null;
    target.ivBookTable = null;
    target.ivIsNew = null;
    target.swipeLayout = null;

    // Listeners are removed so the views no longer call into the released holder.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
