/*
 * Builds and shows a note dialog for one restaurant as soon as it is constructed, filling in
 * title, distance, category, rating and the saved note text. Save runs AddNoteTask with the typed
 * text. The task's start and finish callbacks feed onNoteChanged, an empty hook that subclasses
 * can override to react to the pending, saved or rolled-back note.
 */
package at.renmevik.gourmet.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.FormatHelper;
import at.renmevik.gourmet.helper.RatingHelper;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.AddNoteTask;

public class AddNoteDialog implements DialogInterface.OnClickListener, AddNoteTask.AddNoteListener {

	private final Restaurant mRestaurant;

	private TextView mTitle;
	private TextView mDistance;
	private TextView mCategory;
	private TextView mRating;
	private EditText mNote;
	private final Context mContext;
	private final Activity mActivity;
	private ImageView mRatingForks;

	public AddNoteDialog(Activity context, Restaurant item) {
		mContext = context;
		mActivity = context;
		mRestaurant = item;

		View v = LayoutInflater.from(context).inflate(R.layout.dialog_add_note, null, false);

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setView(v);

		mTitle = (TextView) v.findViewById(R.id.title);
		mDistance = (TextView) v.findViewById(R.id.distance);
		mCategory = (TextView) v.findViewById(R.id.category);
		mRating = (TextView) v.findViewById(R.id.rating);
		mNote = (EditText) v.findViewById(R.id.note);
		// Without a saved note, the field starts empty.
		if(mRestaurant.note != null)
			mNote.setText(mRestaurant.note.text);

		mRatingForks = (ImageView) v.findViewById(R.id.ratingImage);

		// A rating of 0 shows a dash instead of a number.
		if(mRestaurant.getRating() != 0) {
			mRating.setText(String.valueOf(mRestaurant.getRating()));
		}
		else {
			mRating.setText("-");
		}

		mTitle.setText(mRestaurant.getTitle());
		mDistance.setText(context.getString(R.string.distance_placeholder,
				FormatHelper.formatDist(mRestaurant.getDistanceInMeter())));
		mCategory.setText(mRestaurant.getCategory());
		RatingHelper.setForks(mRestaurant.getRating(), mRatingForks);

		builder.setPositiveButton("Speichern", this);
		builder.setNegativeButton("Abbrechen", this);
		builder.show();

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// Cancel needs no branch, because the AlertDialog closes itself on either button.
			new AddNoteTask(mRestaurant, mNote.getText().toString(), this).execute(mContext);
		}

	}

	protected void onNoteChanged(boolean saved, String newNote) {

	}

	@Override
	public void addNoteStarted() {
		// Reports the typed text as not yet saved while the task runs.
		onNoteChanged(false, mNote.getText().toString());
	}

	@Override
	public void addNoteFinished(boolean success) {
		if(success) {
			onNoteChanged(success, mNote.getText().toString());
			// Only a successful save is tracked, together with the restaurant id.
			TrackingHelper.trackEvent(mActivity, "Restaurantdetail", "Add memo", mRestaurant.itemid);
		} else {
			Toast.makeText(mContext, "Ihre Notiz konnte nicht gespeichert werden", Toast.LENGTH_SHORT).show();
			// On failure, the hook gets back the restaurant's stored note, or an empty string when
			// it has none.
			onNoteChanged(success, mRestaurant.note == null ? "" : mRestaurant.note.text);
		}
	}
}
