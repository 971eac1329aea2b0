/*
 * Note item holding text and an update time read from the "updatetime" JSON key.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

public final class Note extends BaseJsonItem {
    public String text;
    @SerializedName("updatetime")
    @JsonAPIName("updatetime")
    public long updateTime;
}
