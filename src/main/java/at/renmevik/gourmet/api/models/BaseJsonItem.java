/*
 * Common base for the API data items, carrying a type code, an item id and a provider id. Identity
 * rests on itemid alone, so equals and hashCode treat two items with the same itemid as the same
 * item in sets and maps.
 */
package at.renmevik.gourmet.api.models;

import java.io.Serializable;

public class BaseJsonItem implements Serializable {

    public int type;
    public String itemid;
    public int itemproviderid;

    @Override
    public String toString() {
        return "BaseJsonItem [type=" + type + ", itemid=" + itemid + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseJsonItem) {
            BaseJsonItem tmp = (BaseJsonItem) o;
            // The check is on the base class, so items of different subclasses with the same
            // itemid also compare equal.
            return tmp.itemid.equals(this.itemid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null itemid hashes to 0.
        return itemid == null ? 0 : itemid.hashCode();
    }

}
