/*
 * Titled group of opening-time lines read from the JSON keys "title" and "lines". getLines returns
 * the stored list itself, so callers share it.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OpeningTimes extends BaseJsonItem implements Serializable{

    public String getTitle() {
        return title;
    }

    public List<OpenDay> getLines() {
        return mLines;
    }

    @SerializedName("title")
    private String title;

    @SerializedName("lines")
    private List<OpenDay> mLines;

}
