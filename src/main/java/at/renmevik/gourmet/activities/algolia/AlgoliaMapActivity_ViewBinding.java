/*
 * Binds AlgoliaMapActivity's toolbar and routes clicks on the search-here button to
 * onClickedSearchHere through a debouncing listener. unbind nulls the toolbar, detaches the
 * listener and throws if called a second time.
 */
package at.renmevik.gourmet.activities.algolia;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlgoliaMapActivity_ViewBinding implements Unbinder {

    private AlgoliaMapActivity target;

    /**
     * The button is kept so that unbind can remove its click listener.
     */
    private View searchHereButtonView;

    public AlgoliaMapActivity_ViewBinding(final AlgoliaMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlgoliaMapActivity_ViewBinding(final AlgoliaMapActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        searchHereButtonView = Utils.findRequiredView(source, R.id.searchHereButton, "method 'onClickedSearchHere'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap triggers only one search.
        searchHereButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedSearchHere();
            }
        });
    }

    @Override
    public void unbind() {
        AlgoliaMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removing the listener stops the view from keeping a reference to the activity.
        searchHereButtonView.setOnClickListener(null);
        searchHereButtonView = null;
    }

}
