/*
 * Lets the user tick which favourites lists a restaurant belongs to and saves the change.
 * onCreateDialog snapshots the restaurant's current lists, builds one checkbox per entry of mData
 * and pre-checks the lists the restaurant is in. Each tick then edits currentlySelected. OK runs
 * SaveFavoriteTask; saveFavStarted compares currentlySelected with the snapshot to get the added
 * and removed ids, which getSelected and getUnSelected return. The restaurant and the selection
 * are static fields shared by every instance, and setSelection resets the selection each time a
 * dialog is built.
 */
package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.FavList;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.fragments.RecommendationListFragment;
import at.renmevik.gourmet.fragments.RestaurantListFragment;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.SaveFavoriteTask;

import com.zalledor.ItemTypes;

import java.util.List;
import java.util.Vector;

public class FavoritesDialog extends DialogFragment implements DialogInterface.OnClickListener, DialogInterface.OnMultiChoiceClickListener, SaveFavoriteTask.SaveFavoriteListener {

	private static final String TAG = FavoritesDialog.class.getSimpleName();
	private String[] items;
	private static Restaurant mItem;
	/**
	 * Holds the ids of all lists currently ticked. It is static, so the last dialog built
	 * overwrites it for every instance.
	 */
	private static Vector<String> currentlySelected = new Vector<>();

	private static Vector<String> disselected = new Vector<>();
	private String[] mOldFavLists;

	private List<BaseJsonItem> mData;
	private Context mContext;

	private FavoritesListDialogCallback callback;
	private AlertDialog.Builder builder;
	Vector<String> mSelction;
	Vector<String> mNot;

	public FavoritesDialog() {
	}

	public static FavoritesDialog newInstance(Restaurant item, List<BaseJsonItem> data, FavoritesListDialogCallback callback) {
		FavoritesDialog dialog = new FavoritesDialog();
		dialog.callback = callback;
		dialog.setData(item, data);
		return dialog;
	}

	private void setData(Restaurant item, List<BaseJsonItem> data){
		mItem=item;
		this.mData=data;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		mContext = getActivity();
		builder = new AlertDialog.Builder(mContext);
		builder.setCancelable(false);
		assertOldFavoritesValid();

		// items keeps the same indexes as mData, so the which value of a click maps straight back
		// to mData. Entries that are not favourites lists leave a null title.
		items = new String[mData.size()];
		for(int i=0 ;i<mData.size();i++) {
			if(mData.get(i).type == ItemTypes.TYPE_RENMEVIK_FAV_LIST) {
				FavList l=(FavList) mData.get(i);
				items[i]=l.name;
			}

		}
		LayoutInflater inflater = LayoutInflater.from(mContext);
		builder.setCustomTitle(inflater.inflate(R.layout.dialog_fav_lists_title, null, false))
				.setNegativeButton("Abbrechen", this)
				.setPositiveButton("OK", this)
				.setMultiChoiceItems(items, setSelection(), this)
				.setNeutralButton("Neue Liste", this);

		setStyle(STYLE_NO_TITLE, 0);

		return builder.create();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Hide divider between custom title and top of list
		int dividerId = Resources.getSystem().getIdentifier("titleDivider", "id", "android");
		View divider = getDialog().findViewById(dividerId);
		if (divider != null) {
			divider.setVisibility(View.GONE);
		}
	}

	private void assertOldFavoritesValid() {
		// The snapshot is taken before any ticks, so the save can diff against it. With no
		// restaurant, the snapshot stays unset.
		if(mItem!=null) {mOldFavLists = mItem.getFavLists();}
		else{Log.w(TAG, "Error using restaurant item from earlier call");}

	}

	public void saveFavStarted(){
		Log.i(TAG, "Currently selected: " + currentlySelected.toString());
		mSelction = getNewSelected();
		mNot = getDisselected();
	}

	public String[] getSelected(){
		if(mSelction != null) {
			String[] selected = mSelction.toArray(new String[mSelction.size()]);
			Log.i(TAG, "New Selected: " + mSelction.toString());
			return selected;
		} else {
			return null;
		}
	}
	public String[] getUnSelected(){
		if(mNot != null) {
			String[] unselected = mNot.toArray(new String[mNot.size()]);
			Log.i(TAG, "Disselected: " + mNot.toString());
			return unselected;
		} else {
			return null;
		}
	}
	public void saveFavFinished(boolean success, String[] favLists){
		if(success) {
			// On success, the restaurant takes the full ticked set, not just the difference, and
			// both restaurant lists are refreshed with it.
			mItem.setFavLists(currentlySelected.toArray(new String[currentlySelected.size()]));
			String[] favs = currentlySelected.toArray(new String[currentlySelected.size()]);
			RestaurantListFragment.refreshList(mItem.itemid, favs, getActivity());
			RecommendationListFragment.refreshList(mItem.itemid, favs, getActivity());

			Log.i(TAG, "saved" + mItem.getTitle());

			Log.i(TAG, mItem.getTitle() + " FavLists " + mItem.getFavListsString());

			// callback is called without a null check, so newInstance must get a non-null one.
			callback.onFavChanged();

			TrackingHelper.trackEvent(getActivity(), "Restaurantdetail", "Add to favorites", mItem.itemid);
		}
	}

	/**
	 * Example: restaurant lists {"34"} and mData ids 12, 34, 56 give [false, true, false] and
	 * currentlySelected ["34"]. A restaurant with no lists gets all false.
	 */
	private boolean[] setSelection() {
		currentlySelected = new Vector<>();

		String[] selectedFavLists = mItem.getFavLists();

		boolean[] result = new boolean[mData.size()];

		if (selectedFavLists != null){
			for(int i =0; i<mData.size();i++){
				if(mData.get(i).type != ItemTypes.TYPE_RENMEVIK_FAV_LIST) { continue; }
				FavList l=(FavList) mData.get(i);
				String listId = l.itemid;
				if (contains(selectedFavLists, listId)) {
					result[i] = true;
					currentlySelected.add(listId);
				} else {
					result[i] = false;
				}
			}
		}

		return result;
	}

	/**
	 * Returns ids ticked now but absent from the snapshot, or null when there are none; with no
	 * snapshot it returns currentlySelected itself. Example: snapshot {"12","34"} and ticked
	 * ["34","56"] give ["56"].
	 */
	public Vector<String> getNewSelected() {

		Vector<String> result = null;
		if (mOldFavLists != null) {
			for(int i=0; i<currentlySelected.size(); i++) {
				if (!contains(mOldFavLists, currentlySelected.get(i))) {
					if (result == null) {
						result = new Vector<String>();
					}
					result.add(currentlySelected.get(i));
				}
			}
		} else {
			result = currentlySelected;
		}
		return result;
	}

	/**
	 * Returns snapshot ids that are no longer ticked, or null when there are none or no snapshot
	 * exists. With the example above, it gives ["12"].
	 */
	private Vector<String> getDisselected() {
		Vector<String> result = null;
		if (mOldFavLists != null) {
			for (int i = 0; i < mOldFavLists.length; i++) {
				if (!contains(currentlySelected, mOldFavLists[i])) {
					if (result == null) {
						result = new Vector<String>();
					}
					result.add(mOldFavLists[i]);
				}
			}
		}
		return result;
	}


	/**
	 * Ids match ignoring case.
	 */
	private boolean contains(String[] familyIds, String familyId) {
		for(int i = 0; i < familyIds.length; i++) {
			if (familyIds[i].equalsIgnoreCase(familyId)) {
				return true;
			}
		}
		return false;
	}

	private boolean contains(Vector<String> familyIds, String familyId) {
		for(int i = 0; i < familyIds.size(); i++) {
			if (familyIds.get(i).equalsIgnoreCase(familyId)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch(which) {
			case AlertDialog.BUTTON_NEGATIVE:
				dismiss();
				break;
			case AlertDialog.BUTTON_POSITIVE:
				Compat.executeAsyncTask(new SaveFavoriteTask(mItem, this), getContext());
				dismiss();
				break;
			case AlertDialog.BUTTON_NEUTRAL:
				// The add dialog gets openList true, so after adding or cancelling it loads the
				// lists again and opens a fresh FavoritesDialog.
				AddFavoritesListDialog.newInstance(true, mItem, null).show(getFragmentManager(), "add_fav_list_dialog");
				dismiss();
				break;
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		// Uses the clicked row's index into mData to get the list id.
		if (isChecked) {
			currentlySelected.add(mData.get(which).itemid);
			disselected.remove(mData.get(which).itemid);
			Log.i(TAG, mData.get(which).itemid + " selected");
		} else {
			currentlySelected.remove(mData.get(which).itemid);
			disselected.add(mData.get(which).itemid);
			Log.i(TAG, mData.get(which).itemid + " disselected");
		}
	}

	public interface FavoritesListDialogCallback {

		void onFavChanged();
	}

}
