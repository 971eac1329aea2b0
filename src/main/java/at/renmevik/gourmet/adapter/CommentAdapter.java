/*
 * Feeds a list of comments, where each row shows the comment text, the author and a timestamp
 * formatted in German. getView inflates a row once and keeps its three TextViews in a ViewHolder
 * tag, so recycled rows skip findViewById. Only items whose type is TYPE_RENMEVIK_MY_COMMENT are
 * cast to Comment and written into the row. addData appends to the list given at construction and
 * redraws.
 */
package at.renmevik.gourmet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Comment;

import com.zalledor.ItemTypes;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CommentAdapter extends BaseAdapter {


    private static final String sDATE_FORMAT = "dd.MMMM yyyy, HH:mm";
    /**
     * The formatter and calendar are static and shared by all instances. They must be used from
     * the main thread only. The pattern gives day, full German month name, year and a 24-hour time
     * with hours 00 to 23.
     */
    private static final SimpleDateFormat sDATEFORMAT = new SimpleDateFormat(sDATE_FORMAT, Locale.GERMANY);
    private static final Calendar sCALENDAR = Calendar.getInstance();

    Context mContext;
    /**
     * This is the list passed in, not a copy; addData writes into it, so the caller's list grows
     * too.
     */
    private List<BaseJsonItem> mData;

    public CommentAdapter(Context context, List<BaseJsonItem> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return -1;
        }
    }

    @Override
    public BaseJsonItem getItem(int position) {
        try {
            return mData.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Comment comment;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_comment, parent, false);
            viewHolder.mComment = (TextView) convertView.findViewById(R.id.comment);
            viewHolder.mAuthor = (TextView) convertView.findViewById(R.id.author);
            viewHolder.mDate = (TextView) convertView.findViewById(R.id.date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows of any other type are returned as inflated or recycled, with no text set.
        if (getItem(position).type == ItemTypes.TYPE_RENMEVIK_MY_COMMENT) {
            comment = (Comment) mData.get(position);

            viewHolder.mComment.setText(comment.getContent());
            viewHolder.mAuthor.setText(comment.getAuthor());

            // The comment time is in epoch milliseconds; the shared calendar turns it into a Date
            // for the formatter.
            sCALENDAR.setTimeInMillis(comment.getCommentTime());
            viewHolder.mDate.setText(sDATEFORMAT.format(sCALENDAR.getTime()));
        }


        return convertView;
    }

    public void addData(List<BaseJsonItem> list) {
        // Appends without a null check, so both list and mData must be non-null.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public TextView mComment;
        public TextView mAuthor;
        public TextView mDate;
    }
}
