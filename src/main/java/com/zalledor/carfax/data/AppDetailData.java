/*
 * Carries two values, a last-update time and a total fraud count, as a JSON item. Gson reads and
 * writes them under the lowercase keys given in both annotations. The constructor always passes
 * the id "1" and ITEM_TYPE to the superclass, so every instance is built with the same id.
 */
package com.zalledor.carfax.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

import java.io.Serializable;

public class AppDetailData extends BaseJsonItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private static int ITEM_TYPE = 1;

    /**
     * Gson maps this field to the key lastupdatetime, not to the field name.
     */
    @SerializedName("lastupdatetime")
    @JsonAPIName("lastupdatetime")
    private long lastUpdateTime;

    @SerializedName("totalfraudcount")
    @JsonAPIName("totalfraudcount")
    private int totalFraudCount;

    public AppDetailData(long lastUpdateTime, int totalFraudCount) {

        super("1", ITEM_TYPE, 0);
        this.lastUpdateTime = lastUpdateTime;
        this.totalFraudCount = totalFraudCount;
    }

    public long getLastUpdateTime() {

        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {

        this.lastUpdateTime = lastUpdateTime;
    }

    public int getTotalFraudCount() {

        return totalFraudCount;
    }

    public void setTotalFraudCount(int totalFraudCount) {

        this.totalFraudCount = totalFraudCount;
    }

}
