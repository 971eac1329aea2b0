/*
 * Shows news items below an optional pager header. onCreateViewHolder picks the header layout for
 * view type 0 and the news row layout otherwise; onBindViewHolder sets up the pager, its indicator
 * and tracking for the header, and fills the date subline, the image and the title for news rows.
 * Row positions are shifted by headerViewCount to index mData, both when binding a row and when a
 * click is passed to the listener.
 */
package at.renmevik.gourmet.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.News;
import at.renmevik.gourmet.util.DateFormatUtils;
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NewsListAdapter extends ListAdapterWithHeaderViewPager {

    public NewsListAdapter(final OnInteractionListener listener, final HeadPagerAdapter headerAdapter) {
        super(listener, headerAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == 0) {
            final View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.include_viewpager, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_news, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder vh = (HeaderViewHolder) holder;
            // Read again on every bind, since setHeaderData may have changed the header list in
            // the meantime.
            vh.mNumberPages = mHeaderData.size();
            if (vh.mNumberPages > 0) {
                vh.mPager.setAdapter(mHeaderAdapter);
                // Page changes reach this adapter's onPageSelected through the indicator, which
                // then reports each newly shown header item.
                vh.mIndicators.setOnPageChangeListener(this);
                // The first page is reported on each header bind, since no page change has
                // happened yet at that point.
                listener.trackViewPager(mHeaderData.get(0));
            }
            // With a single page the indicator is hidden and not connected to the pager, so no
            // lone dot is shown.
            if (vh.mNumberPages > 1) {
                vh.mIndicators.setVisibility(View.VISIBLE);
                vh.mIndicators.setViewPager(vh.mPager);
            } else {
                vh.mIndicators.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolder) {
            // Example: with a header, row 1 maps to mData index 0; without one, row 1 maps to
            // index 1.
            final int dataPos = position - headerViewCount;
            final ViewHolder vh = (ViewHolder) holder;
            if (mData.get(dataPos) instanceof News) {
                final News newsItem = (News) mData.get(dataPos);

                sCALENDAR.setTimeInMillis(newsItem.getDateTime());
                final String dateStr = DateFormatUtils.getFormattedDate(sCALENDAR);

                // No author is passed, so the subline holds only the date, wrapped in a black font
                // tag that Html.fromHtml renders.
                vh.mSubline.setText(Html.fromHtml(getFormattedSubline(vh.mSubline.getContext(), vh, null, dateStr)));

                // A row without an image URL loads a transparent color, which also replaces any
                // image left over from a recycled row.
                if (!TextUtils.isEmpty(newsItem.getImageURL())) {
                    Renmevik
                            .picasso()
                            .load(newsItem.getImageURL())
                            .into(vh.mImage);
                } else {
                    Renmevik.picasso()
                            .load(android.R.color.transparent)
                            .into(vh.mImage);
                }
                vh.mTitle.setText(newsItem.getTitle());
            }
        }
    }

    /**
     * Builds HTML: with a non-empty author, the author name and a separator, each colored from a
     * string resource, come before the date in black.
     */
    private String getFormattedSubline(final Context context, final ViewHolder vh, final String author, final String formDate) {
        final StringBuilder sblDate = new StringBuilder();
        if (!TextUtils.isEmpty(author)) {
            sblDate.append("<font color=").append(context.getResources().getString(R.string.news_subline_author)).append(">")
                    .append(author).append("</font>")
                    .append(" <font color=").append(context.getResources().getString(R.string.news_subline_seperator)).append("> // </font> ");
        }

        sblDate.append("<font color=#000000>").append(formDate).append("</font>");

        return sblDate.toString();
    }


    final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TitleTextView mTitle;

        @BindView(R.id.subtitle)
        public SubtitleTextView mSubline;

        @BindView(R.id.image)
        public ImageView mImage;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.root)
        public void onClickedItem() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Subtracting headerViewCount turns the row position into the mData index, e.g. row 3
            // below a header is item 2.
            listener.onItemClicked(mData.get(getAdapterPosition() - headerViewCount));
        }
    }
}
