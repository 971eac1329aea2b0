/*
 * Connects InterstitialActivity's image and progress bar to its fields and the image click to
 * onClickedImage, and unbind undoes all of it. The one-argument constructor looks the views up
 * under the window's decor view. Each lookup fails with the given description if its id is missing
 * from the view tree.
 */
package at.renmevik.gourmet.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InterstitialActivity_ViewBinding implements Unbinder {
  private InterstitialActivity target;

  private View interstitialView;

  public InterstitialActivity_ViewBinding(InterstitialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterstitialActivity_ViewBinding(final InterstitialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.interstitial, "field 'mImage' and method 'onClickedImage'");
    target.mImage = Utils.castView(view, R.id.interstitial, "field 'mImage'", ImageView.class);
    interstitialView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one tap opens the link once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedImage();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.interstitialProgress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InterstitialActivity target = this.target;
    // A second unbind throws, because the first one clears target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mProgressBar = null;

    interstitialView.setOnClickListener(null);
    interstitialView = null;
  }
}
