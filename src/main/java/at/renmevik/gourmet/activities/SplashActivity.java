package at.renmevik.gourmet.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.UserAuthData;
import at.renmevik.gourmet.helper.ApiHelper;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.OldUserSettingsHelper;
import at.renmevik.gourmet.helper.Settings;
import at.renmevik.gourmet.helper.SettingsHelper;
import at.renmevik.gourmet.push.NotificationConstants.NotificationInfo;
import at.renmevik.gourmet.tasks.AssertInterstitialAdTask;
import at.renmevik.gourmet.tasks.AssertUaidTask;
import at.renmevik.gourmet.tasks.ConnectBackendTask;
import at.renmevik.gourmet.tasks.ConvertOldUserTask;
import at.renmevik.gourmet.tasks.SendRegistrationIDToBackendTask;
import at.renmevik.gourmet.tasks.TrackGcmTask;

/**
 * The launcher. It runs the start chain one task after the other: the backend URL from the
 * dispatcher, the UAID, the conversion of an old login, the push registration id to the backend and
 * the app config with its interstitial ad. Then it opens the intro on the first start, the
 * interstitial when the config has an ad, or else the home screen.
 * <p>
 * A notification opens this activity with its message's data as extras (Renmevik's parser): they
 * are handed on to the next screen, which opens the pushed item, and the opened message is
 * reported to the backend.
 */
public class SplashActivity extends RenmevikActivity implements ConnectBackendTask.ConnectBackendListener,
        AssertUaidTask.AssertUaidListener, ConvertOldUserTask.ConvertOldUserListener,
        SendRegistrationIDToBackendTask.SendRegistrationIDToBackendListener,
        AssertInterstitialAdTask.AssertInterstitialAdListener {

    private static final String TAG = SplashActivity.class.getSimpleName();

    private static final int REQUEST_INTRO = 1;

    /**
     * The "action" result of the intro's login choice (IntroUserSelectionDialog).
     */
    private static final String INTRO_ACTION = "action";
    private static final String INTRO_ACTION_GC = "GC";
    private static final String INTRO_ACTION_RENMEVIK = "Renmevik";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        connectBackend();
    }

    private void connectBackend() {
        Compat.executeAsyncTask(new ConnectBackendTask(this), this);
    }

    @Override
    public void connectBackendFinished(boolean connected) {
        Log.d(TAG, "[connectBackendFinished] " + connected);
        if (!connected) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.splash_backend_unreachable)
                    .setCancelable(false)
                    .setPositiveButton(R.string.splash_retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            connectBackend();
                        }
                    })
                    .setNegativeButton(R.string.splash_quit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
            return;
        }
        // The UAID calls don't resolve the backend themselves, so they follow the connect.
        Compat.executeAsyncTask(new AssertUaidTask(this), this);
    }

    @Override
    public void assertUaidFinished(ApiHelper.UaidToken token) {
        Log.d(TAG, "[assertUaidFinished] " + token);

        // Opened from a notification (NotificationPublisher always puts its title): report the
        // opened message, now that the UAID is known.
        if (getIntent().hasExtra(NotificationInfo.TITLE)) {
            Compat.executeAsyncTask(new TrackGcmTask(getIntent()));
        }

        // The backend gets the push library's token as this device's registration id.
        Settings.storeRegistrationId(this, Renmevik.app().getPush().getToken());
        String registrationID = Settings.getRegistrationId(this);
        // An old login is converted only while no login of the current scheme is stored.
        if (NewUserSettingsHelper.isNewUser(this)) {
            convertOldUserFinished(null, registrationID);
        } else {
            Compat.executeAsyncTask(new ConvertOldUserTask(registrationID, this), this);
        }
    }

    @Override
    public void convertOldUserFinished(UserAuthData auth, String registrationID) {
        if (auth != null) {
            Log.d(TAG, "[convertOldUserFinished] " + auth.userId);
            String name = auth.user != null ? auth.user.name : null;
            if (OldUserSettingsHelper.isGourmetClubUser(this)) {
                NewUserSettingsHelper.setGcUser(this, auth.userId, auth.authToken, name);
            } else {
                NewUserSettingsHelper.setUser(this, auth.userId, auth.authToken, name);
            }
            OldUserSettingsHelper.clear(this);
        }

        // Without a push registration id there is nothing to send.
        if (!TextUtils.isEmpty(registrationID)) {
            Compat.executeAsyncTask(new SendRegistrationIDToBackendTask(registrationID, this), this);
        }
        Compat.executeAsyncTask(new AssertInterstitialAdTask(this), this);
    }

    @Override
    public void sendRegistrationIDToBackendFinished(Boolean success) {
        Log.d(TAG, "[sendRegistrationIDToBackendFinished] " + success);
    }

    @Override
    public void assertInterstitialAdFinished() {
        if (SettingsHelper.showIntro(this)) {
            startActivityForResult(new Intent(this, IntroActivity.class), REQUEST_INTRO);
        } else if (Renmevik.api().getInterstitialAd(this) != null) {
            openNext(new Intent(this, InterstitialActivity.class));
        } else {
            openNext(new Intent(this, HomeActivity.class));
        }
    }

    /**
     * The intro ends with the login choice as its result, or without one when it is closed. The
     * home screen then opens on the chosen login page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_INTRO) {
            return;
        }
        SettingsHelper.setShowIntro(this);

        Intent home = new Intent(this, HomeActivity.class);
        if (resultCode == RESULT_OK && data != null) {
            String action = data.getStringExtra(INTRO_ACTION);
            if (INTRO_ACTION_GC.equals(action)) {
                home.putExtra(BaseHomeActivity.EXTRA_DRAWER_POSITION, HomeActivity.DRAWER_GC_LOGIN);
            } else if (INTRO_ACTION_RENMEVIK.equals(action)) {
                home.putExtra(BaseHomeActivity.EXTRA_DRAWER_POSITION, HomeActivity.DRAWER_RENMEVIK_LOGIN);
            }
        }
        openNext(home);
    }

    /**
     * Hands this activity's extras (a push message's data) on to the next screen.
     */
    private void openNext(Intent next) {
        if (getIntent().getExtras() != null) {
            next.putExtras(getIntent().getExtras());
        }
        startActivity(next);
        finish();
    }
}
