package com.zalledor.whysh.data;

import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * A chat message, item type 6007; a conversation carries its last one.
 */
public class BaseMessageData extends BaseJsonItem {

	private static final long serialVersionUID = 1L;

	private static int ITEM_TYPE = 6007;

	public BaseMessageData(String id) {

		super(id, ITEM_TYPE, 0);
	}
}
