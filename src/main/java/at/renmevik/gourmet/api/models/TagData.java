/*
 * Tag with a title and an icon URL, read from the JSON keys title and iconurl. Two tags are equal
 * when their inherited item ids match.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagData extends BaseJsonItem implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("iconurl")
    private String iconUrl;

    public String getTitle(){
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return itemid;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof TagData) {
            TagData t=(TagData) o;
            // The other tag's id is the receiver of equals, so it must not be null.
            return t.getId().equals(getId());
        }
        return false;
    }
}
