/*
 * Shows a full-screen ad image for a fixed time and then opens HomeActivity. onCreate asks the API
 * for the interstitial ad and leaves at once if there is none. Otherwise
 * InterstitialCountdownTimer advances the progress bar on each tick and calls finishInterstitial
 * when time runs out. Tapping the image opens the ad link and leaves early. Every exit goes
 * through finishInterstitial, which forwards the launching intent's extras to HomeActivity.
 */
package at.renmevik.gourmet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.helper.IntentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

public class InterstitialActivity extends RenmevikActivity {

    private final static String TAG = "InterstitialActivity";

    /**
     * With these values the bar's maximum is 3000 / 250 = 12 steps. onTick and onFinish each add
     * one step.
     */
    private static int INTERSTITIAL_TIME_OUT = 3000; //milliseconds.
    private static int INTERSTITIAL_PROGRESS_TICK = 250; //milliseconds.

    @BindView(R.id.interstitial)
    protected ImageView mImage;

    @BindView(R.id.interstitialProgress)
    protected ProgressBar mProgressBar;

    private CountDownTimer mCountDownTimer;

    private Ad mInterstitialAd;
    private int mProgress = 0;
    /**
     * Set while stopped, so that a late onFinish does not navigate away from an activity that is
     * no longer visible.
     */
    boolean mCanceled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        ButterKnife.bind(this);

        mInterstitialAd = Renmevik.api().getInterstitialAd(this);

        if (mInterstitialAd != null) {
            Picasso.get().load(mInterstitialAd.imageurl).fit().into(mImage);
            mProgressBar.setMax(INTERSTITIAL_TIME_OUT / INTERSTITIAL_PROGRESS_TICK);

            mCountDownTimer = new InterstitialCountdownTimer();
        } else {
            // Calling finish() inside onCreate makes Android skip onStart and onStop. That matters
            // because mCountDownTimer stays null on this path.
            finishInterstitial();
        }
    }


    @OnClick(R.id.interstitial)
    public void onClickedImage() {
        startActivity(IntentHelper.openLinkInBrowser(mInterstitialAd.link));
        finishInterstitial();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // start() begins the full countdown again, so returning from the background restarts the
        // timeout. mProgress is reset to match.
        mProgress = 0;
        mProgressBar.setProgress(mProgress);
        mCountDownTimer.start();
        mCanceled = false;
    }

    @Override
    protected void onStop() {
        // The flag is set before cancelling, so onFinish ignores a timer that completes around the
        // same moment.
        mCanceled = true;
        mCountDownTimer.cancel();
        super.onStop();
    }

    private final class InterstitialCountdownTimer extends CountDownTimer {

        private InterstitialCountdownTimer() {
            super(INTERSTITIAL_TIME_OUT, INTERSTITIAL_PROGRESS_TICK);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mProgress ++;
            mProgressBar.setProgress(mProgress);
        }

        @Override
        public void onFinish() {
            if (mCanceled) {
                return;
            }
            mProgress ++;
            mProgressBar.setProgress(mProgress);
            finishInterstitial();
        }
    }

    private void addDeepLinkExtras(Intent start) {
        if (getIntent().getExtras() != null) {
            start.putExtras(getIntent().getExtras());
        }
    }
    private void finishInterstitial() {
        Intent home = new Intent(this, HomeActivity.class);
        addDeepLinkExtras(home);
        startActivity(home);
        // Fades between the two screens instead of using the default transition. finish() then
        // removes the interstitial, so Back does not return to it.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
