/*
 * Holds one navigation drawer entry: a title, a normal and a selected icon resource id, an
 * analytics action string and a changeable selected flag. Subclasses decide what a click does on
 * the home activity, and DrawerArrayAdapter reads the icons and the flag to draw the row.
 */
package at.renmevik.gourmet.activities.drawer;

import at.renmevik.gourmet.activities.BaseHomeActivity;

public abstract class DrawerItem {

    private final String mTitle;
    private final int mIconResource;
    private final int mIconSelectedResource;
    private final String mAnalyticsAction;
    /**
     * Only field that changes after construction; DrawerArrayAdapter.setItemSelected sets it, and
     * it picks the icon, text color and background of the row.
     */
    private boolean mSelected;

    public DrawerItem(String title, int iconResource, int iconSelectedResource, String analyticsAction) {
        mTitle = title;
        mIconResource = iconResource;
        mIconSelectedResource = iconSelectedResource;
        mAnalyticsAction = analyticsAction;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getIconResource() {
        return mIconResource;
    }

    public int getIconSelectedResource() {
        return mIconSelectedResource;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    /**
     * Returns whether the click was handled; FragmentDrawerItem returns true in every case.
     */
    public abstract boolean handleClick(BaseHomeActivity homeActivity);

    protected void trackClick(BaseHomeActivity activity) {
    }
}
