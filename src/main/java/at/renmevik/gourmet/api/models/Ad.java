/*
 * Advertisement data item holding a type code, an image URL, a link and two texts; toString shows
 * only title and type.
 */
package at.renmevik.gourmet.api.models;

public final class Ad extends BaseJsonItem {

    public int adtype;
    public String imageurl;
    public String link;
    public String title;
    public String subtitle;

    @Override
    public String toString() {
        return "Ad [title=" + title + ", adtype=" + adtype + "]";
    }
}
