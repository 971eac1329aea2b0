package com.zalledor.ooequiz.data;

import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * One question of a quiz, item type 38.
 */
public class QuestionData extends BaseJsonItem {
	private static final long serialVersionUID = 1L;
	
	private static int ITEM_TYPE = 38;
	
	public QuestionData(String id) {
		
		super(id, ITEM_TYPE, 0);
	}
}
