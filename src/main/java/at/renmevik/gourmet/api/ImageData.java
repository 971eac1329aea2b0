/*
 * Holds one image as a string under the JSON key imagedata, which both annotations name. getBase64
 * returns that string unchanged.
 */
package at.renmevik.gourmet.api;

import at.renmevik.gourmet.api.models.BaseJsonItem;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

public class ImageData extends BaseJsonItem {

    @SerializedName("imagedata")
    @JsonAPIName("imagedata")
    private String imagedata;

    public ImageData(String imagedata) {
        this.imagedata = imagedata;
    }

    public String getBase64() {
        return imagedata;
    }
}
