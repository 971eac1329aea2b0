package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * A user's note on a restaurant; the item id is the restaurant's id. updateTime is epoch ms
 * under the key "updatetime", text uses its field name.
 */
public class BaseNoteData extends BaseJsonItem {

    private static final long serialVersionUID = 1L;
    private static int ITEM_TYPE = 7109;

    private String text;

    @SerializedName("updatetime")
    @JsonAPIName("updatetime")
    private long updateTime;

    public BaseNoteData(String restaurantID, String text, long updateTime) {

        super(restaurantID, ITEM_TYPE, 0);

        this.text = text;
        this.updateTime = updateTime;
    }

}
