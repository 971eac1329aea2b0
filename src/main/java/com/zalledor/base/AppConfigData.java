/*
 * Holds app configuration read as a JSON item: an optional interstitial ad description and an
 * optional website URL, each read and replaced through its own getter and setter. All three
 * constructors pass the same type code and 0 to the base item, so instances differ only in item id
 * and in the two fields.
 */
package com.zalledor.base;

import com.google.gson.annotations.SerializedName;
import com.zalledor.renmevik.data.BaseAdData;
import com.melvitra.shared.json.base.BaseJsonItem;

public class AppConfigData extends BaseJsonItem
{
    /**
     * Type code handed to the base item by every constructor of this class.
     */
    private static int ITEM_TYPE = 7107;

    private static final long serialVersionUID = 1L;

    private BaseAdData interstitial;

    /**
     * Gson reads and writes this field under the lowercase key websiteurl.
     */
    @SerializedName("websiteurl")
    private String websiteURL;

    /**
     * Leaves both the interstitial and the URL null until a setter fills them.
     */
    public AppConfigData(String itemid)
    {
        super(itemid, ITEM_TYPE, 0);
    }

    public AppConfigData(String itemid, BaseAdData interstitial)
    {
        super(itemid, ITEM_TYPE, 0);

        this.interstitial = interstitial;
    }

    public AppConfigData(String itemid, BaseAdData interstitial, String websiteURL)
    {
        super(itemid, ITEM_TYPE, 0);

        this.interstitial = interstitial;
        this.websiteURL = websiteURL;
    }

    public BaseAdData getInterstitial()
    {
        return interstitial;
    }

    public void setInterstitial(BaseAdData interstitial)
    {
        this.interstitial = interstitial;
    }

    public String getWebsiteURL()
    {
        return websiteURL;
    }

    public void setWebsiteURL(String websiteURL)
    {
        this.websiteURL = websiteURL;
    }
}
