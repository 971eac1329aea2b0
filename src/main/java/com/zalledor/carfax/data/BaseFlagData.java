/*
 * Holds a county number, make, category and count as a JSON item of type 7002. The two
 * constructors differ only in the id handed to the superclass: a fixed "-1", or the fraud id
 * converted to text.
 */
package com.zalledor.carfax.data;

import com.melvitra.shared.json.base.BaseJsonItem;

import java.io.Serializable;

public class BaseFlagData extends BaseJsonItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private static int ITEM_TYPE = 7002;

    /**
     * These fields carry no annotations, so their Gson keys are the field names themselves, such
     * as county and make.
     */
    private int county;
    private String make;
    private String category;
    private int count;

    public BaseFlagData(int county, String make, String category, int count) {

        super("-1", ITEM_TYPE, 0);

        this.county = county;
        this.make = make;
        this.category = category;
        this.count = count;
    }

    public BaseFlagData(int fraudId, int county, String make, String category, int count) {

        // String.valueOf turns fraudId 42 into the id "42". A fraudId of -1 gives the same id as
        // the other constructor.
        super(String.valueOf(fraudId), ITEM_TYPE, 0);

        this.county = county;
        this.make = make;
        this.category = category;
        this.count = count;
    }

    public int getCounty() {

        return county;
    }

    public void setCounty(int county) {

        this.county = county;
    }

    public String getMake() {

        return make;
    }

    public void setMake(String make) {

        this.make = make;
    }

    public String getCategory() {

        return category;
    }

    public void setCategory(String category) {

        this.category = category;
    }

    public int getCount() {

        return count;
    }

    public void setCount(int count) {

        this.count = count;
    }

}
