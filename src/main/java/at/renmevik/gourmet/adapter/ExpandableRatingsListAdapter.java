/*
 * Shows a two-level rating list: each parent row is a TopRating with a title, the user's own
 * overall score, the overall points and a fork image, and expanding it reveals its Rating children
 * with date, four labelled sub-ratings, a sum and an optional comment. The library base class
 * keeps a flat list of parent rows and visible child rows and calls the create and bind methods
 * for each kind. Parent rows expand only through their expand view, while taps on the row report
 * the parent's index to the listener. Subclasses supply bindChildViews, which runs last in every
 * child bind to fill the per-criterion values.
 */
package at.renmevik.gourmet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.Rating;
import at.renmevik.gourmet.api.models.TopRating;
import at.renmevik.gourmet.helper.RatingHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.Model.ParentWrapper;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public abstract class ExpandableRatingsListAdapter extends ExpandableRecyclerAdapter<ExpandableRatingsListAdapter.ViewHolder, ExpandableRatingsListAdapter.ChildViewHolder> {

    /**
     * Callback for taps on a parent row; pos is the index in the parent list, not the flat row
     * position.
     */
    public interface RatingInteractionListener {
        void onRatingClicked(int pos);
    }

    /**
     * Used only to resolve the "none" text for parent rows; child binding takes its context from
     * the row view instead.
     */
    private final Context context;
    private final RatingInteractionListener listener;

    /**
     * The bind methods cast parents to TopRating and children to Rating, so data must hold only
     * those types.
     */
    public ExpandableRatingsListAdapter(List<? extends ParentListItem> data, RatingInteractionListener listener, Context context) {
        super(data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.adapter_rating, parentViewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View view = LayoutInflater.from(childViewGroup.getContext()).inflate(R.layout.adapter_sub_rating, childViewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(ViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // The cast throws ClassCastException if the list holds any other ParentListItem.
        TopRating topRating = (TopRating) parentListItem;

        // The expand view's visibility follows the model's isExpanded flag: shown for collapsed
        // parents, hidden for expanded ones.
        if(!topRating.isExpanded) {
            parentViewHolder.expand.setVisibility(View.VISIBLE);
        } else {
            parentViewHolder.expand.setVisibility(View.GONE);
        }

        // Show the title as the parent
        parentViewHolder.title.setText(topRating.topRating.title);
        // rating shows the user's own overall rating; points below shows the overall rating.
        parentViewHolder.rating.setText(String.valueOf(topRating.topRating.getMyOverallRating()));

        int overallRating = topRating.topRating.getOverallRating();
        // Zero is shown as the localized "none" text, any other value as its number: 0 gives
        // "none", 7 gives "7".
        if(overallRating == 0) {
            parentViewHolder.points.setText(context.getString(R.string.none));
        } else {
            parentViewHolder.points.setText(String.valueOf(overallRating));
        }

        // RatingHelper picks the fork image from the same overall value, including zero.
        RatingHelper.setForks(overallRating, parentViewHolder.forks);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int position, Object childListItem) {
        Rating rating = (Rating) childListItem;

        // Set the date first
        Date date = new Date(rating.voteDate);
        DateFormat format = DateFormat.getDateInstance();
        String dateString = format.format(date);
        childViewHolder.date.setText(dateString);
        childViewHolder.ratingSum.setText(String.valueOf(rating.getMyOverallRating()));

        // The row's own context is used here; this local shadows the adapter's context field.
        Context context = childViewHolder.rating1.getContext();

        // Setup the texts
        childViewHolder.rating1.setText(context.getString(R.string.rating_1));
        childViewHolder.rating2.setText(context.getString(R.string.rating_2));
        childViewHolder.rating3.setText(context.getString(R.string.rating_3));
        childViewHolder.rating4.setText(context.getString(R.string.rating_4));

        childViewHolder.rating1Text.setText(context.getString(R.string.from_points_1));
        childViewHolder.rating2Text.setText(context.getString(R.string.from_points_2));
        childViewHolder.rating3Text.setText(context.getString(R.string.from_points_3));
        childViewHolder.rating4Text.setText(context.getString(R.string.from_points_4));


        // TextUtils.isEmpty covers both null and "", and the view is hidden in that case, so a
        // recycled row never keeps an earlier comment visible.
        if(!TextUtils.isEmpty(rating.comment)) {
            childViewHolder.comment.setVisibility(View.VISIBLE);
            childViewHolder.comment.setText(rating.comment);
        } else {
            childViewHolder.comment.setVisibility(View.GONE);
        }

        // Runs after the shared fields are set, so subclasses can overwrite any of them;
        // rating1Value to rating4Value are never set in this class and are left to this call.
        bindChildViews(context, childViewHolder, rating);
    }


    /**
     * Hook for subclasses; context is the child row's context, not the adapter's.
     */
    public abstract void bindChildViews(Context context, ChildViewHolder childViewHolder, Rating rating);

    /**
     * The view holder for the top rating.
     * Shows title and rating points.
     */
    class ViewHolder extends ParentViewHolder {

        @BindView(R.id.ratingTitle)
        public TextView title;
        @BindView(R.id.rating_points)
        public TextView points;
        @BindView(R.id.ratingForks)
        public ImageView forks;
        @BindView(R.id.rating)
        public TextView rating;
        @BindView(R.id.root_expand)
        public View expand;
        @BindView(R.id.show)
        public View showExpand;
        @BindView(R.id.hide)
        public View hideExpand;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clicking the item view does not toggle expansion; only the expand view does,
         * via {@link #onClickedExpand()}.
         *
         * @return false
         */
        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            return false;
        }

        /**
         * Example: parents A (expanded, two children) and B; tapping B gives flat position 3,
         * mItemList maps it to B's wrapper, and the listener receives 1.
         */
        @OnClick(R.id.root)
        public void onItemClicked() {
            // While the holder has no adapter position, for instance during a removal, the tap is
            // ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The parent's index in data; the flat row position would count the child rows of
            // expanded parents.
            listener.onRatingClicked(getParentItemList().indexOf(((ParentWrapper) mItemList.get(getAdapterPosition())).getParentListItem()));
        }

        @OnClick(R.id.root_expand)
        public void onClickedExpand() {
            // An expanded parent collapses and shows the "show" marker; a collapsed one expands
            // and shows the "hide" marker.
            if (isExpanded()) {
                showExpand.setVisibility(View.VISIBLE);
                hideExpand.setVisibility(View.GONE);
                collapseView();
            } else {
                showExpand.setVisibility(View.GONE);
                hideExpand.setVisibility(View.VISIBLE);
                expandView();
            }
        }
    }

    /**
     * The view holder for the sub ratings.
     * Shows sub rating points.
     */
    class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {

        @BindView(R.id.date)
        public TextView date;
        @BindView(R.id.rating_1)
        public TextView rating1;
        @BindView(R.id.rating_2)
        public TextView rating2;
        @BindView(R.id.rating_3)
        public TextView rating3;
        @BindView(R.id.rating_4)
        public TextView rating4;
        @BindView(R.id.rating_1_text)
        public TextView rating1Text;
        @BindView(R.id.rating_2_text)
        public TextView rating2Text;
        @BindView(R.id.rating_3_text)
        public TextView rating3Text;
        @BindView(R.id.rating_4_text)
        public TextView rating4Text;
        @BindView(R.id.rating_1_value)
        public TextView rating1Value;
        @BindView(R.id.rating_2_value)
        public TextView rating2Value;
        @BindView(R.id.rating_3_value)
        public TextView rating3Value;
        @BindView(R.id.rating_4_value)
        public TextView rating4Value;
        @BindView(R.id.ratingSum)
        public TextView ratingSum;
        @BindView(R.id.comment)
        public TextView comment;

        /**
         * ButterKnife.bind fills every annotated TextView from the inflated child layout.
         */
        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
