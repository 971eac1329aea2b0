/*
 * Control result as a BaseJsonItem whose constructor sets only the id, so valid starts false,
 * errorCode 0 and both strings null.
 */
package com.zalledor.vorarlbergcard;

import com.melvitra.shared.json.base.BaseJsonItem;

public class ControlData extends BaseJsonItem {

    private static final long serialVersionUID = 1L;
    
    public String image;
    public boolean valid;
    public String invalidReason;
    public int errorCode;

    
	public ControlData(String id) {
		super(id, 80021, 0);
		
	}
}
