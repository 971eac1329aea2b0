/*
 * Connects a parent rating row's views to its holder. Four display views and the show/hide markers
 * go into fields, and two clickable views forward taps to the holder's expand and item handlers.
 * Both clickable views are kept here so unbind can detach their listeners after nulling the
 * fields; unbind throws if called twice.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpandableRatingsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpandableRatingsListAdapter.ViewHolder target;

  /**
   * Root row view, kept only so its click listener can be removed on unbind.
   */
  private View rootClickView;

  /**
   * Same view as target.expand, kept separately so its listener can still be removed after that
   * field is nulled.
   */
  private View expandClickView;

  public ExpandableRatingsListAdapter$ViewHolder_ViewBinding(
      final ExpandableRatingsListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.ratingTitle, "field 'title'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.rating_points, "field 'points'", TextView.class);
    target.forks = Utils.findRequiredViewAsType(source, R.id.ratingForks, "field 'forks'", ImageView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    // root_expand is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.root_expand, "field 'expand' and method 'onClickedExpand'");
    target.expand = view;
    expandClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and calls doClick for the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedExpand();
      }
    });
    target.showExpand = Utils.findRequiredView(source, R.id.show, "field 'showExpand'");
    target.hideExpand = Utils.findRequiredView(source, R.id.hide, "field 'hideExpand'");
    // The root view has no field in the holder; it is looked up only to attach the item click.
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClicked'");
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExpandableRatingsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.points = null;
    target.forks = null;
    target.rating = null;
    target.expand = null;
    target.showExpand = null;
    target.hideExpand = null;

    // The listeners reference the target, so they are detached before the view references are
    // dropped.
    expandClickView.setOnClickListener(null);
    expandClickView = null;
    rootClickView.setOnClickListener(null);
    rootClickView = null;
  }
}
