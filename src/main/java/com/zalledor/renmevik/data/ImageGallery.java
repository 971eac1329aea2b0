package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;

/**
 * One picture of a gallery, under the key "imageurl".
 */
public class ImageGallery {

    @SerializedName("imageurl")
    @JsonAPIName("imageurl")
    private String imageURL;

    public String getImageURL() {

        return imageURL;
    }

}
