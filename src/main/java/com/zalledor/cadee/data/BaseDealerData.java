package com.zalledor.cadee.data;

import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * Dealer of a tournament, item type 7202. The title is the dealer's name; no key annotation, so
 * its JSON key is "title".
 */
public class BaseDealerData extends BaseJsonItem
{
    private static final long serialVersionUID = 1L;

    private static int ITEM_TYPE = 7202;

    private String title;

    public BaseDealerData(String itemid, String title)
    {
        super(itemid, ITEM_TYPE, 0);

        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }
}
