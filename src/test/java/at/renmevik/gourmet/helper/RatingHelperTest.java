/*
 * Checks RatingHelper.setForks across each band of points, reading back which drawable resource
 * the ImageView ended up showing.
 */
package at.renmevik.gourmet.helper;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The forks image for a restaurant's points: none below 80, then one more fork every 5 points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class RatingHelperTest {

    @Test
    public void eachBandOfPointsShowsItsForks() {
        // Both ends of every band are listed, so a boundary moved by one point fails: 79 gives
        // none, 80 one fork, 84 still one and 85 two.
        int[][] pointsAndForks = {{0, R.drawable.forks0_selected}, {79, R.drawable.forks0_selected},
                {80, R.drawable.forks1_selected}, {84, R.drawable.forks1_selected}, {85, R.drawable.forks2_selected},
                {89, R.drawable.forks2_selected}, {90, R.drawable.forks3_selected}, {94, R.drawable.forks3_selected},
                {95, R.drawable.forks4_selected}, {100, R.drawable.forks4_selected}};
        for (int[] pair : pointsAndForks) {
            ImageView forks = new ImageView(AppDriver.app());
            RatingHelper.setForks(pair[0], forks);
            // The drawable may arrive later, so the loop waits until a BitmapDrawable is set.
            AppDriver.idleUntil("the forks for " + pair[0], () -> forks.getDrawable() instanceof BitmapDrawable);
            // Robolectric records the resource id a bitmap was decoded from, which identifies the
            // forks image.
            assertEquals("forks for " + pair[0], pair[1],
                    shadowOf(((BitmapDrawable) forks.getDrawable()).getBitmap()).getCreatedFromResId());
        }
    }
}
