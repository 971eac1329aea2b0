package com.melvitra.shared.interactionitem;

import com.melvitra.shared.Item;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Base for items whose state is a type, status and detail codes, two info strings and parallel
 * identifier key/value arrays. Only these are serialized; the attached JSON data is not.
 */
public abstract class InteractionItem extends Item {
	
	
	///////////////////////////////////////////////////////////////
	//              FIELDS
	/////////////////////////////////////////////////////////////// 
	
	/** Internal variable to store status code. */
	private int m_statusCode = 200;
	
	/** Internal variable to store detail code. */
	private int m_detailCode = 0;
	
	/** Internal variable to store short info. */
	private String m_shortInfo = "";
	
	/** Internal variable to store extended info. */
	private String m_extendedInfo = "";
	
	/** Internal variable to identifier keys. */
	private int[] m_identifierKeys = null;
	
	/** Internal variable to identifier values. */
	private String[] m_identifierValues = null;
	
	/**
	 * Attached JSON data.
	 */
	private Object jsonData = new Object(); 
	
	
	
	///////////////////////////////////////////////////////////////
	//              CONSTRUCTOR(S)
	/////////////////////////////////////////////////////////////// 
	
	/**
	 * Initializes this InteractionItem with the given type.
	 * 
	 * @param type
	 * 		the type of this item.
	 */
	public InteractionItem(int type) {		
		super();
		// m_type is inherited from Item. Setting it after super() replaces any value Item's
		// constructor assigned.
		m_type = type;
	}

	
	
	///////////////////////////////////////////////////////////////
	//              GETTERS
	/////////////////////////////////////////////////////////////// 
	
	/**
	 * Method to get the status code of this item.
	 * 
	 * @return the status code.
	 */
	public int getStatusCode() {
		return m_statusCode;
	}
	
	/**
	 * Method to get the detail code of this item.
	 * 
	 * @return the detail code.
	 */
	public int getDetailCode() {
		return m_detailCode;
	}
	
	/**
	 * Method to get the short information of this item.
	 * 
	 * @return the short info as a String.
	 */
	public String getShortInfo() {
		return m_shortInfo;
	}
	
	/**
	 * Method to get the extended information of this item.
	 * 
	 * @return the extended info as a String.
	 */
	public String getExtendedInfo() {
		return m_extendedInfo;
	}
		
	/**
	 * Sets the basic information properties: statusCode, detailCode, shortInfo and
	 * detailInfo.
	 * 
	 * @param statusCode
	 * 		the status code.
	 * @param detailCode
	 * 		the detail code.
	 * @param shortInfo
	 * 		short information for display.
	 * @param detailInfo
	 * 		detailed information that complements shortInfo.
	 */
	public final void setBasicInfo(
			int statusCode, 
			int detailCode, 
			String shortInfo, 
			String detailInfo) {
		// Null strings are accepted here but make writeInstance fail, since writeUTF throws on
		// null. Each string must also encode to at most 65535 bytes.
		m_statusCode = statusCode;
		m_detailCode = detailCode;
		m_shortInfo = shortInfo;
		m_extendedInfo = detailInfo;
	}	
	
	/**
	 * Sets the identifiers for information storing.
	 * 
	 * @param keys
	 * 		the keys.
	 * @param values
	 * 		the values.
	 */
	public final void setIdentifiers(int[] keys, String[] values) {
		// Both arrays are stored by reference, not copied. Keys and values pair by index, so
		// values must be at least as long as keys for writing and lookup to work.
		m_identifierKeys = keys;
		m_identifierValues = values;
	}
	
	/**
	 * Returns the keys of the item attributes.

	 * @return the keys as array
	 */
	public final int[] getAttributeKeys() {
		// Returns the stored array itself, or null if none was set or read, so changes by the
		// caller alter this item. getIntProperty returns -1 both for a missing key and for a
		// stored "-1".
		return m_identifierKeys;
	}
	
	/**
	 * Returns the values of the item attributes.

	 * @return the values as array
	 */
	public final String[] getAttributeValues() {
		// The property getters fall back to their defaults ("", -1, -1.0 or false) instead of
		// throwing when this array is null or shorter than the keys. getStringProperty returns a
		// null value as null, not "". getBooleanProperty is true only for "true", ignoring case.
		return m_identifierValues;
	}
	
	///////////////////////////////////////////////////////////////
	//              IO METHODS
	/////////////////////////////////////////////////////////////// 
	
	/**
	 * Serializes the current item into the given data output stream.

	 * @param data
	 *            The data output stream to which the item must be serialized.
	 * @param version
	 *            The desired version of the serialization.
	 * 
	 * @throws IOException
	 *             If any problem occurs in the serialization
	 */
	public void writeInstance(DataOutputStream data, int version) throws IOException {
		//---> Writing basic information
		writeBasicInfo(data, version);
		
		//---> Write identifiers
		writeIdentifiers(data);
	}
	
	/**
	 * Serializes type, codes and info strings into the given data output stream.
	 * 
	 * @param data
	 *            The data output stream to which the information must be written.
	 * @param version
	 *            The desired version of the serialization.
	 */
	private final void writeBasicInfo(DataOutputStream data, int version) throws IOException {
		// This field order is the wire format and must mirror readBasicInfo, except that the type
		// written first is not read back there.
		data.writeInt(m_type);
		data.writeInt(m_statusCode);
		data.writeInt(m_detailCode);
		data.writeUTF(m_shortInfo);
		data.writeUTF(m_extendedInfo);
	}
	
	/**
	 * Serializes the identifiers into the given data output stream.
	 * 
	 * @param data
	 *            The data output stream to which the information must be written.
	 */
	private final void writeIdentifiers(DataOutputStream data) throws IOException {
		// A null key array is written as count 0, the same as an empty one, so both read back as
		// null arrays.
		if (m_identifierKeys != null) {
			data.writeInt(m_identifierKeys.length);
			for(int i = 0; i < m_identifierKeys.length; i++) {
				data.writeInt(m_identifierKeys[i]);
				// Throws if values is shorter than keys or holds a null at a written index.
				data.writeUTF(m_identifierValues[i]);
			}
		} else {
			//NO KEYS! (null object)
			data.writeInt(0);
		}
	}
	
	/**
	 * Method to fill this InteractionItem from the input data.<br></br>
	 * The corresponding writing method must have been used while creating
	 * the input data.
	 * 
	 * @param data
	 * 		the input data, must have been written using the writing method.
	 * @param version
	 * 		the version that has been used during creation.
	 * 
	 * @return this InteractionItem (if no error occurs while reading the input).
	 */
	public final InteractionItem read(DataInput data, int version) throws IOException {
		//---> Read InteractionItem's basic information
		readBasicInfo(data, version);	
		
		//---> Reading keys and values
		readIdentifiers(data);
		
		return this;	
	}	
	
	/**
	 * Does not read the type. The caller must already have consumed the leading type int (for
	 * example to pick the subclass), or every field shifts by one.
	 */
	private final void readBasicInfo(DataInput data, int version) throws IOException {
		m_statusCode = data.readInt();
		m_detailCode = data.readInt();
		m_shortInfo = data.readUTF();
		m_extendedInfo = data.readUTF();
	}
	
	private final void readIdentifiers(DataInput data) throws IOException {
		// A count of 0 or less leaves the arrays as they were, which is null on a fresh item. A
		// huge count from corrupt input allocates arrays of that size before the reads fail.
		int keysAmount = data.readInt();

		//Keys and values NOT null
		if (keysAmount > 0) {
			m_identifierKeys = new int[keysAmount];
			m_identifierValues = new String[keysAmount];
			for (int i = 0; i < keysAmount; i++) {
				int key = data.readInt();
				String value = data.readUTF();

				m_identifierKeys[i] = key;
				// Duplicate keys are kept as read. The property getters scan from index 0 and
				// return the first match, so a later duplicate is never seen.
				m_identifierValues[i] = value;
			}
		}
	}
	
	
	///////////////////////////////////////////////////////////////
	//              KEY-VALUE READ HELP METHODS
	/////////////////////////////////////////////////////////////// 
	
	/**
	 * Helper method for getting string properties.
	 * 
	 * @param key
	 * 		the key of the desired property.
	 * 
	 * @return the property in the desired format, "" if property does not exist.
	 * 
	 * @see #getIntProperty(int)
	 * @see #getDoubleProperty(int)
	 * @see #getBooleanProperty(int)
	 */
	protected final String getStringProperty(int key) {		
		//Trying...
		try {
			//For each inserted key...
			for(int i = 0; i < m_identifierKeys.length; i++)
			{
				//Keys equal?
				if(m_identifierKeys[i] == key)
				{
					//YES! return data...
					return m_identifierValues[i];
				}
			}
		}catch(Exception e) {			
			//No keys set...
			return "";
		}
		
		//Comparing was not successful --> Key is unknown...
		return "";		
	}
	
	/**
	 * Helper method for getting integer properties.
	 * 
	 * @param key
	 * 		the key of the desired property.
	 * 
	 * @return the property in the desired format, -1 if property does not exist or cannot be parsed.
	 * 
	 * @see #getStringProperty(int)
	 * @see #getDoubleProperty(int)
	 * @see #getBooleanProperty(int)
	 */
	protected final int getIntProperty(int key) {		
		//Trying...
		try {
			//For each inserted key...
			for(int i = 0; i < m_identifierKeys.length; i++)
			{
				//Keys equal?
				if(m_identifierKeys[i] == key)
				{
					//YES! return data...
					return Integer.parseInt(m_identifierValues[i]);
				}
			}
		}catch(Exception e) {			
			//No keys set or value not parsable...
			return -1;
		}
		
		//Comparing was not successful --> Key is unknown...
		return -1;		
	}
	
	/**
	 * Helper method for getting long properties.
	 * 
	 * @param key
	 * 		the key of the desired property.
	 * 
	 * @return the property in the desired format, -1 if property does not exist or cannot be parsed.
	 * 
	 * @see #getStringProperty(int)
	 * @see #getDoubleProperty(int)
	 * @see #getBooleanProperty(int)
	 */
	protected final long getLongProperty(int key) {
		//Trying...
		try {
			//For each inserted key...
			for(int i = 0; i < m_identifierKeys.length; i++)
			{
				//Keys equal?
				if(m_identifierKeys[i] == key)
				{
					//YES! return data...
					return Long.parseLong(m_identifierValues[i]);
				}
			}
		}catch(Exception e) {			
			//No keys set or value not parsable...
			return -1;
		}
		
		//Comparing was not successful --> Key is unknown...
		return -1;	
	}
	
	/**
	 * Helper method for getting double properties.
	 * 
	 * @param key
	 * 		the key of the desired property.
	 * 
	 * @return the property in the desired format, -1.0 if property does not exist or cannot be parsed.
	 * 
	 * @see #getIntProperty(int)
	 * @see #getStringProperty(int)
	 * @see #getBooleanProperty(int)
	 */
	protected final double getDoubleProperty(int key) {		
		//Trying...
		try {
			//For each inserted key...
			for(int i = 0; i < m_identifierKeys.length; i++)
			{
				//Keys equal?
				if(m_identifierKeys[i] == key)
				{
					//YES! return data...
					return Double.parseDouble(m_identifierValues[i]);
				}
			}
		}catch(Exception e) {			
			//No keys set or value not parsable...
			return -1.0;
		}
		
		//Comparing was not successful --> Key is unknown...
		return -1.0;	
	}
	
	/**
	 * Helper method for getting boolean properties.
	 * 
	 * @param key
	 * 		the key of the desired property.
	 * 
	 * @return the property in the desired format, false if property does not exist.
	 * 
	 * @see #getIntProperty(int)
	 * @see #getDoubleProperty(int)
	 * @see #getStringProperty(int)
	 */
	protected final boolean getBooleanProperty(int key) {
		//Trying...
		try {
			//For each inserted key...
			for(int i = 0; i < m_identifierKeys.length; i++)
			{
				//Keys equal?
				if(m_identifierKeys[i] == key)
				{
					//YES! return data...
					return Boolean.parseBoolean(m_identifierValues[i]);
				}
			}
		}catch(Exception e) {			
			//No keys set...
			return false;
		}
		
		//Comparing was not successful --> Key is unknown...
		return false;	
	}
	
	///////////////////////////////////////////////////////////////
	//              OVERWRITTEN METHODS
	/////////////////////////////////////////////////////////////// 
	
	/**
	 * Returns a String representation of this item. Can be overwritten to provide alternative
	 * descriptions.
	 * 
	 * @return A String containing the type and the key value pairs of this item.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		
		//---> Setting main data
		String stringToReturn = new StringBuffer("InteractionServlet ")
		.append(getType())
		.append(" ")
		.toString();
		
		//---> Adding key value pairs
		try {
			//For each inserted key...
			for(int i = 0; i < m_identifierKeys.length; i++)
			{
				// Output is "InteractionServlet <type> " followed by "[key|value]" for each pair.
				// Example: type 1700 with key 1 and value "42" gives "InteractionServlet 1700
				// [1|42]".
				stringToReturn = stringToReturn.concat(new StringBuffer("[")
				.append(m_identifierKeys[i])
				.toString());
				
				stringToReturn = stringToReturn.concat(new StringBuffer("|")
				.append(m_identifierValues[i])
				.append("]")
				.toString());
			}
		}catch(Exception e) {			
			//No keys set...
			
		}
		
		// With null keys the loop throws at once and only the prefix is returned.
		return stringToReturn;
	}
	
	/**
	 * Returns the attached JSON data.
	 */
	public Object getJsonData() {
		// Defaults to a plain Object, so this is non-null unless setJsonData was given null. It is
		// not part of the serialized form.
		return jsonData;
	}
	
	/**
	 * Sets the attached JSON data.
	 * @param jSONObject
	 */
	public void setJsonData(Object jSONObject) {
		// Stores the reference as given; null is accepted.
		this.jsonData = jSONObject;
	}

}
