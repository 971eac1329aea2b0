/*
 * Sets up app-wide services once in onCreate and exposes them through static accessors that read a
 * single static instance. The services are the API and location helpers, a dispatcher, the Picasso
 * loader, an Algolia search index, push registration and a navigator. Push registration gets two
 * configuration providers: one supplies user ID and language, the other the webservice URL,
 * numeric platform and client IDs, and app version. A parser turns each incoming cloud message
 * into a notification that opens the splash screen. The static accessors depend on onCreate having
 * run: before that, app() and get() return null and the others throw on it.
 */
package at.renmevik.gourmet;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import at.renmevik.gourmet.activities.SplashActivity;
import at.renmevik.gourmet.helper.ApiHelper;
import at.renmevik.gourmet.helper.BaseDispatchHelper;
import at.renmevik.gourmet.helper.DispatchHelper;
import at.renmevik.gourmet.helper.LocationHelper;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.navigation.Navigator;
import at.renmevik.gourmet.navigation.UiNavigator;
import at.renmevik.gourmet.push.Notifications;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.melvitra.push.MelvitraCloudMessageParser;
import com.melvitra.push.Push;
import com.melvitra.push.PushFactory;
import com.squareup.picasso.Picasso;

import java.util.Locale;
import java.util.Map;

public class Renmevik extends MultiDexApplication implements Push.PushRegistrationObserver {

  private final static String TAG = Renmevik.class.getSimpleName();

  private ApiHelper api;
  private LocationHelper location;
  private BaseDispatchHelper dispatcher;
  private Picasso picasso;
  private Index algoliaIndex;
  /**
   * Holds the first application object whose onCreate ran. Every static accessor reads its
   * services through this field.
   */
  private static Renmevik instance;
  private UiNavigator navigator;

  private FirebaseAnalytics mFirebaseAnalyticsTracking;
  private Push push;

  public static Renmevik app() {
    return instance;
  }

  public static final ApiHelper api() {
    return app().api;
  }

  public static final LocationHelper location() {
    return app().location;
  }

  public static final BaseDispatchHelper dispatcher() {
    return app().dispatcher;
  }

  public static Index algoliaIndex() {
    return app().algoliaIndex;
  }

  @Override public void onCreate() {
    Log.i(TAG, "[onCreate]");
    super.onCreate();

    // Only the first instance is kept. A later call would still rebuild its own fields but would
    // leave the static reference pointing at the earlier object.
    if (instance == null) {
      instance = this;
    }
    api = new ApiHelper();
    location = new LocationHelper();
    picasso = Picasso.get();

    dispatcher = new DispatchHelper();
    // The hosts resource is split on commas, so a value such as "a,b" yields two hosts for the
    // client. App ID, key and index name all come from string resources.
    algoliaIndex =
        new Client(getString(R.string.algolia_app_id), getString(R.string.algolia_api_key), getString(R.string.algolia_hosts).split(","))
            .getIndex(getString(R.string.algolia_index_name));

    // The push provider fields are initialised when the object is constructed, so they already
    // exist when setupPush runs here.
    setupPush();
    initializeUiNavigator();
  }

  private void initializeUiNavigator() {
    navigator = new Navigator();
  }

  public UiNavigator navigator() {
    return navigator;
  }

  public static Picasso picasso() {
    return instance.picasso;
  }

  public static Renmevik get() {
    return instance;
  }

  private void setupPush() {

    // Registers this application as the state observer and starts registration right away. The
    // Push object is read from PushFactory.get() only afterwards, so that call must follow with().
    PushFactory.with(this, pushOnDemandConfiguration, pushWebserviceConfiguration, this,
        new RenmevikMelvitraCloudMessageParser(this)).registration().register();

    push = PushFactory.get();
  }

  private Push.OnDemandRegistrationConfigProvider pushOnDemandConfiguration =
      new Push.OnDemandRegistrationConfigProvider() {
        @Override public Push.RegistrationConfiguration registrationConfiguration() {
          return new Push.RegistrationConfiguration() {
            // The user ID is fetched from settings on each call, so a changed ID is used on the
            // next registration.
            @Override public String userIdentification() {
              return NewUserSettingsHelper.getUserID(Renmevik.this);
            }

            @Override public String userLanguage() {
              return Locale.getDefault().getLanguage();
            }

            // No location is sent: latitude and longitude are always null.
            @Override public Double latitude() {
              return null;
            }

            @Override public Double longitude() {
              return null;
            }
          };
        }
      };

  private Push.PushWebserviceConfiguration pushWebserviceConfiguration =
      new Push.PushWebserviceConfiguration() {

        @Override public String baseUrl() {
          return getString(R.string.push_webservice_url);
        }

        @Override public Integer platformId() {
          // parseInt throws NumberFormatException if the resource is not a plain decimal integer.
          // The same holds for the client ID.
          return Integer.parseInt(getString(R.string.push_platform_id));
        }

        @Override public Integer clientId() {
          return Integer.parseInt(getString(R.string.push_client_id));
        }

        @Override public String appVersion() {
          try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
          } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version is reported as "none".
            return "none";
          }
        }
      };

  // Push.PushRegistrationObserver
  @Override public void onStateChanged(String registrationState) {

  }

  /**
   * Fetches the Firebase instance on every call and stores it in the field; the method is
   * synchronized.
   */
  public synchronized FirebaseAnalytics getFirebaseAnalytics() {

    mFirebaseAnalyticsTracking = FirebaseAnalytics.getInstance(this);

    return mFirebaseAnalyticsTracking;
  }

  public Push getPush() {
    return push;
  }

  private static class RenmevikMelvitraCloudMessageParser
      extends MelvitraCloudMessageParser<RemoteMessage> {

    private final Context context;

    RenmevikMelvitraCloudMessageParser(final Context context) {
      this.context = context;
    }

    @Override
    public void onCloudMessage(String title, String body, RemoteMessage cloudMessage) {
      Notifications.Publisher notificationPublisher =
          Notifications.publisher(context, "Life Radio", "life-radio-channel-id",
              R.drawable.ic_push_logo);
      // On API 24 and above the default importance constant is used; on older versions 0 is
      // passed.
      int notificationImportance =
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? NotificationManager.IMPORTANCE_DEFAULT : 0;
      Intent destinationIntent = new Intent(context, SplashActivity.class);
      Bundle additionalDestinationPayload = new Bundle();
      // Each data entry is copied as a string extra into the Bundle. The raw data map is also
      // passed to publish alongside it.
      for (Map.Entry<String, String> data : cloudMessage.getData().entrySet()) {
        additionalDestinationPayload.putString(data.getKey(), data.getValue());
      }
      notificationPublisher.publish(title, body, destinationIntent, notificationImportance,
          additionalDestinationPayload, cloudMessage.getData());
    }
  }
}
