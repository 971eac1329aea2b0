/*
 * Shows events in a RecyclerView with an image, a start date and a title, and reports row clicks
 * to an OnInteractionListener. update replaces the list and addData appends to it; both redraw
 * every row. The ViewHolder reads mData and listener directly, so a click reports the item at the
 * holder's current adapter position. Entries that are not Event objects still take a row but are
 * not filled in.
 */
package at.renmevik.gourmet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Event;
import at.renmevik.gourmet.util.DateFormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter {

    /**
     * One calendar is shared by every instance and reset to each event's time before formatting;
     * RecyclerView binds on the main thread, so these uses do not overlap.
     */
    protected final static Calendar sCALENDAR = Calendar.getInstance();
    protected final List<BaseJsonItem> mData = new ArrayList<>();
    protected final OnInteractionListener listener;

    public EventListAdapter(OnInteractionListener listener) {
        this.listener = listener;
    }

    public final void update(List<BaseJsonItem> articlesData) {
        mData.clear();

        if(articlesData != null) {
            mData.addAll(articlesData);
        }

        notifyDataSetChanged();
    }

    public final void addData(List<BaseJsonItem> articlesData) {
        // Unlike update, this needs a non-null list.
        mData.addAll(articlesData);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_events, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ViewHolder)) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;

        if (mData.get(position) instanceof Event) {
            Event data = (Event) mData.get(position);

            // getFromDate is in epoch milliseconds and reaches the formatter through the calendar.
            sCALENDAR.setTimeInMillis(data.getFromDate());
            viewHolder.mDate.setText(DateFormatUtils.getFormattedDate(sCALENDAR));

            viewHolder.mTitle.setText(data.getTitle());
            if (!TextUtils.isEmpty(data.getImageURL())) {
                Renmevik.picasso().load(data.getImageURL()).into(viewHolder.mImage);
            } else {
                // Loading a transparent color clears any image a recycled holder may still show.
                Renmevik.picasso().load(android.R.color.transparent).into(viewHolder.mImage);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnInteractionListener {

        void onItemClicked(BaseJsonItem thumbnailCard);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView mImage;
        @BindView(R.id.date)
        public TextView mDate;
        @BindView(R.id.title)
        public TextView mTitle;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onClickedRoot() {
            int position = getAdapterPosition();
            // NO_POSITION comes back while the item is being removed or the data has changed but
            // is not yet laid out, so such clicks are dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClicked(mData.get(position));
            }
        }
    }
}
