/*
 * Base class for every list item. It holds the basic text fields and two parallel key/value string
 * arrays, one for attributes and one for filters, and writes or reads them on a binary stream.
 * writeInstance writes the type code, basic info, attributes and filters in that order. The read
 * methods expect the stream to be positioned after the type code, because ListItemFactory reads
 * that code first to pick the subclass. Client version 11 adds item ID, provider ID and sub type
 * to the basic info, so writer and reader must agree on the version. Typed getters scan the
 * attribute keys and return fixed defaults when a key is missing or its value cannot be parsed.
 */
package com.melvitra.shared.listitems;

import com.melvitra.shared.Item;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public abstract class ListItem extends Item implements IListItem
{
	private int m_subType 	= 0;
	// means that a rating of 1 is general
	public static final int RATE_TYPE_GENERAL = 1;
	// a country code
	public static final String COUNTRY_CODE_AT = "at";

	private String m_basicInfo		= "";
	private String m_extendedInfo	= "";
	private String m_iconURL		= "";

	private String m_itemID			= ""; // unique ID of this item
	private int m_providerID		= 0;

	private int[] m_attributeTypes		= null; // attribute types of this item
	private String[] m_attributeValues	= null; // attribute values

	private int[] m_filterTypes			= null; // filter types of this item
	private String[] m_filterValues		= null; // filter values


	// json data attached to this item
	private Object jsonData = new Object();
	
	/**
	 * m_type is inherited from Item; each subclass passes the code that ListItemFactory switches
	 * on.
	 */
	protected ListItem(int type)
	{
		m_type = type;
	}

	/**
	 * Getter for the items itemID
	 *
	 * @return
	 */
	public String getID()
	{
		return m_itemID;
	}

	/**
	 * Getter for the items PID
	 *
	 * @return
	 */
	public int getPID()
	{
		return m_providerID;
	}

	/**
	 * Getter for the sub type
	 *
	 * @return
	 */
	public int getSubtype() {
		return m_subType;
	}

	public final String getBasicInfo()
	{
		return m_basicInfo;
	}

	public final String getExtendedInfo()
	{
		return m_extendedInfo;
	}

	public final String getBasicIconURL()
	{
		return m_iconURL;
	}

	/**
	 * A null icon is replaced by "" because writeUTF would throw on null; the other strings are
	 * stored as given.
	 */
	public final void setBasicInfo(String basic, String extended, String icon, String id, int pid, int subType)
	{
		if(icon==null)icon="";

		m_basicInfo = basic;
		m_extendedInfo = extended;
		m_iconURL = icon;

		m_itemID = id;
		m_providerID = pid;
		m_subType = subType;
	}

	/**
	 * @return the jsonData
	 */
	public Object getJsonData() {
		return jsonData;
	}

	/**
	 * @param jsonData the jsonData to set
	 */
	public void setJsonData(Object jsonData) {
		this.jsonData = jsonData;
	}



	/**
	 * The arrays are kept by reference, not copied. Their lengths must match, because
	 * writeAttributes indexes values by the position of each key.
	 */
	public final void setAttributes(int[] t, String[] v)
	{
		m_attributeTypes = t;
		m_attributeValues = v;
	}

	public final int[] getAttributeKeys()
	{
		return m_attributeTypes;
	}

	public final String[] getAttributeValues()
	{
		return m_attributeValues;
	}

	/**
	 * Method to serialize this instance to a DataOutputStream
	 *
	 * @param dOut
	 * @throws IOException
	 */
	public void writeInstance(DataOutputStream dOut, int clientVersion) throws IOException
	{
		// The order must match read(): basic info, then attributes, then filters.
		writeBasicInfo(dOut, clientVersion);
		writeAttributes(dOut);
		writeFilters(dOut);
	}

	private final void writeBasicInfo(DataOutputStream dOut, int clientVersion) throws IOException
	{
		// protocol version fixed at: 11
		final int FIXED_CLIENT_VERSION_FOR_JOB_ALARM = 11;

		switch (clientVersion)
		{
			// Version 11 appends item ID, provider ID and sub type; any other version writes only
			// type and the three strings.
			case FIXED_CLIENT_VERSION_FOR_JOB_ALARM: // id, provider and sub type are written as well
				dOut.writeInt(m_type);
				dOut.writeUTF(m_basicInfo);
				dOut.writeUTF(m_extendedInfo);
				dOut.writeUTF(m_iconURL);
				dOut.writeUTF(m_itemID);
				dOut.writeInt(m_providerID);
				dOut.writeInt(m_subType);
				break;

			default:
				dOut.writeInt(m_type);
				dOut.writeUTF(m_basicInfo);
				dOut.writeUTF(m_extendedInfo);
				dOut.writeUTF(m_iconURL);
		}
	}


	private final void writeAttributes(DataOutputStream dOut) throws IOException
	{
		// A null key array is written as a count of 0, which readAttributes skips.
		if(m_attributeTypes!=null)
		{
			dOut.writeInt(m_attributeTypes.length);

			for(int i=0; i<m_attributeTypes.length; i++)
			{
				dOut.writeInt(m_attributeTypes[i]);
				dOut.writeUTF(m_attributeValues[i]);
			}
		}
		else
		{
			dOut.writeInt(0);
		}
	}

	private final void writeFilters(DataOutputStream dOut) throws IOException
	{
		// Filters are assigned only in readFilters within this class, so an item built through a
		// factory method always writes a filter count of 0.
		if(m_filterTypes!=null)
		{
			dOut.writeInt(m_filterTypes.length);

			for(int i=0; i<m_filterTypes.length; i++)
			{
				dOut.writeInt(	m_filterTypes[i]);
				dOut.writeUTF(	m_filterValues[i]);
			}
		}
		else
		{
			dOut.writeInt(0);
		}
	}

	///////////////////////////////////////////////////////////////////////////

	public final ListItem read(DataInput di) throws IOException
	{
		// 10 is not 11, so this overload always takes the short basic-info path.
		final int FIXED_SERVER_VERSION_FOR_JOB_ALARM = 10;

		readBasicInfo(di , FIXED_SERVER_VERSION_FOR_JOB_ALARM);
		readAttributes(di);
		readFilters(di);
		return this;
	}

	public final ListItem read(DataInput di, int clientVersion) throws IOException
	{
		readBasicInfo(di, clientVersion);
		readAttributes(di);
		readFilters(di);
		return this;
	}

	private final void readBasicInfo(DataInput di, int clientVersion) throws IOException
	{
		// protocol version fixed at: 11
		final int FIXED_SERVER_VERSION_FOR_JOB_ALARM = 11;

		switch (clientVersion)
		{
			// Must mirror writeBasicInfo's version 11 case field by field, or every following read
			// will be misaligned.
			case FIXED_SERVER_VERSION_FOR_JOB_ALARM: // id, provider and sub type are read as well

				m_basicInfo = di.readUTF();
				m_extendedInfo = di.readUTF();
				m_iconURL = di.readUTF();

				m_itemID = di.readUTF();
				m_providerID = di.readInt();
				m_subType = di.readInt();
				break;

			//all other
			default:
				m_basicInfo = di.readUTF();
				m_extendedInfo = di.readUTF();
				m_iconURL = di.readUTF();
		}
	}


	private final void readAttributes(DataInput di) throws IOException
	{
		int numAttributes = di.readInt();

		// A count of zero or less leaves the current arrays as they are, which is null for a fresh
		// instance.
		if(numAttributes>0)
		{
			final Vector types = new Vector();
			final Vector values = new Vector();

			for(int i=0; i<numAttributes; i++)
			{
				int t = di.readInt();
				String v = di.readUTF();
				types.add(Integer.valueOf(t));
				values.add(v);
			}

			m_attributeTypes = toIntArray(types);
			m_attributeValues = (String[])values.toArray(new String[values.size()]);
		}
	}

	private static int[] toIntArray(final Vector v)
	{
		final int[] result = new int[v.size()];
		for(int i=0; i<result.length; i++)
		{
			result[i] = ((Integer)v.get(i)).intValue();
		}
		return result;
	}

	private final void readFilters(DataInput di) throws IOException
	{
		int numFilterTypes = di.readInt();

		if(numFilterTypes>0)
		{
			final Vector types = new Vector();
			final Vector values = new Vector();

			for(int i=0; i<numFilterTypes; i++)
			{
				int type = di.readInt();
				String value = di.readUTF();

				types.add(Integer.valueOf(type));
				values.add(value);
			}

			m_filterTypes = toIntArray(types);
			m_filterValues = (String[])values.toArray(new String[values.size()]);
		}
	}

	//////////////////////////////////////////////////////////

	protected final String getStringProperty(int type)
	{
		// The first matching key wins. A missing key, or null arrays (whose NullPointerException
		// is swallowed), gives "".
		String s = "";

		try
		{
			for(int i=0; i<m_attributeTypes.length; i++)
			{
				if( m_attributeTypes[i] == type )
				{
					s = m_attributeValues[i];
					break;
				}
			}
		} catch (Exception e) {	}

		return s;
	}

	/**
	 * Unlike the single getters, this collects every value stored under the key, in array order,
	 * and returns an empty array when none match.
	 */
	protected final String[] getStringArrayProperty(final int type)
	{
		final Vector tv = new Vector();
		try {
			for(int i = 0; i < m_attributeTypes.length; i++) {
				if(m_attributeTypes[i] == type) {
					tv.add(m_attributeValues[i]);
				}
			}
		}
		catch(Exception e){}

		return (String[])tv.toArray(new String[tv.size()]);
	}


	protected final int getIntProperty(final int type)
	{
		// -1 also comes back for a missing key or an unparsable value. For example, "250.0" fails
		// parseInt and gives -1, so -1 cannot be told apart from a stored "-1".
		int i = -1;

		try
		{
			for(int j=0; j<m_attributeTypes.length; j++)
			{
				if( m_attributeTypes[j] == type )
				{
					i = Integer.parseInt(m_attributeValues[j]);
					break;
				}
			}
		} catch (Exception e) {	}
		return i;
	}


	protected final long getLongProperty(int type)
	{
		long l = -1;

		try
		{
			for(int j=0; j<m_attributeTypes.length; j++)
			{
				if( m_attributeTypes[j] == type )
				{
					l = Long.parseLong(m_attributeValues[j]);
					break;
				}
			}
		} catch (Exception e) {	}

		return l;
	}

	protected final double getDoubleProperty(final int type)
	{
		double l = -1;

		try
		{
			for(int j=0; j<m_attributeTypes.length; j++)
			{
				if( m_attributeTypes[j] == type )
				{
					l = Double.parseDouble(m_attributeValues[j]);
					break;
				}
			}
		} catch (Exception e) {
		}

		return l;
	}


	protected final boolean getBooleanProperty(final int type)
	{
		// parseBoolean accepts only "true", ignoring case, so a stored "1" reads as false.
		boolean b = false;

		try
		{
			for(int j=0; j<m_attributeTypes.length; j++)
			{
				if( m_attributeTypes[j] == type )
				{
					b = Boolean.parseBoolean(m_attributeValues[j]);
					break;
				}
			}
		} catch (Exception e) {
		}

		return b;
	}

	//////////////////////////////////////////////////////////

	/**
	 * toString
	 */
	public String toString()
	{
		return "ListItem " + m_type;
	}
}
