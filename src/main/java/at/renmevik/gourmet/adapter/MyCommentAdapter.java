/*
 * Lists the user's comments in a RecyclerView, one row per item in mData. update replaces and
 * addData appends the items, each followed by a full refresh. onBindViewHolder fills a row only
 * when its item is a Comment, writing the comment text, the restaurant title and the comment time
 * as day, full German month name, year and time. A tap on a row's root view passes the item at the
 * holder's current adapter position to the listener.
 */
package at.renmevik.gourmet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Comment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MyCommentAdapter extends RecyclerView.Adapter {
    private static final String sDATE_FORMAT = "dd.MMMM yyyy, HH:mm";
    /**
     * Shared by all instances; each bind sets the calendar's time and formats it right away.
     */
    private static final SimpleDateFormat sDATEFORMAT = new SimpleDateFormat(sDATE_FORMAT, Locale.GERMANY);
    private static final Calendar sCALENDAR = Calendar.getInstance();
    private final MyCommentInteractionListener listener;
    private final List<BaseJsonItem> mData = new ArrayList<>();

    public MyCommentAdapter(final MyCommentInteractionListener listener) {
        this.listener = listener;
    }

    public void update(final List<BaseJsonItem> data) {
        mData.clear();
        // Goes through addData, so a null list throws after mData has already been cleared.
        addData(data);
    }

    public void addData(final List<BaseJsonItem> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_comment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only holders of this adapter's ViewHolder type are filled; any other holder is left as
        // it is.
        if (!(holder instanceof ViewHolder)) {
            return;
        }

        final ViewHolder vh = (ViewHolder) holder;
        // A non-Comment item leaves the row showing the texts of whatever item was bound to it
        // before.
        if (mData.get(position) instanceof Comment) {
            final Comment comment = (Comment) mData.get(position);
            // An empty field clears the previous text of the recycled view.
            if (!TextUtils.isEmpty(comment.getContent())) {
                vh.mComment.setText(comment.getContent());
            } else {
                vh.mComment.setText("");
            }
            if (!TextUtils.isEmpty(comment.getRestaurantTitle())) {
                vh.mTitle.setText(comment.getRestaurantTitle());
            } else {
                vh.mTitle.setText("");
            }
            // The comment time is read as milliseconds since the epoch, which is what
            // setTimeInMillis expects.
            sCALENDAR.setTimeInMillis(comment.getCommentTime());
            vh.mDate.setText(sDATEFORMAT.format(sCALENDAR.getTime()));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface MyCommentInteractionListener {
        void onClickedMyComment(final BaseJsonItem item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment)
        public TextView mComment;

        @BindView(R.id.author)
        public TextView mTitle;

        @BindView(R.id.date)
        public TextView mDate;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onClickedMyComment() {
            // NO_POSITION occurs while the row is being removed or the list is being refreshed;
            // the click is then ignored.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // This list has no header row, so the adapter position is the index into mData.
            listener.onClickedMyComment(mData.get(position));
        }

    }
}
