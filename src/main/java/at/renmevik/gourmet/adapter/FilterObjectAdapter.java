/*
 * Shows a list of named filter options, puts a checkmark on the selected ones and toggles
 * selection when a row is tapped. The selected flag lives in each FilterObject, so the click
 * handler changes the model and then refreshes all rows, which rebind from it. In single-selection
 * mode a tap first clears every option and then sets the tapped one.
 */
package at.renmevik.gourmet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.model.FilterObject;

import java.util.ArrayList;

public class FilterObjectAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list passed in, or a new empty one for null, so getData returns the very objects
     * whose selection the taps change.
     */
    private final ArrayList<FilterObject> data;
    private boolean singleSelection;

    private int selectionCount;

    public FilterObjectAdapter(ArrayList<FilterObject> data, boolean singleSelection) {
        this.data = (data == null ? new ArrayList<FilterObject>() : data);
        this.singleSelection = singleSelection;
    }

    public ArrayList<FilterObject> getData() {
        return data;
    }

    /**
     * Copies the new items into the existing list instead of replacing it, keeping the reference
     * from getData current; null just empties it.
     */
    public void setData(ArrayList<FilterObject> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterObjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_filter_object, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checkmark visibility is set on every bind, so a recycled row always matches its item.
        if (holder instanceof FilterObjectViewHolder) {
            ((FilterObjectViewHolder) holder).tvName.setText(data.get(position).getName());
            ((FilterObjectViewHolder) holder).ivCheckmark.setVisibility(data.get(position).isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class FilterObjectViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView ivCheckmark;

        private FilterObjectViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivCheckmark = itemView.findViewById(R.id.iv_checkmark);
            itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // wasSelected is read before the reset loop, which would otherwise make every
                    // tap in single mode look like a tap on an unselected item.
                    FilterObject fo = data.get(getAdapterPosition());
                    boolean wasSelected = fo.isSelected();

                    // Example in single mode: A is selected, tapping B clears A and selects B,
                    // tapping B again clears all. Multi mode only flips the tapped item.
                    if (singleSelection) {
                        for (FilterObject o : data) {
                            o.setSelected(false);
                        }
                    }

                    fo.setSelected(!wasSelected);
                    // Updates the tapped row at once; notifyDataSetChanged then rebinds the
                    // others, such as the row that just lost its selection.
                    ivCheckmark.setVisibility(fo.isSelected() ? View.VISIBLE : View.GONE);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
