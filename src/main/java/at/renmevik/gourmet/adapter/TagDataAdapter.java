/*
 * Shows a list of tag items with an icon, a title and a check mark, and tracks which of them are
 * selected. setData copies both the items and the initial selection into the adapter's own lists.
 * Row taps then add the tapped item to the selection or remove it, and update its check mark
 * directly. getSelection hands back the live selection list. Membership is tested with
 * List.contains, so it relies on the items' equals.
 */
package at.renmevik.gourmet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.TagData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class TagDataAdapter extends RecyclerView.Adapter {
    private final ArrayList<BaseJsonItem> data = new ArrayList<>();
    private final ArrayList<BaseJsonItem> selectedData = new ArrayList<>();

    /**
     * A null argument leaves its list empty. Both lists are copied, so later edits to the lists
     * passed in do not change the adapter.
     */
    public void setData(ArrayList<BaseJsonItem> items, ArrayList<BaseJsonItem> selection) {
        data.clear();
        selectedData.clear();
        if (items != null) {
            data.addAll(items);
        }
        if (selection != null) {
            selectedData.addAll(selection);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_equipment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            // An item that is not TagData leaves the recycled row as it was.
            if(data.get(position) instanceof TagData){
                TagData mData = (TagData) data.get(position);
                if (!TextUtils.isEmpty(mData.getIconUrl())) {
                    Renmevik.picasso().load(mData.getIconUrl()).into(viewHolder.image);
                } else {
                    // Without an icon URL, any pending Picasso load into this recycled ImageView
                    // is cancelled and the image cleared. This keeps an earlier row's icon from
                    // appearing here.
                    Renmevik.picasso().cancelRequest(viewHolder.image);
                    viewHolder.image.setImageDrawable(null);
                }
                if (!TextUtils.isEmpty(mData.getTitle())) {
                    viewHolder.title.setText(mData.getTitle());
                } else {
                    viewHolder.title.setText("");
                }

                // Unselected rows use INVISIBLE here, which keeps the check mark's space in the
                // layout.
                if(selectedData.contains(data.get(position))){
                    viewHolder.accept.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.accept.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Returns the live list, which keeps changing as rows are tapped.
     */
    public ArrayList<BaseJsonItem> getSelection() {
        return selectedData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        protected TextView title;

        @BindView(R.id.image)
        protected ImageView image;

        @BindView(R.id.accept)
        protected ImageView accept;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onTagDataClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Toggles membership without notifying the adapter. The check mark is set on this
            // holder directly, and the next bind derives it from selectedData again.
            if (selectedData.contains(data.get(getAdapterPosition()))) {
                selectedData.remove(data.get(getAdapterPosition()));
                accept.setVisibility(View.GONE);
            } else {
                selectedData.add(data.get(getAdapterPosition()));
                accept.setVisibility(View.VISIBLE);
            }
        }
    }
}
