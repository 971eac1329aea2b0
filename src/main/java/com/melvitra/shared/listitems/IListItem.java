/*
 * Declares the single hook a list item needs to write itself to a binary stream for a given client
 * version.
 */
package com.melvitra.shared.listitems;

import java.io.DataOutputStream;
import java.io.IOException;

public interface IListItem
{ 
	public void writeInstance(DataOutputStream dos, int version) throws IOException;
}
