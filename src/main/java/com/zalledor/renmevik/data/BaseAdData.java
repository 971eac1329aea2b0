package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * Advertisement, e.g. the interstitial of the app config (adtype 3). link, title and subtitle use
 * their field names as JSON keys.
 */
public class BaseAdData extends BaseJsonItem {

    private static final long serialVersionUID = 1L;
    private static int ITEM_TYPE = 7106;

    @SerializedName("adtype")
    @JsonAPIName("adtype")
    private int adType;

    @SerializedName("imageurl")
    @JsonAPIName("imageurl")
    private String imageURL;

    private String link;
    private String title;
    private String subtitle;

    public BaseAdData(String id, int adType, String imageURL, String link, String title, String subtitle) {

        super(id, ITEM_TYPE, 0);

        this.adType = adType;
        this.imageURL = imageURL;
        this.link = link;
        this.title = title;
        this.subtitle = subtitle;
    }

}
