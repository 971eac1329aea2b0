/*
 * Shows one image of a gallery as a page of a pager and reports taps on it to the host activity.
 * setData must be called before the view is created: it stores the list in a static field shared
 * by every instance and the index in this instance. Only the index is saved and restored across
 * recreation. When the list is absent, the page stays blank and gets no click handler.
 */
package at.renmevik.gourmet.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import at.renmevik.gourmet.R;

import com.zalledor.renmevik.data.ImageGallery;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageGalleryViewPagerFragment extends Fragment {

    private static final String TAG = ImageGalleryViewPagerFragment.class.getSimpleName();
    private static final String KEY_POSITION = "position";

    /**
     * Static, so every page reads the list from the most recent setData call.
     */
    private static List<ImageGallery> mGallery;
    private ImageView mImage;
    private int mPosition;

    public interface PagerItemHasBeenClicked {
        boolean clickOn(int position);
    }

    public ImageGalleryViewPagerFragment() {
    }

    public void setData(List<ImageGallery> gallery, int position) {
        mGallery = gallery;
        mPosition = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.viewpager_image_gallery, container, false);

        if (savedInstanceState != null) {
            // The index from setData stays as the default if the bundle lacks the key.
            mPosition = savedInstanceState.getInt(KEY_POSITION, mPosition);
        }
        if (mGallery == null) {
            return rootView;
        }

        // mPosition must be a valid index into the list, or get throws.
        final ImageGallery imageGallery = mGallery.get(mPosition);

        mImage = (ImageView) rootView.findViewById(R.id.image);

        // A null or empty image URL skips loading and leaves the image view as inflated.
        if (!TextUtils.isEmpty(imageGallery.getImageURL())) {
            Picasso.get().load(imageGallery.getImageURL()).into(mImage);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A host that does not implement the interface lands in the catch, which only
                    // logs; the boolean from clickOn is not used.
                    PagerItemHasBeenClicked fun = (PagerItemHasBeenClicked) getActivity();
                    fun.clickOn(mPosition);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    Log.i(TAG, "wrong Activity");
                }
            }
        });

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_POSITION, mPosition);
    }
}
