/*
 * Assigns AlgoliaResultActivity's bound view fields and its feedback click handler from views
 * found under a given root, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing view id fails at bind
 * time. unbind may run only once: it nulls target, so a second call throws IllegalStateException.
 */
package at.renmevik.gourmet.activities.algolia;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlgoliaResultActivity_ViewBinding implements Unbinder {
    private AlgoliaResultActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View restaurantFeedbackView;

    public AlgoliaResultActivity_ViewBinding(AlgoliaResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlgoliaResultActivity_ViewBinding(final AlgoliaResultActivity target, View source) {
        this.target = target;

        target.listFilterResults = Utils.findRequiredViewAsType(source, R.id.listViewRestaurants, "field 'listFilterResults'", RecyclerView.class);
        target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'pullToRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvSelectedFilter = Utils.findRequiredViewAsType(source, R.id.selected_filter, "field 'tvSelectedFilter'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.noResults, "field 'emptyView'");

        View view;
        view = Utils.findRequiredView(source, R.id.restaurantFeedback, "method 'onClickedRestaurantFeedback'");
        restaurantFeedbackView = view;
        // The debouncing listener forwards a click to onClickedRestaurantFeedback and ignores
        // rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedRestaurantFeedback();
            }
        });
    }

    @Override
    public void unbind() {
        AlgoliaResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listFilterResults = null;
        target.pullToRefreshLayout = null;
        target.toolbar = null;
        target.tvSelectedFilter = null;
        target.emptyView = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbind.
        restaurantFeedbackView.setOnClickListener(null);
        restaurantFeedbackView = null;
    }
}
