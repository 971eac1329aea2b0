/*
 * Stand-in for com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration of
 * the maker's library (not served by any registry), written from the list screens that add it:
 * a divider (the theme's android:listDivider) between the rows of a vertical list.
 */
package com.melvitra.android.library.recyclerviewutils.decorators;

import android.content.Context;

public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
