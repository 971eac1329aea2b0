/*
 * Lists favourite lists in a RecyclerView, showing each list's name and item count and reporting
 * taps and long presses through a listener. mData is the single backing list: update replaces its
 * contents, addData appends to it, and both then refresh every row. Tapped rows are looked up in
 * mData by adapter position.
 */
package at.renmevik.gourmet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.FavList;
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListAdapter extends RecyclerView.Adapter {

    public interface OnFavoritesListInteractionListener {

        void onFavoritesListClicked(BaseJsonItem restaurant);

        void onFavoritesListLongPress(int pos);
    }

    private final OnFavoritesListInteractionListener listener;

    /**
     * Public and mutable; changes made to it directly skip the refresh that update and addData
     * perform.
     */
    public final List<BaseJsonItem> mData = new ArrayList<>();

    public FavoritesListAdapter(OnFavoritesListInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument leaves the adapter empty rather than failing.
     */
    public void update(List<BaseJsonItem> data) {
        mData.clear();
        if(data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<BaseJsonItem> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_favorites_lists, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only this adapter's own holder type is bound; any other holder is left untouched.
        if(!(viewHolder instanceof ViewHolder)) {
            return;
        }

        ViewHolder holder = (ViewHolder) viewHolder;
        // Items of any other BaseJsonItem type leave the row's views as they were.
        if ((mData.get(position)) instanceof FavList) {
            FavList favList = (FavList) mData.get(position);
            // A null or empty name sets an empty title, so a recycled row does not keep the
            // previous list's name.
            if (!TextUtils.isEmpty(favList.name)) {
                holder.mTitle.setText(favList.name);
            } else {
                holder.mTitle.setText("");
            }
            // The count is shown as its plain decimal value, e.g. 12 becomes "12".
            String count = String.valueOf(favList.count);
            holder.mCount.setText(count);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * For a position outside mData this prints the stack trace and returns null instead of
     * throwing.
     */
    public BaseJsonItem getItem(int positon) {
        try {
            return mData.get(positon);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TitleTextView mTitle;
        @BindView(R.id.count)
        public SubtitleTextView mCount;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onItemClicked() {
            // Taps are ignored while the holder has no adapter position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onFavoritesListClicked(mData.get(getAdapterPosition()));
        }

        @OnLongClick(R.id.root)
        public boolean onItemLongClicked() {
            listener.onFavoritesListLongPress(getAdapterPosition());
            // Returning true consumes the long press, so an ordinary click is not delivered as
            // well.
            return true;
        }
    }
}
