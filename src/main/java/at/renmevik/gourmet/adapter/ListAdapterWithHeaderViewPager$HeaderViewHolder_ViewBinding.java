/*
 * Connects a header view holder to its layout: the constructor finds the pager and the circle
 * indicator in the source view and stores them in the holder's fields, and unbind clears those
 * fields again.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

public final class ListAdapterWithHeaderViewPager$HeaderViewHolder_ViewBinding implements Unbinder {
  private ListAdapterWithHeaderViewPager.HeaderViewHolder target;

  public ListAdapterWithHeaderViewPager$HeaderViewHolder_ViewBinding(
      ListAdapterWithHeaderViewPager.HeaderViewHolder target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager1, "field 'mPager'", ViewPager.class);
    target.mIndicators = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'mIndicators'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    ListAdapterWithHeaderViewPager.HeaderViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null before it cleared
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mIndicators = null;
  }
}
