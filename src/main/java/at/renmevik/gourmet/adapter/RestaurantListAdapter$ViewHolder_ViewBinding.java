/*
 * Connects a RestaurantListAdapter.ViewHolder to its inflated row. The constructor looks up each
 * required child view by id, casts it and stores it in the holder's fields. It then attaches click
 * listeners to four views, each forwarding to one of the holder's click methods. unbind reverses
 * both steps by clearing the holder's fields and the listeners, and it may run only once per
 * binding.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

public class RestaurantListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RestaurantListAdapter.ViewHolder target;

  /**
   * The four clickable views are kept here rather than in the holder, which has no fields for
   * them, so that unbind can remove their listeners later.
   */
  private View rootView;

  private View mapView;

  private View callView;

  private View favView;

  @UiThread
  public RestaurantListAdapter$ViewHolder_ViewBinding(final RestaurantListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // quoted text names the holder member in that error. A layout change therefore surfaces at
    // once instead of as a later null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRatingImage = Utils.findRequiredViewAsType(source, R.id.ratingImage, "field 'mRatingImage'", ImageView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", TextView.class);
    target.mSeperator = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSeperator'", TextView.class);
    target.openTimes = Utils.findRequiredViewAsType(source, R.id.openingTimes, "field 'openTimes'", TextView.class);
    target.ivBookTable = Utils.findRequiredViewAsType(source, R.id.iv_book_table, "field 'ivBookTable'", ImageView.class);
    target.ivIsNew = Utils.findRequiredViewAsType(source, R.id.iv_is_new, "field 'ivIsNew'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickedRestaurantItem'");
    rootView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the row reaches
    // onClickedRestaurantItem once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRestaurantItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.map, "method 'onClickedMap'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onClickedCall'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.fav, "method 'onClickedFav'");
    favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedFav();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantListAdapter.ViewHolder target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRatingImage = null;
    target.mCategory = null;
    target.mDistance = null;
    target.mRating = null;
    target.mSeperator = null;
    target.openTimes = null;
    target.ivBookTable = null;
    target.ivIsNew = null;
    target.swipeLayout = null;

    // Removing each listener drops the anonymous listener's reference to the holder, so these
    // views no longer reach it after unbind.
    rootView.setOnClickListener(null);
    rootView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    callView.setOnClickListener(null);
    callView = null;
    favView.setOnClickListener(null);
    favView = null;
  }
}
