package com.zalledor.oebon;

import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * Partner record sent with an OeBon login, item type 7302.
 */
public class BasePartnerData extends BaseJsonItem
{
	private static final long serialVersionUID = 1L;

	private static int ITEM_TYPE = 7302;

	public BasePartnerData(String id)
	{
		super(id, ITEM_TYPE, 0);
	}
}
