package com.zalledor.whysh.data;

import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * An answer option of a whysh, item type 6014.
 */
public class OptionData extends BaseJsonItem {

	private static final long serialVersionUID = 1L;

	private static int ITEM_TYPE = 6014;

	public OptionData(String id) {

		super(id, ITEM_TYPE, 0);
	}
}
