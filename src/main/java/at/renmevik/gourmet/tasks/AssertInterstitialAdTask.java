/*
 * Loads the app configuration off the UI thread and, when it names an interstitial image URL,
 * downloads that image through Picasso. The listener is then told the step is done, but it does
 * not receive the bitmap.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.AppConfig;

import com.squareup.picasso.Picasso;

import java.io.IOException;

public class AssertInterstitialAdTask extends AsyncTask<Context, Void, Bitmap> {

    private AssertInterstitialAdListener assertInterstitialAdListener;

    public AssertInterstitialAdTask(AssertInterstitialAdListener listener) {
        this.assertInterstitialAdListener = listener;
    }

    @Override
    protected Bitmap doInBackground(Context... contexts) {
        try {
            AppConfig config = Renmevik.api().getAppConfig(contexts[0]);

            // Each link of config.interstitial.imageurl is checked, so a missing config,
            // interstitial block or URL returns null instead of throwing.
            if (config != null && config.interstitial != null && config.interstitial.imageurl != null) {
                // Picasso's get() loads synchronously and must run off the main thread, as it does
                // here. An IOException from it or from getAppConfig yields null.
                return Picasso.get()
                        .load(config.interstitial.imageurl)
                        .get();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        assertInterstitialAdListener.assertInterstitialAdFinished();
    }

    public interface AssertInterstitialAdListener {
        void assertInterstitialAdFinished();
    }
}
