/*
 * Parent row for an expandable list: topRating is the rating shown in the parent row. Ratings
 * added through addChildItem become its children and are returned as the same live list.
 */
package at.renmevik.gourmet.api.models;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class TopRating implements ParentListItem {

    private List<Rating> ratings;
    public Rating topRating;

    public boolean isExpanded;

    public TopRating(Rating item) {
        this.topRating = item;
        ratings = new ArrayList<>();
    }


    @Override
    public List<?> getChildItemList() {
        return ratings;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every group starts collapsed.
        return false;
    }

    public void addChildItem(Rating listItem) {
        ratings.add(listItem);
    }
}
