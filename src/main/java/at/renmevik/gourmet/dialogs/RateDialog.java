/*
 * Lets a user rate or comment on one restaurant and sends the input to the backend through
 * asynchronous tasks that report back to this fragment. The caller creates it with newInstance,
 * passes the restaurant through setItem and then shows it; onCreateDialog builds one of two forms
 * depending on whether the user is a gourmet club user. Club users get four seek bars whose
 * progress is mirrored into text views and int fields, and the positive button sends a
 * SaveRatingsTask. Other users see only the comment field and send a SaveCommentTask. The task
 * callbacks report the outcome through the stored context.
 */
package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.RatingHelper;
import at.renmevik.gourmet.tasks.SaveCommentTask;
import at.renmevik.gourmet.tasks.SaveRatingsTask;

public class RateDialog extends DialogFragment implements DialogInterface.OnClickListener, SeekBar.OnSeekBarChangeListener, SaveRatingsTask.SaveRatingsListener, SaveCommentTask.SaveCommentListener {

    // for gourmet club users
    private SeekBar mSeekBarEating, mseekBarService, mSeekBarWine, mSeekBarAmbiente;
    /**
     * Point labels and the publish switch are only looked up for club users; for other users they
     * stay null, so setValuesForBackend and onProgressChanged must not run on that path.
     */
    private TextView mCurrentEating, mCurrentService, mCurrentWine, mCurrentAmbiente, mCurrentSum;
    private CompoundButton mPublished;

    // for all users
    private String mTitle, mDistance, mCategory;

    /**
     * mRating is the restaurant's current rating from setItem; the mVal fields hold the values
     * sent to the backend and shown in the confirmation.
     */
    private int mRating, mValEating, mValService, mValWine, mValAmbiente;
    private boolean mValPublished;
    private String mValComment;

    private String mRestaurantVotingCode = null;
    /**
     * Held from newInstance rather than taken from getActivity, so the task callbacks can still
     * show toasts and dialogs. It is not restored when the system recreates the fragment, and the
     * callbacks then return early on null.
     */
    private Context mContext;
    private String mItemId;
    private EditText mComment;

    public static RateDialog newInstance(Context context) {
        RateDialog rateDialog = new RateDialog();
        rateDialog.mContext = context;
        return rateDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setNegativeButton("Abbrechen", this);

        // The user type is checked here, again for the layout and once more on click, so the
        // label, the visible rows and the task that runs all follow the same setting.
        if (NewUserSettingsHelper.isGourmetClubUser(getActivity())) {
            builder.setPositiveButton("Bewertung abschicken", this);
        } else {
            builder.setPositiveButton("Kommentieren", this);
        }

        View v = inflater.inflate(R.layout.dialog_rate, null, false);

        // Comment
        mComment = (EditText) v.findViewById(R.id.comment);

        if (NewUserSettingsHelper.isGourmetClubUser(getActivity())) {

            // Publish option
            mPublished = (CompoundButton) v.findViewById(R.id.published);

            mCurrentEating = (TextView) v.findViewById(R.id.currentEating);
            mCurrentService = (TextView) v.findViewById(R.id.currentService);
            mCurrentWine = (TextView) v.findViewById(R.id.currentWine);
            mCurrentAmbiente = (TextView) v.findViewById(R.id.currentAmbiente);
            mCurrentSum = (TextView) v.findViewById(R.id.currentSum);

            // Runs before the seek bars are wired, so the fields start from the numbers the layout
            // puts into the label views; each label must hold an integer text or parseInt throws.
            setValuesForBackend();

            mSeekBarEating = (SeekBar) v.findViewById(R.id.seekBarEating);
            mseekBarService = (SeekBar) v.findViewById(R.id.seekBarService);
            mSeekBarWine = (SeekBar) v.findViewById(R.id.seekBarWine);
            mSeekBarAmbiente = (SeekBar) v.findViewById(R.id.seekBarAmbiente);

            mSeekBarEating.setOnSeekBarChangeListener(this);
            mseekBarService.setOnSeekBarChangeListener(this);
            mSeekBarWine.setOnSeekBarChangeListener(this);
            mSeekBarAmbiente.setOnSeekBarChangeListener(this);
        } else {
            v.findViewById(R.id.eatingRoot).setVisibility(View.GONE);
            v.findViewById(R.id.serviceRoot).setVisibility(View.GONE);
            v.findViewById(R.id.wineRoot).setVisibility(View.GONE);
            v.findViewById(R.id.ambienteRoot).setVisibility(View.GONE);
            v.findViewById(R.id.published).setVisibility(View.GONE);
            v.findViewById(R.id.sumRoot).setVisibility(View.GONE);
        }

        TextView info_title = (TextView) v.findViewById(R.id.title);
        TextView info_distance = (TextView) v.findViewById(R.id.distance);
        TextView info_category = (TextView) v.findViewById(R.id.category);
        TextView info_rating = (TextView) v.findViewById(R.id.rating);
        ImageView info_rating_img = (ImageView) v.findViewById(R.id.ratingImage);

        info_title.setText(mTitle);
        info_distance.setText(mDistance);
        info_category.setText(mCategory);
        // A rating of 0 shows a dash in the text view, while the fork image below is still set
        // with 0.
        if (mRating == 0) {
            info_rating.setText("-");
        } else {
            info_rating.setText(String.valueOf(mRating));
        }

        // Display RATING values
        RatingHelper.setForks(mRating, info_rating_img);

        builder.setView(v);
        return builder.create();
    }



    /**
     * Must be called before the dialog is shown, as onCreateDialog and the save paths read these
     * fields; votingCode is only used by the club rating task and itemId by both tasks.
     */
    public void setItem(String title, String distance, String category, String votingCode, int rating, String itemId) {
        this.mTitle = title;
        this.mDistance = distance;
        this.mCategory = category;
        this.mRestaurantVotingCode = votingCode;
        this.mRating = rating;
        this.mItemId = itemId;
    }

    /**
     * Copies the current label texts, publish switch and comment into the fields sent by
     * SaveRatingsTask; the labels carry the seek bar values because onProgressChanged writes each
     * progress into its label.
     */
    private void setValuesForBackend() {
        mValEating = Integer.parseInt(mCurrentEating.getText().toString());
        mValService = Integer.parseInt(mCurrentService.getText().toString());
        mValWine = Integer.parseInt(mCurrentWine.getText().toString());
        mValAmbiente = Integer.parseInt(mCurrentAmbiente.getText().toString());
        mValPublished = mPublished.isChecked();
        mValComment = mComment.getText().toString();
    }

    @Override
    public void onSaveRatingsFinished(boolean ok) {
        if(mContext==null) return;
        if (!ok) {
            Toast.makeText(mContext, "Bewertung konnte nicht gesendet werden!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The sum comes from the mVal fields, e.g. eating 3, service 4, wine 2 and ambiente 5 give
        // 14 points in the message.
        int sum = mValAmbiente + mValService + mValWine + mValEating;

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setMessage("Sie haben " + sum + " Punkte für das Restaurant '" + mTitle + "' vergeben - Ihre Bewertung wurde gespeichert. Vielen Dank!");
        builder.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch (seekBar.getId()) {
            case R.id.seekBarEating:
                mCurrentEating.setText(String.valueOf(progress));
                mValEating = progress;
                break;
            case R.id.seekBarService:
                mCurrentService.setText(String.valueOf(progress));
                mValService = progress;
                break;
            case R.id.seekBarWine:
                mCurrentWine.setText(String.valueOf(progress));
                mValWine = progress;
                break;
            case R.id.seekBarAmbiente:
                mCurrentAmbiente.setText(String.valueOf(progress));
                mValAmbiente = progress;
                break;
        }

        // The total is recomputed from all four bars on every change rather than adjusted by the
        // difference, e.g. progresses 3, 4, 2 and 5 show 14.
        mCurrentSum.setText(String.valueOf(mSeekBarEating.getProgress() + mseekBarService.getProgress() + mSeekBarWine.getProgress() + mSeekBarAmbiente.getProgress()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // An AlertDialog button closes the dialog after this handler returns, so the outcome
            // arrives later in the callbacks below through mContext.
            case AlertDialog.BUTTON_POSITIVE: // Ok
                // send to backend

                // For all User
                if(!NewUserSettingsHelper.isGourmetClubUser(getActivity())){
                    // Non-club users send only the comment text for the item.
                    mValComment = mComment.getText().toString();
                    Compat.executeAsyncTask(new SaveCommentTask(mValComment, mItemId, this),mContext);

                }else {
                 // For GC-User
                    setValuesForBackend();
                    // setValuesForBackend re-reads the labels, switch and comment just before
                    // sending, so the task gets the final values; emotion score and the two
                    // category arguments are passed as null.
                    Compat.executeAsyncTask(new SaveRatingsTask(mRestaurantVotingCode, //votingCode
                                    mValEating, //eatingVALUE
                                    mValService, // serviceVALUE
                                    mValWine, // wineVALUE
                                    null, //emotionSCORE,
                                    null, // category,
                                    null, // category_Id,
                                    mValAmbiente, // ambienteVALUE,
                                    mValComment, // commentTEXT
                                    mValPublished, // publishONREST,
                                    mItemId, // itemID,
                                    this)
                            , mContext);
                }
                break;
            case AlertDialog.BUTTON_NEGATIVE: // Cancel
                // Cancel dismisses explicitly; nothing is sent and no callback runs.
                dismiss();
                break;
        }
    }

    @Override
    public void saveCommentFinished(boolean ok) {
        // Same early return as for ratings when no context was stored through newInstance.
        if(mContext==null) return;
        if (ok) {
            Toast.makeText(mContext, "Kommentar erfolgreich gespeichert", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "Kommentar konnte nicht gespeichert werden", Toast.LENGTH_SHORT).show();
        }
    }
}
