/*
 * Shows a list of noted restaurants, with each row giving the restaurant's title and note text.
 * Callers fill the list with update, which replaces it, or addData, which appends to it; both
 * redraw every row. Binding writes a blank string wherever data is missing, so reused rows show
 * nothing stale. A tap on a row first runs a distance calculation for that restaurant and only
 * then hands the item to the OnNotesInteractionListener given at construction.
 */
package at.renmevik.gourmet.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.tasks.DistanceCalculationTask;
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter {

    /**
     * Items in display order; RecyclerView positions index it directly because there is no header.
     */
    private final List<BaseJsonItem> mData = new ArrayList<>();
    private final OnNotesInteractionListener listener;

    private Activity mActivity;

    public NotesAdapter(final OnNotesInteractionListener listener) { this.listener = listener; }

    /**
     * Replaces all items; a null list leaves the adapter empty.
     */
    public void update(final List<BaseJsonItem> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items; null adds nothing but still triggers a full redraw.
     */
    public void addData(final List<BaseJsonItem> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The cast requires the list's context to be an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notes, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof ViewHolder)) {
            return;
        }

        final ViewHolder viewHolder = (ViewHolder) holder;

        // Only Restaurant items carry a title and note; any other item type gets both fields
        // cleared.
        if (mData.get(position) instanceof Restaurant) {
            final Restaurant restaurant = (Restaurant) mData.get(position);

            if (!TextUtils.isEmpty(restaurant.getTitle())) {
                viewHolder.mTitle.setText(restaurant.getTitle());
            } else {
                viewHolder.mTitle.setText("");
            }
            // The note object may be absent, so it is null-checked before its text is read.
            if (restaurant.note != null && !TextUtils.isEmpty(restaurant.note.text)) {
                viewHolder.mNote.setText(restaurant.note.text);
            } else {
                viewHolder.mNote.setText("");
            }
        } else {
            viewHolder.mTitle.setText("");
            viewHolder.mNote.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TitleTextView mTitle;

        @BindView(R.id.note)
        public SubtitleTextView mNote;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A tap first runs the distance calculation for the row's item, and the listener is told
         * only once it finishes. The item is captured at tap time and passed to the listener when
         * the callback fires. Taps on items that are not a Restaurant are ignored.
         */
        @OnClick(R.id.root)
        public void onClickedRoot() {
            // A holder that is removed or not yet laid out has no adapter position, and indexing
            // mData with it would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final BaseJsonItem item = mData.get(getAdapterPosition());
            if (!(item instanceof Restaurant)) {
                return;
            }
            Compat.executeAsyncTask(new DistanceCalculationTask((Restaurant) item, new DistanceCalculationTask.DistanceCalculationListener() {
                @Override
                public void distanceCalculationFinished(final float distance) {
                    Log.v("NotesAdapter", "calculated distance for clicked item: " + distance);
                    listener.onClickedNote(item);
                }
            }), new Void[0]);
        }
    }

    /**
     * Receives the tapped item once its distance calculation has reported back.
     */
    public interface OnNotesInteractionListener {
        public void onClickedNote(final BaseJsonItem selectedItem);
    }
}
