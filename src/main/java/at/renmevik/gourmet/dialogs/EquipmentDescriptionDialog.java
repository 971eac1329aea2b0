/*
 * Shows a read-only list of tags in a dialog, using EquipmentDescriptionAdapter over a
 * RecyclerView with dividers. The list comes from a static field, so setData must be called before
 * the dialog is created. The last list set is shared by every instance.
 */
package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.EquipmentDescriptionAdapter;
import at.renmevik.gourmet.api.models.TagData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;

import java.util.List;

public class EquipmentDescriptionDialog extends DialogFragment implements DialogInterface.OnClickListener {

	@BindView(R.id.list_equipment_description)
	protected RecyclerView mList;

	private static List<TagData> mData;

	private EquipmentDescriptionAdapter adapter;

	/**
	 * Stores the list for the next dialog that is created; it stays until it is replaced.
	 */
	public static void setData(List<TagData> data){
		mData=data;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setNegativeButton("OK", this);
		View v = inflater.inflate(R.layout.dialog_equipment_description, null, false);

		// Binding must come first, since it is what assigns mList.
		ButterKnife.bind(this, v);
		adapter=new EquipmentDescriptionAdapter(mData);
		mList.setLayoutManager(new LinearLayoutManager(getActivity()));
		mList.addItemDecoration(new DividerItemDecoration(getActivity()));
		mList.setAdapter(adapter);

		builder.setView(v);
		return builder.create();
	}

}
