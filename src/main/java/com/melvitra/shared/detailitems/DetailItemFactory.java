/*
 * Rebuilds a DetailItem from a stream. It reads the leading type int that writeInstance puts
 * first, picks the matching subclass and hands the rest of the stream to that subclass's read(in,
 * version). Any exception, including end of stream, is printed and turned into a null result, so
 * callers must check for null even though the method declares IOException.
 */
package com.melvitra.shared.detailitems;

import com.melvitra.shared.detailitems.hotel.CouponDetailItem;

import java.io.DataInput;
import java.io.IOException;

public class DetailItemFactory {

    public static DetailItem readInstance(DataInput in, int version) throws IOException {

        DetailItem retVal = null;

        try {
            int type = in.readInt();

            switch (type){

            case 60:
                retVal = new NewsDetailItem().read(in, version);
                break;

            case 10:
                retVal = new UserDetailItem().read(in, version);
                break;
                
            case 1012:
                retVal = new TentDetailItem().read(in, version);
                break;
            case 100:
                retVal = new EventDetailItem().read(in, version);
                break;
            case 4000:
                retVal = new VenueInfoDetailItem().read(in, version);
                break;
            case 8008:
                retVal = new CouponDetailItem().read(in, version);
                break;
            case 10000:
            	retVal = new DashboardDetailItem().read(in, version);
                break;
            case 606:
                retVal = new JobDetailItem().read(in, version);
                break;
            case 607:
                retVal = new CompanyDetailItem().read(in, version);
                break;
      
                // Unlisted codes, e.g. 1 or 8500, still read the full record into a
                // BasicDetailItem that keeps the code.
                default:
                	// unknown type
                    retVal = new BasicDetailItem(type).read(in, version);
            }

        } catch (Exception ex){
        	ex.printStackTrace();
            retVal = null;
        }

        return retVal;
    }
}
