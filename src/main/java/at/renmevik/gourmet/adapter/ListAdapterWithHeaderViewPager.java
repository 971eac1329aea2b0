/*
 * Base adapter for a RecyclerView list that can show one pager header row above the item rows.
 * setHeaderData fills the header list, hands it to the pager adapter and sets headerViewCount to 1
 * or 0; update and addData replace or extend the item list; each then refreshes the whole list.
 * Subclasses create and bind the rows and subtract headerViewCount from a row position to get an
 * index into mData. Page changes of the header pager come back through onPageSelected, which
 * reports the shown header item to the listener.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class ListAdapterWithHeaderViewPager extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ViewPager.OnPageChangeListener {
    /**
     * Static, so it is shared by every adapter instance; subclasses set its time right before each
     * format call.
     */
    protected static final Calendar sCALENDAR = Calendar.getInstance();
    protected final OnInteractionListener listener;
    protected final List<BaseJsonItem> mData = new ArrayList<>();
    protected final List<BaseJsonItem> mHeaderData = new ArrayList<>();
    protected final HeadPagerAdapter mHeaderAdapter;
    /**
     * Either 0 or 1: the number of rows in front of the mData rows, so positions below it are
     * header rows.
     */
    protected int headerViewCount = 0;

    public ListAdapterWithHeaderViewPager(final OnInteractionListener listener, final HeadPagerAdapter headerAdapter) {
        this.listener = listener;
        this.mHeaderAdapter = headerAdapter;
    }

    public final void setHeaderData(final List<BaseJsonItem> data) {
        mHeaderData.clear();
        // A null or empty list hides the header; in that case the pager adapter is not updated and
        // keeps its previous data.
        if (data != null && data.size() > 0) {
            mHeaderData.addAll(data);
            mHeaderAdapter.updateData(mHeaderData);
            headerViewCount = 1;
        } else {
            headerViewCount = 0;
        }
        notifyDataSetChanged();
    }

    public final void update(final List<BaseJsonItem> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public final void addData(final List<BaseJsonItem> data) {
        // addAll throws a NullPointerException on a null list, unlike update, which accepts null.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public final int getItemViewType(int position) {
        // View type 0 is the header and 1 an item: with a header, position 0 gives 0 and position
        // 1 gives 1; without one, every position gives 1.
        if (position < headerViewCount) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 items plus a header give 6 rows.
        return mData.size() + headerViewCount;
    }

    /**
     * The loaded items, without the header row.
     */
    public List<BaseJsonItem> getData() {
        return mData;
    }

    /**
     * position indexes mData directly, not a row; an index out of range prints the stack trace and
     * returns null.
     */
    public final BaseJsonItem getItem(final int position) {
        try {
            return mData.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPageSelected(final int position) {
        // position is the page index and is used directly as an index into mHeaderData.
        listener.trackViewPager(mHeaderData.get(position));
    }

    public interface OnInteractionListener {
        void onItemClicked(final BaseJsonItem item);

        void onRestaurantLongPress(final BaseJsonItem item);

        void trackViewPager(final BaseJsonItem item);
    }

    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pager1)
        protected ViewPager mPager;
        @BindView(R.id.indicators)
        protected CirclePageIndicator mIndicators;
        /**
         * Set to the header list size on each bind of the header row.
         */
        public int mNumberPages;

        public HeaderViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // nop
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
        // nop
    }
}
