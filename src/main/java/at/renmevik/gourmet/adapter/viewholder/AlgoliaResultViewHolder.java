/*
 * A concrete row holder that adds nothing to the base class. It passes the row view, the listener
 * and the context straight through.
 */
package at.renmevik.gourmet.adapter.viewholder;

import android.content.Context;
import android.view.View;

import at.renmevik.gourmet.adapter.AlgoliaRestaurantAdapter;

public class AlgoliaResultViewHolder extends AlgoliaResultBaseViewHolder {

    public AlgoliaResultViewHolder(View itemView, AlgoliaRestaurantAdapter.RestaurantInteractionListener listener, Context context) {
        super(itemView, listener, context);
    }
}
