package at.renmevik.gourmet.model;

/**
 * A restaurant category of the list filter: a named value with a selection flag, as in the search
 * filter's FilterObject.
 */
public class Category extends FilterObject {

    public Category(String name) {
        super(name);
    }
}
