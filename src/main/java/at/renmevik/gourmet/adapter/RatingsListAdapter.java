/*
 * Fills the child rows of the expandable ratings list; all other behaviour comes from
 * ExpandableRatingsListAdapter.
 */
package at.renmevik.gourmet.adapter;

import android.content.Context;

import at.renmevik.gourmet.api.models.Rating;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class RatingsListAdapter extends ExpandableRatingsListAdapter {

    public RatingsListAdapter(final List<? extends ParentListItem> parentItemList, final RatingInteractionListener listener, final Context context) {
        super(parentItemList, listener, context);
    }

    @Override
    public void bindChildViews(final Context context, final ChildViewHolder childViewHolder, final Rating rating) {
        childViewHolder.rating1Value.setText(String.valueOf(rating.eat));
        childViewHolder.rating2Value.setText(String.valueOf(rating.service));
        childViewHolder.rating3Value.setText(String.valueOf(rating.wine));
        childViewHolder.rating4Value.setText(String.valueOf(rating.atmosphere));
    }
}
