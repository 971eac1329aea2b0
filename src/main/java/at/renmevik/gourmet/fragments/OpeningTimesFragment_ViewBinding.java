/*
 * Links OpeningTimesFragment's spinner and list fields to views in the inflated layout, and clears
 * them again on unbind. The constructor looks up each required view by id and type. unbind nulls
 * the fields and can run only once: a second call throws IllegalStateException.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OpeningTimesFragment_ViewBinding implements Unbinder {
  private OpeningTimesFragment target;

  public OpeningTimesFragment_ViewBinding(OpeningTimesFragment target, View source) {
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpeningTimesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.list = null;
  }
}
