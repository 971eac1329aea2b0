package com.zalledor.cadee.data;

import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * Golf club a tournament belongs to, item type 7200.
 */
public class GolfClubData extends BaseJsonItem
{
    private static final long serialVersionUID = 1L;

    private static int ITEM_TYPE = 7200;

    public GolfClubData(String itemid)
    {
        super(itemid, ITEM_TYPE, 0);
    }
}
