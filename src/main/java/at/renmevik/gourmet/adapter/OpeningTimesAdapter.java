/*
 * Lists the opening days of a place as rows that pair a day label with its time, tinting every
 * other row. The list is replaced wholesale through update, and each bind reads the OpenDay at
 * that position directly.
 */
package at.renmevik.gourmet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.OpenDay;
import at.renmevik.gourmet.widget.SubtitleTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class OpeningTimesAdapter extends RecyclerView.Adapter {

    /**
     * Never null; update clears and refills it in place.
     */
    private List<OpenDay> mData = new ArrayList<>();

    /**
     * Replaces the contents: earlier days are cleared first, and a null list leaves the adapter
     * empty.
     */
    public void update(final List<OpenDay> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_opening_time, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Both branches set a colour because rows are reused. Positions 0, 2 and 4 get the
            // gold tint and 1, 3 and 5 stay transparent; without the else, a reused odd row would
            // keep its gold.
            if (position % 2 == 0) {
                viewHolder.mRoot.setBackgroundColor(ContextCompat.getColor(viewHolder.mRoot.getContext(), R.color.renmevik_gold_transparent));
            } else {
                viewHolder.mRoot.setBackgroundColor(ContextCompat.getColor(viewHolder.mRoot.getContext(), R.color.transparent));
            }
            // OpenDay.text fills the title view and OpenDay.value fills the time view.
            viewHolder.mTitle.setText(mData.get(position).text);
            viewHolder.mTime.setText(mData.get(position).value);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the three row views that ButterKnife binds from the item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        public View mRoot;

        @BindView(R.id.title)
        public SubtitleTextView mTitle;

        @BindView(R.id.time)
        public SubtitleTextView mTime;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
