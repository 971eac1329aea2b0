package at.renmevik.gourmet;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * The manifest's Application, Renmevik, started as Android starts it in a new process. Robolectric
 * differs in two points that the app relies on: Android creates the content providers of the
 * manifest before Application.onCreate (Picasso.get() needs its PicassoProvider, TrackGcmTask the
 * Facebook SDK that its provider initialises), and each test is a new process, so Renmevik's
 * static instance (kept from the first onCreate) starts empty and ButterKnife's click switch on.
 * Tests name it with
 * {@code @Config(application = ProcessStartedRenmevik.class)}.
 */
public class ProcessStartedRenmevik extends Renmevik {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            Field instance = Renmevik.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // A ButterKnife click turns all its clicks off until a message that it posts to the
            // main looper has run; Robolectric drops the messages left at a test's end, so a test
            // ending on such a click would leave every later test's taps ignored.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);

            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
