package at.renmevik.gourmet.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.ImageGalleryViewPagerFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalledor.renmevik.data.ImageGallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the photos of the "urls" extra one per page, starting at the index of the
 * "selecded_image_id" extra (first photo without it).
 */
public class PhotoViewActivity extends RenmevikActivity {

    public static final String EXTRA_URLS = "urls";
    /**
     * Spelled as the callers write it.
     */
    public static final String EXTRA_SELECTED_IMAGE_ID = "selecded_image_id";

    private final List<ImageGallery> mGallery = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_photo_view);

        String[] urls = getIntent().getStringArrayExtra(EXTRA_URLS);
        if (urls == null || urls.length == 0) {
            finish();
            return;
        }
        // The gallery entries are built the way the API's JSON fills them ("imageurl").
        Gson gson = new Gson();
        for (String url : urls) {
            JsonObject entry = new JsonObject();
            entry.addProperty("imageurl", url);
            mGallery.add(gson.fromJson(entry, ImageGallery.class));
        }

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager()));
        int selected = getIntent().getIntExtra(EXTRA_SELECTED_IMAGE_ID, 0);
        if (savedInstanceState == null && selected > 0 && selected < urls.length) {
            pager.setCurrentItem(selected, false);
        }
    }

    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        PhotoPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            ImageGalleryViewPagerFragment fragment = new ImageGalleryViewPagerFragment();
            fragment.setData(mGallery, position);
            return fragment;
        }

        @Override
        public int getCount() {
            return mGallery.size();
        }
    }
}
