/*
 * Shows a fixed list of TagData entries in a RecyclerView, each as an icon loaded from a URL and a
 * title. The constructor copies the given list once, and no method changes the data afterwards.
 * Each ViewHolder finds its views through ButterKnife when it is created, and binding a position
 * fills those views or clears them.
 */
package at.renmevik.gourmet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.TagData;
import at.renmevik.gourmet.widget.SubtitleTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class EquipmentDescriptionAdapter extends RecyclerView.Adapter {


    private final List<TagData> mData = new ArrayList<>();

    public EquipmentDescriptionAdapter(List<TagData> openingHours) {
        // A null list gives an empty adapter.
        if (openingHours != null) {
            mData.addAll(openingHours);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_equipment_description, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched; onCreateViewHolder only creates this
        // ViewHolder.
        if (!(holder instanceof ViewHolder)) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        TagData data = mData.get(position);

        // When the icon URL or title is empty the view is cleared, so a reused holder does not
        // show the previous row's icon or title.
        if (!TextUtils.isEmpty(data.getIconUrl())) {
            // Picasso loads the image in the background into the ImageView and replaces any load
            // still pending for the same view.
            Renmevik.picasso().load(data.getIconUrl()).into(viewHolder.mIcon);
        } else {
            Renmevik.picasso().cancelRequest(viewHolder.mIcon);
            viewHolder.mIcon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(data.getTitle())) {
            viewHolder.mTitle.setText(data.getTitle());
        } else {
            viewHolder.mTitle.setText(null);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids come from TagData.hashCode, so two entries with the same hash share an id.
        return mData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public SubtitleTextView mTitle;
        @BindView(R.id.icon)
        public ImageView mIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
