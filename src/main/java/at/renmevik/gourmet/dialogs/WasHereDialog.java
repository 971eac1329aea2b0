/*
 * Offers a club user two follow-ups after a visit: opening a RateDialog for the restaurant or
 * starting a share intent. The caller must pass the restaurant and distance through setData before
 * showing it. Only onClick reads them, not onCreateDialog, so the view builds even without data.
 */
package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.IntentHelper;

public class WasHereDialog extends DialogFragment implements View.OnClickListener {

    private Restaurant mRestaurant;
    private String mDistanceString;

    public final void setData(final Restaurant restaurant, String distanceString) {
        mRestaurant = restaurant;
        mDistanceString = distanceString;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gc_was_here, null, false);
        ((TextView) v.findViewById(R.id.rate)).setOnClickListener(this);
        ((TextView) v.findViewById(R.id.share)).setOnClickListener(this);

        builder.setView(v);

        return builder.create();
    }

    @Override
    public void onClick(View v) {
        if (mRestaurant == null) {
            // Data set via setData() is not kept when the dialog is recreated.
            dismiss();
            return;
        }
        switch (v.getId()) {
            case R.id.rate:
                // The activity is passed as the context that RateDialog's task callbacks use.
                // setItem copies the title, distance, category, voting code, rating and item id
                // before show, as RateDialog reads them while it builds its view.
                RateDialog rateDialog = RateDialog.newInstance(getActivity());
                rateDialog.setItem(mRestaurant.getTitle(), mDistanceString, mRestaurant.getCategory(), mRestaurant.votingCode, mRestaurant.getRating(), mRestaurant.itemid);
                rateDialog.show(getFragmentManager(), "rating_dialog");
                break;
            case R.id.share:
                try {
                    startActivity(IntentHelper.share(mRestaurant.getTitle(), "Ich war hier vor kurzem zu Gast! #Renmevik-App", mRestaurant.getShareLink()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Both choices close this dialog after acting; by then the rating dialog has already been
        // shown.
        dismiss();
    }
}
