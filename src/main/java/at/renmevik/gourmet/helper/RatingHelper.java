/*
 * Maps a rating score to one of five fork images and loads it into an ImageView through Picasso.
 * The constants split 80 to 100 into four bands, and anything below 80 is shown as zero forks.
 */
package at.renmevik.gourmet.helper;

import android.widget.ImageView;

import at.renmevik.gourmet.R;

import com.squareup.picasso.Picasso;

public class RatingHelper {

    public static final int FORK_1_START = 80;
    public static final int FORK_1_END = 84;

    public static final int FORK_2_START = 85;
    public static final int FORK_2_END = 89;

    public static final int FORK_3_START = 90;
    public static final int FORK_3_END = 94;

    public static final int FORK_4_START = 95;
    public static final int FORK_4_END = 100;

    /**
     * Bands are checked low to high, and the first match returns. Example: 87 fails the first two
     * checks, falls in 85–89 and loads forks2_selected. A score above 100 matches no band, so
     * nothing is loaded and the view keeps whatever image it had.
     */
    public static final void setForks(int points, ImageView forkImageView) {
        if (points < FORK_1_START) {
            Picasso.get().load(R.drawable.forks0_selected).into(forkImageView);
            return;
        }

        if (points >= FORK_1_START && points <= FORK_1_END) {
            Picasso.get().load(R.drawable.forks1_selected).into(forkImageView);
            return;
        }

        if (points >= FORK_2_START && points <= FORK_2_END) {
            Picasso.get().load(R.drawable.forks2_selected).into(forkImageView);
            return;
        }

        if (points >= FORK_3_START && points <= FORK_3_END) {
            Picasso.get().load(R.drawable.forks3_selected).into(forkImageView);
            return;
        }

        if (points >= FORK_4_START && points <= FORK_4_END) {
            Picasso.get().load(R.drawable.forks4_selected).into(forkImageView);
        }
    }

}
