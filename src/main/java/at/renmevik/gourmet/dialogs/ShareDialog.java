/*
 * Offers three ways to share a visit to one restaurant, set through setData before showing:
 * checking in and sharing, adding a calendar event, or reporting a past visit. Item positions 0 to
 * 2 in onClick follow the order of the labels in onCreateDialog. A past visit leads club users to
 * WasHereDialog with the same restaurant and distance, and sends others straight to a share
 * intent. The check-in runs in a background AsyncTask against the app API while the share intent
 * starts at once.
 */
package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CalendarContract;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.IntentHelper;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;

import java.util.Date;
import java.util.GregorianCalendar;

public final class ShareDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private Restaurant mRestaurant;
    private String mDistance;

    public final void setData(final Restaurant restaurant, final String distance) {
        mRestaurant = restaurant;
        mDistance = distance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mRestaurant == null) {
            // Data set via setData() is not kept when the dialog is recreated.
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setItems(new String[]{
                "Ich bin hier",
                "Ich gehe dort hin",
                "Ich war dort"
        }, this);

        builder.setTitle(mRestaurant.getTitle());

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (getActivity() == null) {
            return;
        }

        switch (which) {
            case 0:
                checkin(getActivity());
                // The share intent is started right after the check-in task is queued, without
                // waiting for its result.
                share(getActivity(), "Ich bin gerade hier! #Renmevik-App");
                break;
            case 1:
                invite(getActivity());
                break;
            case 2:
                if (NewUserSettingsHelper.isGourmetClubUser(getActivity())) {
                    WasHereDialog wasHereDialog = new WasHereDialog();
                    wasHereDialog.setData(mRestaurant, mDistance);
                    wasHereDialog.show(getFragmentManager(), "was_here_dialog");
                } else{
                    share(getActivity(), "Ich war hier vor kurzem zu Gast! #Renmevik-App");
                }
                break;
        }
    }

    private void share(Context context, String title) {
        try {
            // The exception is caught so a failed start, such as no app handling the share intent,
            // only prints a stack trace.
            startActivity(IntentHelper.share(mRestaurant.getTitle(), title, mRestaurant.getShareLink()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkin(Context context) {
        new CheckInTask(mRestaurant).execute(context);
    }


    private final void invite(Context context) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(new Date());
        // The event starts two calendar months after the current time and ends 10 minutes later:
        // 10*60*1000 adds 600000 ms to the start.
        cal.add(GregorianCalendar.MONTH, 2);

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, mRestaurant.getTitle())
                .putExtra(CalendarContract.Events.ALL_DAY, false)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTime().getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal.getTime().getTime() + 10*60*1000);
        startActivity(intent);
    }

    /**
     * Static so it holds no reference to the dialog; it takes the context as the execute argument
     * and passes params[0] and the restaurant's item id to the check-in call.
     */
    private static class CheckInTask extends AsyncTask<Context, Void, Boolean> {
        private Restaurant mRestaurant;

        CheckInTask(Restaurant restaurant) {
            mRestaurant = restaurant;
        }

        @Override
        protected Boolean doInBackground(Context... params) {
            return Renmevik.api().checkIn(params[0], mRestaurant.itemid);
        }
    }
}
