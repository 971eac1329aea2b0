/*
 * Supplies rows for a list-style AdapterView from a list of BaseJsonItem and shows the title of
 * each restaurant filter item. getView inflates a row only when no recycled one is passed in,
 * keeps a holder in the view's tag, and reuses both when the framework hands the row back.
 */
package at.renmevik.gourmet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.RestaurantFilter;
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import com.zalledor.ItemTypes;

import java.util.List;

public class FilterAdapter extends BaseAdapter {

    /**
     * This is the caller's list itself, not a copy, so addData also changes that list.
     */
    public List<BaseJsonItem> mData;
    private final LayoutInflater mLayoutInflater;

    public FilterAdapter(Context context, List<BaseJsonItem> data) {
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public BaseJsonItem getItem(int position) {
        try {
            return mData.get(position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // New rows get a holder in their tag; recycled rows read it back, which relies on every
        // recycled row having come from this method.
        if(convertView == null) {
            view = mLayoutInflater.inflate(R.layout.adapter_filter, parent, false);
            holder = new ViewHolder();
            holder.mTitle = view.findViewById(R.id.title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        BaseJsonItem data = getItem(position);

        // Only items of this type are cast to RestaurantFilter; for any other type the row keeps
        // whatever title it showed last.
        if(data.type == ItemTypes.TYPE_RENMEVIK_FILTER) {
            String label = ((RestaurantFilter) data).getTitle();
            holder.mTitle.setText(label);
        }

        return view;
    }

    /**
     * Appends to the shared list and then refreshes every visible row.
     */
    public void addData(List<BaseJsonItem> filters) {
        mData.addAll(filters);
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TitleTextView mTitle;
        public SubtitleTextView mSubtitle;
    }
}
