/*
 * Declares one method that writes an item to a DataOutputStream for a given format version.
 */
package com.melvitra.shared.detailitems;

import java.io.DataOutputStream;
import java.io.IOException;

public interface IDetailItem {
	public  void writeInstance(DataOutputStream b, int version) throws IOException;
}
