package at.renmevik.gourmet.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the header pager above the lists, one per item of data. Subclasses make the page
 * fragment for an item in getItem; the page opens its item when tapped.
 */
public abstract class HeadPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The header items, as last handed to updateData.
     */
    protected List<BaseJsonItem> data = new ArrayList<>();

    public HeadPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed; the others stay at most started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Takes a copy of the items, since the list adapters refill their own list for each update.
     */
    public void updateData(List<BaseJsonItem> items) {
        data = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
