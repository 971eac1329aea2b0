package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.R;

/**
 * List dialog that offers camera or gallery as an image source. The choice goes to the callback
 * given in newInstance.
 */
public class SelectImageDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private final static String TAG = "SelectImageDialog";

    /**
     * These values match the order of resultStrings in onCreateDialog, so reorder both together.
     */
    private static final int POS_CAMERA = 0;
    private static final int POS_GALLERY = 1;

    /**
     * Set only through newInstance.
     */
    private SelectImageDialogCallback callback;

    public static SelectImageDialog newInstance(SelectImageDialogCallback callback) {
        SelectImageDialog dialog = new SelectImageDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final String[] resultStrings = {
                "Kamera",
                "Galerie"};

        View v = inflater.inflate(R.layout.dialog_image_selection_title, null, false);

        builder.setCustomTitle(v).setItems(resultStrings, this);

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Hide the system title divider
        int dividerId = Resources.getSystem().getIdentifier("titleDivider", "id", "android");
        // The id is looked up by name in the platform resources. The null check covers platforms
        // where no such view exists.
        View divider = getDialog().findViewById(dividerId);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores clicks that arrive after the fragment has been detached from its activity.
        if (getActivity() == null) return;

        // A dialog recreated by the system has no callback, since newInstance was not called.
        if (callback == null) {
            Log.i(TAG, "No callback for list element: " + which);
            return;
        }

        switch (which) {
            case POS_CAMERA:
                // open camera for taking a picture
                callback.onClickedCamera();
                break;
            case POS_GALLERY:
                // open gallery for selecting existing picture
                callback.onClickedGallery();
                break;
            default:
                Log.i(TAG, "No Action for list element: " + which);
                break;
        }
    }

    public interface SelectImageDialogCallback {
        /**
         * Is called when "Kamera" has been selected.
         * It should be used to start a new activity to take a picture
         */
        void onClickedCamera();

        /**
         * Is called when "Galerie" has been selected.
         * It should be used to use a picture from the existing gallery
         */
        void onClickedGallery();
    }

}
