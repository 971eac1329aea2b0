package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * Restaurant tag (equipment): a title and an icon URL under "title" and "iconurl". Item type
 * 7114 is the one the app reads tags as.
 */
public class TagData extends BaseJsonItem {

    private static final long serialVersionUID = 1L;
    private static int ITEM_TYPE = 7114;

    private String title;

    @SerializedName("iconurl")
    @JsonAPIName("iconurl")
    private String iconUrl;

    public TagData(String id, String title, String iconUrl) {

        super(id, ITEM_TYPE, 0);

        this.title = title;
        this.iconUrl = iconUrl;
    }

}
