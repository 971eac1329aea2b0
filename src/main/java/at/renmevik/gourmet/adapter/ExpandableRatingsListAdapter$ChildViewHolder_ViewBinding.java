/*
 * Copies the fifteen views of a child rating row into the holder's fields when it is constructed,
 * and clears those fields again on unbind. The constructor looks each view up by id inside the
 * given source view and casts it to TextView. unbind works once per instance: the target reference
 * doubles as the marker that the bindings are still in place.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.TextView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandableRatingsListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ExpandableRatingsListAdapter.ChildViewHolder target;

  public ExpandableRatingsListAdapter$ChildViewHolder_ViewBinding(
      ExpandableRatingsListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // ButterKnife's lookup throws if the id is absent from source or the view is not a TextView;
    // the quoted field name only appears in that error message.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.rating1 = Utils.findRequiredViewAsType(source, R.id.rating_1, "field 'rating1'", TextView.class);
    target.rating2 = Utils.findRequiredViewAsType(source, R.id.rating_2, "field 'rating2'", TextView.class);
    target.rating3 = Utils.findRequiredViewAsType(source, R.id.rating_3, "field 'rating3'", TextView.class);
    target.rating4 = Utils.findRequiredViewAsType(source, R.id.rating_4, "field 'rating4'", TextView.class);
    target.rating1Text = Utils.findRequiredViewAsType(source, R.id.rating_1_text, "field 'rating1Text'", TextView.class);
    target.rating2Text = Utils.findRequiredViewAsType(source, R.id.rating_2_text, "field 'rating2Text'", TextView.class);
    target.rating3Text = Utils.findRequiredViewAsType(source, R.id.rating_3_text, "field 'rating3Text'", TextView.class);
    target.rating4Text = Utils.findRequiredViewAsType(source, R.id.rating_4_text, "field 'rating4Text'", TextView.class);
    target.rating1Value = Utils.findRequiredViewAsType(source, R.id.rating_1_value, "field 'rating1Value'", TextView.class);
    target.rating2Value = Utils.findRequiredViewAsType(source, R.id.rating_2_value, "field 'rating2Value'", TextView.class);
    target.rating3Value = Utils.findRequiredViewAsType(source, R.id.rating_3_value, "field 'rating3Value'", TextView.class);
    target.rating4Value = Utils.findRequiredViewAsType(source, R.id.rating_4_value, "field 'rating4Value'", TextView.class);
    target.ratingSum = Utils.findRequiredViewAsType(source, R.id.ratingSum, "field 'ratingSum'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpandableRatingsListAdapter.ChildViewHolder target = this.target;
    // A repeated unbind fails here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views; the holder object
    // itself stays usable for a new binding.
    target.date = null;
    target.rating1 = null;
    target.rating2 = null;
    target.rating3 = null;
    target.rating4 = null;
    target.rating1Text = null;
    target.rating2Text = null;
    target.rating3Text = null;
    target.rating4Text = null;
    target.rating1Value = null;
    target.rating2Value = null;
    target.rating3Value = null;
    target.rating4Value = null;
    target.ratingSum = null;
    target.comment = null;
  }
}
