package at.renmevik.gourmet.model;

import java.io.Serializable;

/**
 * One selectable value of a search filter (a price category, category, feature or weekday). It
 * travels between the filter screen and its pickers as a serializable list, and the pickers keep
 * the user's choice in its selection flag.
 */
public class FilterObject implements Serializable {

    private String name;
    /**
     * Set for the value lists that are shown with icons (categories and price categories).
     */
    private boolean showIcon;
    private boolean selected = false;

    public FilterObject(String name) {
        this(name, false);
    }

    public FilterObject(String name, boolean showIcon) {
        this.name = name;
        this.showIcon = showIcon;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
