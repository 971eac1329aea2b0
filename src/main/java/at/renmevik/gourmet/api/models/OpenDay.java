/*
 * One line of opening times: a text label paired with a value string.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;

public class OpenDay extends BaseJsonItem {

    @SerializedName("text")
    public String text;

    @SerializedName("value")
    public String value;

}
