/*
 * Lists favorite lists in a dialog with a check mark per row and lets the user toggle them. The
 * boolean array passed in holds one selection flag per position. A click on a row toggles that
 * row's flag and its check icon, and getView redraws the icon from the array whenever a row is
 * shown. getChecked returns the same array, so the caller reads the final choices from the array
 * it supplied.
 */
package at.renmevik.gourmet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.FavList;

import com.zalledor.ItemTypes;

import java.util.List;

public class DialogFavoritesListsAdapter extends BaseAdapter implements View.OnClickListener {

    private final LayoutInflater mLayoutInflater;
    private List<BaseJsonItem> mData;

    /**
     * Must have at least as many entries as the list, since getView and onClick index it by
     * position.
     */
    boolean[] mSelection;

    /**
     * Holds the holder of the most recently created or reused row. setChecked acts on that row,
     * not necessarily on the row that was clicked.
     */
    private ViewHolder mHolder;

    public DialogFavoritesListsAdapter(Context context, List<BaseJsonItem> list, boolean[] checked){
        mLayoutInflater = LayoutInflater.from(context);
        mData = list;
        mSelection = checked;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public FavList getItem(int position) {
        try {
            return (FavList) mData.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FavList favlist;

        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.adapter_favorites_lists_selection, parent, false);
            // The listener is attached once per inflated row; recycled rows keep it and find their
            // current position through the tag.
            convertView.setOnClickListener(this);
            mHolder.mTitle = (TextView) convertView.findViewById(R.id.title);
            mHolder.mCheck = (ImageView) convertView.findViewById(R.id.check);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Updated on every bind, so a click on a recycled row toggles the flag of the item the row
        // now shows.
        mHolder.mPosition = position;

        // Rows of other types are left as they are.
        if (mData.get(position).type == ItemTypes.TYPE_RENMEVIK_FAV_LIST) {

            favlist = (FavList) mData.get(position);
            mHolder.mTitle.setText(favlist.name);

            // Check visibility comes from mSelection, which clicks keep up to date.
            if (mSelection[position]) {
                mHolder.mCheck.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCheck.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public boolean[] getChecked(){
        return mSelection;
    }

    public void setChecked(boolean checked){
        if (checked) {
            mHolder.mCheck.setVisibility(View.VISIBLE);
        } else {
            mHolder.mCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Example: a false flag at position 3 becomes true and the check shows; a second click
        // sets it back to false and hides the check.
        mSelection[holder.mPosition] = !mSelection[holder.mPosition];
        if (mSelection[holder.mPosition]) {
            holder.mCheck.setVisibility(View.VISIBLE);
        } else {
            holder.mCheck.setVisibility(View.GONE);
        }
    }

    class ViewHolder {
        public TextView mTitle;
        public ImageView mCheck;
        public int mPosition;
    }
}
