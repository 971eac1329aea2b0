/*
 * Booking data item that carries only a URL, read from the "url" JSON field.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Booking extends BaseJsonItem implements Serializable {

    public String getUrl() {
        return url;
    }

    @SerializedName("url")
    private String url;
}
