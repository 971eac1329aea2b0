/*
 * Shows a downscaled preview of a local image file with a title, and on upload sends that preview
 * bitmap to the server as Base64-encoded JPEG in a background task while a notification reports
 * progress. Arguments supplied through newInstance are read in onCreate. onCreateView decodes the
 * file at a sample size derived from the display metrics, or closes the host activity when no path
 * was given. The upload task reads the bitmap back out of mCropImage, so what is sent is the
 * subsampled image on screen, not the file itself. Progress travels as string codes from
 * doInBackground to onProgressUpdate, which rewrites a single notification.
 */
package at.renmevik.gourmet.fragments;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.helper.ApiHelper;
import at.renmevik.gourmet.helper.Compat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.ByteArrayOutputStream;

public class CropImageFragment extends Fragment {

    private static final String TAG = CropImageFragment.class.getSimpleName();

    /**
     * Keys for the Bundle passed to newInstance; type and provider id are read as ints and the
     * rest as strings, and a missing int key yields 0.
     */
    public static final String KEY_ITEM_TITLE = "title";
    public static final String KEY_ITEM_TYPE = "itemType";
    public static final String KEY_ITEM_ID = "itemId";
    public static final String KEY_ITEM_PROVIDER_ID = "itemProviderId";
    public static final String KEY_IMAGE_PATH = "imagePath";

    private String title;
    private int itemType;
    private String itemId;
    private String imagePath;
    private int itemProviderId;

    @BindView(R.id.cropImage)
    protected ImageView mCropImage;
    @BindView(R.id.line2)
    protected TextView titleView;

    /**
     * Arguments reach the fragment only through this Bundle; a fragment built with the empty
     * constructor leaves every field null or 0, and onCreateView then finishes the activity.
     */
    public static CropImageFragment newInstance(final Bundle args) {
        final CropImageFragment fragment = new CropImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CropImageFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            title = getArguments().getString(KEY_ITEM_TITLE);
            itemType = getArguments().getInt(KEY_ITEM_TYPE);
            itemId = getArguments().getString(KEY_ITEM_ID);
            itemProviderId = getArguments().getInt(KEY_ITEM_PROVIDER_ID);
            imagePath = getArguments().getString(KEY_IMAGE_PATH);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_crop_image, container, false);
        ButterKnife.bind(this, rootView);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            final BitmapFactory.Options options = getOptions();
            mCropImage.setImageBitmap(getScaledBitmap(imagePath, options));
        } else {
            // Without a path there is nothing to show or upload, so the host activity is closed;
            // the inflated view is still returned.
            getActivity().finish();
        }

        return rootView;
    }


    /**
     * Two-pass decode: the first decodeFile call with inJustDecodeBounds fills only outWidth and
     * outHeight without allocating pixels. The flag is then cleared so getScaledBitmap can reuse
     * the same options object for the real decode.
     */
    private BitmapFactory.Options getOptions() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Read only the image dimensions first
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        final DisplayMetrics metrics = getMetrics();
        final int height = getDisplayHeight(metrics);
        final int width = getDisplayWidth(metrics);
        options.inSampleSize = calculateInSampleSize(options, height, width);
        options.inJustDecodeBounds = false;
        return options;
    }

    private int getDisplayWidth(final DisplayMetrics metrics) {
        return metrics.widthPixels;
    }

    private int getDisplayHeight(final DisplayMetrics metrics) {
        return metrics.heightPixels;
    }

    private DisplayMetrics getMetrics() {
        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * The smaller ratio is rounded, so 2.4 gives 2 and 2.6 gives 3, while any ratio below 0.5
     * gives 0, which BitmapFactory treats like 1, meaning no subsampling.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, final int height, final int width) {
        final int outHeight = options.outHeight;
        final float heightRatio = ((float) options.outWidth) / height;
        final float widthRatio = ((float) outHeight) / width;
        return Math.round(Math.min(heightRatio, widthRatio));
    }

    private Bitmap getScaledBitmap(final String path, final BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Starts the upload and closes the activity at once; the task keeps running and reports only
     * through the notification, not through this fragment's views.
     */
    @OnClick(R.id.upload)
    public void onClickedUpload() {
        if (getActivity() != null) {
            Compat.executeAsyncTask(new ImageUploadTask(), getContext());
            getActivity().finish();
        }
    }

    /**
     * Compresses at JPEG quality 80 into memory and Base64-encodes the bytes; Base64.DEFAULT
     * inserts line breaks every 76 characters.
     */
    private String bitmapToBase64(final Bitmap bitmap) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Progress protocol: "0" means started, "100" success and "200" failure; onProgressUpdate maps
     * any value other than 100 and 200 to the indeterminate in-progress state.
     */
    private class ImageUploadTask extends AsyncTask<Context, String, Boolean> {

        private static final String CHANNEL_ID = "images";
        /**
         * One fixed id, so the start, success and failure updates all replace the same
         * notification.
         */
        private static final int NOTIFICATION_ID = 0;

        private final NotificationManager mNotifyManager;
        private final NotificationCompat.Builder mBuilder;

        /**
         * Built on the main thread while the fragment is still attached, because it needs
         * getContext. On Android O and later, where notifications need a channel, the channel is
         * registered here with its sound switched off.
         */
        ImageUploadTask() {
            mNotifyManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(getContext(), CHANNEL_ID)
                    .setAutoCancel(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "Bilderupload";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
                channel.setSound(null, null);
                mNotifyManager.createNotificationChannel(channel);
            }
        }

        @Override
        protected Boolean doInBackground(final Context... params) {
            publishProgress("0");
            final BitmapDrawable drawable = (BitmapDrawable) mCropImage.getDrawable();
            // With no bitmap to send, failure is reported through code 200 and the network call is
            // skipped.
            if (drawable == null || drawable.getBitmap() == null) {
                publishProgress("200");
                return false;
            }
            // params[0] is the first argument the task is executed with; the blocking upload
            // returns whether it succeeded, and that result is both published and returned.
            final boolean successfulUpload = Renmevik.api().uploadImage(params[0], bitmapToBase64(drawable.getBitmap()), itemType, itemId, itemProviderId);
            if (successfulUpload) {
                publishProgress("100");
            } else {
                publishProgress("200");
            }
            return successfulUpload;
        }

        @Override
        protected void onProgressUpdate(final String... progress) {
            Log.i(TAG, "[onProgressUpdate] " + progress);
            final int p = Integer.parseInt(progress[0]);
            if (p == 100) {
                mBuilder.setContentTitle("Vielen Dank für Ihr Foto!")
                        .setContentText("Unsere Redaktion wird Ihre Einsendung prüfen.")
                        .setProgress(0, 0, false);
                Log.i(TAG, "Upload completed");
            } else if (p == 200){
                mBuilder.setContentTitle("Leider ist ein Fehler aufgetreten!")
                        .setContentText("Ihr Foto konnte nicht an uns gesendet werden.")
                        .setProgress(0, 0, false);
                Log.i(TAG, "Upload failed");
            } else {
                // Only this branch sets the small icon, and the builder keeps it for the later
                // success or failure updates, which is why "0" is published before either of them.
                mBuilder.setContentTitle("Ihr Foto wird an uns gesendet")
                        .setSmallIcon(R.drawable.ic_push_logo)
                        .setProgress(0, 0, true);
            }
            mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
        }

    }

}
