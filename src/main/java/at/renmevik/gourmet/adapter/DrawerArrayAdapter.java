/*
 * Draws each DrawerItem as a row with its title and icon. A selected item gets the selected text
 * color, its selected icon and an activated background; other items get the plain color, the
 * normal icon and a transparent background. Selection is stored on the items, so setItemSelected
 * changes state that the next getView draws.
 */
package at.renmevik.gourmet.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.drawer.DrawerItem;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;

import java.util.List;

public class DrawerArrayAdapter extends ArrayAdapter<DrawerItem> {

    public DrawerArrayAdapter(Context context, List<DrawerItem> items) {
        super(context, R.layout.adapter_drawer, items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            // The context given to the constructor must be an Activity, or this cast throws
            // ClassCastException.
            LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
            convertView = inflater.inflate(R.layout.adapter_drawer, parent, false);

            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.text);
            holder.icon = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DrawerItem item = getItem(position);

        holder.text.setText(item.getTitle());

        // Position 12 is drawn gray for users where NewUserSettingsHelper.isGourmetClubUser
        // returns true, whatever its selection; its icon and background still follow selection.
        if (position == 12 && NewUserSettingsHelper.isGourmetClubUser(getContext())) {
            holder.text.setTextColor(getContext().getResources().getColor(R.color.gray));
        } else {
            int textColorRes = item.isSelected() ? R.color.drawer_item_text_color_selected : R.color.drawer_item_text_color;
            holder.text.setTextColor(getContext().getResources().getColor(textColorRes));
        }

        int iconRes;
        if (item.isSelected()) {
            iconRes = item.getIconSelectedResource();
        } else {
            iconRes = item.getIconResource();
        }

        // A resource id of 0 or less hides the icon, so passing 0 creates an item without an icon.
        if (iconRes <= 0) {
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(iconRes);
        }

        setActivated(position, convertView, item.isSelected());

        return convertView;
    }

    private void setActivated(int position, View view, boolean activated) {

        int background = activated ? R.drawable.renmevik_list_activated_indicator_holo : android.R.color.transparent;
        view.setBackgroundResource(background);
    }

    /**
     * Only updates the item; the row shows the change when the list redraws, for example after
     * notifyDataSetChanged.
     */
    public void setItemSelected(int position, boolean selected) {
        getItem(position).setSelected(selected);
    }

    class ViewHolder {
        TextView text;
        ImageView icon;
    }
}
