/*
 * Connects CropImageFragment to its layout. The constructor looks up the image and title views and
 * attaches a click listener to the upload button that calls onClickedUpload; unbind reverses all
 * of it. The lookups throw if a required view is missing or has the wrong type.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CropImageFragment_ViewBinding implements Unbinder {
    private CropImageFragment target;

    /**
     * Kept so that unbind can remove the click listener from the upload button.
     */
    private View view2131296995;

    public CropImageFragment_ViewBinding(final CropImageFragment target, View source) {
        this.target = target;

        View view;
        target.mCropImage = Utils.findRequiredViewAsType(source, R.id.cropImage, "field 'mCropImage'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.line2, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upload, "method 'onClickedUpload'");
        view2131296995 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a
        // double tap starts only one upload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedUpload();
            }
        });
    }

    @Override
    public void unbind() {
        CropImageFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCropImage = null;
        target.titleView = null;

        view2131296995.setOnClickListener(null);
        view2131296995 = null;
    }
}
