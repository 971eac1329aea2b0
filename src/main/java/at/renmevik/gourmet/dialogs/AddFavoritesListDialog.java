/*
 * Asks for the name of a new favourites list and, on OK with non-empty text, runs
 * AddNewFavListTask; the task's start and finish callbacks show and hide a progress dialog. When
 * the dialog was created with openList true, both a finished add and a cancel go on to run
 * FavoriteListDialogTask. That task's result opens a FavoritesDialog for the same restaurant.
 * Context and fragment manager are captured in onClick, before dismiss(), and the list-loading
 * callbacks use those captured values.
 */
package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.fragments.FavoritesListsFragment;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.tasks.AddNewFavListTask;
import at.renmevik.gourmet.tasks.FavoriteListDialogTask;

import java.util.ArrayList;
import java.util.List;

public class AddFavoritesListDialog extends DialogFragment implements TextView.OnEditorActionListener, DialogInterface.OnClickListener, AddNewFavListTask.AddFavListListener, FavoriteListDialogTask.FavListDialogListener {

	private TextView mText;
	private boolean mOpenList;
	ProgressDialog progressDialog;
	private FavoritesListsFragment.AddFavsListCallback callback;
	private Restaurant mItem;
	private FragmentManager mFragmentManager;
	private Context mContext;

	public AddFavoritesListDialog() {
	}

	/**
	 * Values are stored in plain fields, not in the fragment's arguments. A fragment rebuilt
	 * through the empty constructor therefore has openList false and a null item and callback.
	 */
	public static AddFavoritesListDialog newInstance(boolean openList, Restaurant item, FavoritesListsFragment.AddFavsListCallback callback) {
		AddFavoritesListDialog dialog = new AddFavoritesListDialog();
		dialog.mOpenList = openList;
		dialog.mItem = item;
		dialog.callback = callback;
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View v = inflater.inflate(R.layout.dialog_add_favorites_list, null, false);
		mText = (TextView) v.findViewById(R.id.title);
		builder.setPositiveButton("OK", this)
				.setNegativeButton("Abbrechen", this);
		builder.setView(v);
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Clicks that arrive after the fragment has left its activity are ignored.
		if(getActivity() == null)
			return;

		mFragmentManager = getFragmentManager();
		mContext = getActivity();
		switch (which) {
			case DialogInterface.BUTTON_NEGATIVE:
				dismiss();
				// Cancel leads back to the favourites lists only when openList was set.
				if(mOpenList) {
					Compat.executeAsyncTask(new FavoriteListDialogTask(this), getContext());
				}
				break;
			case DialogInterface.BUTTON_POSITIVE:
				String newName = mText.getText().toString();
				// Any non-empty text counts, including spaces. An empty name shows a toast and
				// reopens a fresh copy of this dialog with the same callback.
				if(newName.length() > 0) {
					Compat.executeAsyncTask(new AddNewFavListTask(newName, this), getContext());
					dismiss();
				} else {
					Toast.makeText(getActivity(), getResources().getString(R.string.warning_no_input), Toast.LENGTH_SHORT).show();
					newInstance(mOpenList, mItem, callback).show(getFragmentManager(), "add_fav_list_dialog");
					dismiss();
				}
				break;
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning false leaves editor actions to the default handling.
		return false;
	}


	/**
	 * With success true it reloads the lists, but returns early if no context was captured.
	 * Otherwise, and whenever success is false, a set callback receives onListAdded.
	 */
	protected void onPostExecute(boolean success) {
		if(success) {
			if(mContext == null)
				return;

			Compat.executeAsyncTask(new FavoriteListDialogTask(this), mContext);
		}
		if(callback != null)
			callback.onListAdded();
	}

	@Override
	public void addFavListStarted() {
		progressDialog = ProgressDialog.show(getActivity(), null, "Favoritenliste wird hinzugefügt", true);
	}

	@Override
	public void addFavListFinished() {
		progressDialog.dismiss();
		// The openList flag is passed as the success value, so the list reload happens only for
		// dialogs created with openList true.
		onPostExecute(mOpenList);
		dismiss();
	}

	@Override
	public void favListDialogStarted() {
		// show loading progress
		progressDialog = ProgressDialog.show(mContext, null, "Listen werden geladen", true);
	}

	@Override
	public void favListDialogFinished(List<BaseJsonItem> categories) {
		progressDialog.dismiss();
		// A null result opens the favourites dialog with an empty list instead.
		if(categories == null) {
			categories = new ArrayList<>();
		}
		// The new FavoritesDialog gets a callback that does nothing on change.
		FavoritesDialog.newInstance(mItem, categories, new FavoritesDialog.FavoritesListDialogCallback() {

			public void onFavChanged() {

			}

		}).show(mFragmentManager, "favorites_dialog");
	}

}
