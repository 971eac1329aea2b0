/*
 * Holds one detail record: title, text and image URL, an item id and provider id, and parallel
 * arrays for identifier key/value pairs, sections, string attributes tied to a section by id, and
 * functionality codes. Subclass factory methods fill it through the setters. writeInstance then
 * streams the parts in a fixed order, writing each array as an int count followed by its entries,
 * with 0 for a null array. read consumes the same order but starts at the title, because
 * DetailItemFactory has already read the type int. Typed getters scan identifier keys linearly and
 * fall back to a default, and getSections regroups attributes under their sections.
 */
package com.melvitra.shared.detailitems;

import com.melvitra.shared.Item;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public abstract class DetailItem extends Item implements IDetailItem
{

	// actual data object
	private String	m_title		= "";
	private String	m_text		= "";
	private String	m_imageURL	= "";
	
	/**
	 * Paired by index with m_identifierValues; writing and lookups use the same i in both arrays,
	 * so the values array must be at least as long as the keys.
	 */
	private int[]	m_identifierKeys	= null;
	private String[]	m_identifierValues	= null;
	
	/**
	 * Paired by index with m_sectionTitle.
	 */
	private int[]	m_sectionID	= null;
	private String[]	m_sectionTitle	= null;
	
	/**
	 * These three arrays are paired by index. The count written comes from the titles, and the
	 * section id links each attribute to a section in getSections.
	 */
	private int[] m_attributeStringSectionID	= null;
	private String[] m_attributeStringTitles		= null;
	protected String[] m_attributeStringTexts 		= null;
	
	private int[] m_functionality = null;
	
	/**
	 * These default to "" and 0, and they travel on the stream only in version 11.
	 */
	private String m_itemID = "";
	private int m_providerID = 0;
	
	public DetailItem(int type)
	{
		// m_type, declared in Item, is the first int that writeBasicInfo writes and the code that
		// DetailItemFactory switches on.
		m_type = type;
	}
	
	public String getID() {
		return m_itemID;
	}

	public int getPID() {
		return m_providerID;
	}
	
	public final String getTitle()
	{
		return m_title;
	}
	
	public final String getText()
	{
		return m_text;
	}

	public final String getImageURL()
	{
		return m_imageURL;
	}
	
	/**
	 * Strings are kept as given. A null here makes writeInstance fail, because
	 * DataOutputStream.writeUTF throws NullPointerException on null.
	 */
	public final void setBasicInfo(String title, String text, String imageURL, String itemID, int providerID)
	{
		m_title		= title;
		m_text		= text;
		m_imageURL	= imageURL;
		
		m_itemID = itemID;
		m_providerID = providerID;
	}
	
	/**
	 * Keeps the caller's arrays, not copies, so setProperty and any later changes to those arrays
	 * affect this item.
	 */
	public final void setIdentifiers(int[] key, String[] value)
	{
		m_identifierKeys	= key;
		m_identifierValues	= value;
	}
	
	public final int[] getAttributeKeys()
	{
		return m_identifierKeys;
	}
	
	public final String[] getAttributeValues()
	{
		return m_identifierValues;
	}
	
	public final void setSections(int[] sectionID, String[] sectionTitle)
	{
		m_sectionID		= sectionID;
		m_sectionTitle	= sectionTitle;
	}
	
	public final void setStringAttributes(int[] sectionID, String[] title, String[] text)
	{
		m_attributeStringSectionID	= sectionID;
		m_attributeStringTitles		= title;
		m_attributeStringTexts		= text;
	}
	
	public final void setFunctionality(int[] m_functionality) {
		this.m_functionality = m_functionality;
	}	

	/**
	 * The parts carry no tags, so read must consume them in exactly this order.
	 */
	@Override
	public void writeInstance(DataOutputStream out, int version) throws IOException
	{
		writeBasicInfo(out, version);
		writeIdentifiers(out);
		writeSections(out);
		writeStringAttributes(out);
		writeFunctionality(out);
	}
	
	// version 11 additionally carries item id and provider id
	private final void writeBasicInfo(DataOutputStream out, int version) throws IOException
	{
		// Version 11 adds the item id and provider id after the image URL. Every other version
		// writes only type, title, text and image, e.g. version 10 gives one int followed by three
		// UTF strings.
		switch (version){
		case 11:
			out.writeInt(m_type);
			out.writeUTF(m_title);
			out.writeUTF(m_text);
			out.writeUTF(m_imageURL);
			out.writeUTF(m_itemID);
			out.writeInt(m_providerID);
			break;
		default: 
			out.writeInt(m_type);
			out.writeUTF(m_title);
			out.writeUTF(m_text);
			out.writeUTF(m_imageURL);
	
		}	
		
	}
	
	private final void writeIdentifiers(DataOutputStream out) throws IOException
	{
		// A null key array writes a count of 0, which readIdentifiers takes as leaving the arrays
		// unset.
		if(m_identifierKeys != null)
		{
            out.writeInt(m_identifierKeys.length);

            for(int i=0; i<m_identifierKeys.length; i++){

                out.writeInt(m_identifierKeys[i]);
                out.writeUTF(m_identifierValues[i]);
            }
		} else out.writeInt(0);
	}
	
	private void writeSections(DataOutputStream out) throws IOException
	{
		if(m_sectionID != null)
		{
            out.writeInt(m_sectionID.length);

            for(int i=0; i<m_sectionID.length; i++){

                out.writeInt(m_sectionID[i]);
                out.writeUTF(m_sectionTitle[i]);
            }
		} else out.writeInt(0);
	}
	
	private final void writeStringAttributes(DataOutputStream out) throws IOException
	{
		// The count comes from the titles; section ids and texts are indexed with the same i, so
		// they must be at least as long.
		if(m_attributeStringTitles != null)
		{
			out.writeInt(m_attributeStringTitles.length);
			
			for(int i=0; i<m_attributeStringTitles.length; i++){
			
				out.writeInt(m_attributeStringSectionID[i]);
				out.writeUTF(m_attributeStringTitles[i]);
				out.writeUTF(m_attributeStringTexts[i]);
			}
		} else out.writeInt(0);
	}
	
	private void writeFunctionality(DataOutputStream out) throws IOException
	{
		if(m_functionality != null)
		{
            out.writeInt(m_functionality.length);

            for(int i=0; i<m_functionality.length; i++){

                out.writeInt(m_functionality[i]);
            }
		} else out.writeInt(0);
	}
	
	/**
	 * Reads the version 10 layout, which has no item id or provider id.
	 */
	public final DetailItem read(DataInput in) throws IOException
	{
		readBasicInfo(in, 10);
		readIdentifiers(in);
		readSections(in);
		readStringAttributes(in);
		readFunctionality(in);
		return this;
	}

	/**
	 * Does not read the type int. The caller must already have consumed it, as DetailItemFactory
	 * does, or every field after it is read from the wrong position.
	 */
	public final DetailItem read(DataInput in, int version) throws IOException
	{
		readBasicInfo(in, version);
		readIdentifiers(in);
		readSections(in);
		readStringAttributes(in);
		readFunctionality(in);
		return this;
	}
	
	private final void readBasicInfo(DataInput in, int version) throws IOException
	{
		switch (version){
			case 11:
				m_title		= in.readUTF();
				m_text		= in.readUTF();
				m_imageURL	= in.readUTF();
				m_itemID	= in.readUTF();
				m_providerID = in.readInt();
				break;
			default: 
				m_title		= in.readUTF();
				m_text		= in.readUTF();
				m_imageURL	= in.readUTF();
		
		}
	}
	
	/**
	 * A count of 0 or less reads nothing more and leaves the current arrays as they are.
	 */
	private final void readIdentifiers(DataInput in) throws IOException
	{
		int size = in.readInt();
	
		if(size > 0)
		{
			Vector<Integer> keys	= new Vector<Integer>();
			Vector<String> values	= new Vector<String>();
			
			for(int i=0; i<size; i++)
			{
				int key		= in.readInt();
				String value	= in.readUTF();
				
				keys.add(key);
				values.add(value);
			}
			
			m_identifierKeys	= toIntArray(keys);
			m_identifierValues	= values.toArray(new String[values.size()]);
		}
	}
	
	private static int[] toIntArray(Vector<Integer> values)
	{
		int[] result = new int[values.size()];
		for(int i=0; i<result.length; i++)
			result[i] = values.get(i);
		return result;
	}
	
	private void readSections(DataInput in) throws IOException
	{
		int size = in.readInt();
		
		if(size > 0)
		{
			Vector<Integer> ids		= new Vector<Integer>();
			Vector<String> titles	= new Vector<String>();
			
			for(int i=0; i<size; i++)
			{
				int key			= in.readInt();
				String value	= in.readUTF();
				
				ids.add(key);
				titles.add(value);
			}
			
			m_sectionID		= toIntArray(ids);
			m_sectionTitle	= titles.toArray(new String[titles.size()]);
		}
	}
	
	private final void readStringAttributes(DataInput in) throws IOException
	{
		int size = in.readInt();
	
		if(size > 0)
		{
			Vector<Integer> ids		= new Vector<Integer>();
			Vector<String> titles	= new Vector<String>();
			Vector<String> texts	= new Vector<String>();
			
			for(int i=0; i<size; i++)
			{
				int key			= in.readInt();
				String title	= in.readUTF();
				String text		= in.readUTF();
	
				ids.add(key);
				titles.add(title);
				texts.add(text);
			}
			
			m_attributeStringSectionID	= toIntArray(ids);
			m_attributeStringTitles		= titles.toArray(new String[titles.size()]);
			m_attributeStringTexts		= texts.toArray(new String[texts.size()]);
		}
	}
	
	private void readFunctionality(DataInput in) throws IOException
	{
		int size = in.readInt();
		
		if(size > 0)
		{
			Vector<Integer> functionality	= new Vector<Integer>();
			
			for(int i=0; i<size; i++)
			{
				functionality.add(in.readInt());
			}
			
			m_functionality	= toIntArray(functionality);
		}
	}
	
	/**
	 * Returns the value of the first matching key, e.g. keys {0,11} with values {"a","b"} give "b"
	 * for key 11. A missing key or null arrays give "".
	 */
	protected final String getStringProperty(int key)
	{
		String ret = "";
		
		try
		{	
			for(int i=0; i<m_identifierKeys.length; i++)
				if(m_identifierKeys[i] == key) return m_identifierValues[i];
		}
		catch(Exception ex)
		{ return ret; }
		
		return ret;
	}
	
	/**
	 * Parses the value of the first matching key, e.g. "42" gives 42. A missing key, null arrays
	 * or an unparsable value such as "abc" all give -1, which cannot be told apart from a stored
	 * "-1".
	 */
	protected final int getIntProperty(int key)
	{
		try
		{	
			for(int i=0; i<m_identifierKeys.length; i++)
				if(m_identifierKeys[i] == key) return Integer.parseInt(m_identifierValues[i]);
		}
		catch(Exception ex)
		{}
		
		return -1;
	}
	
	
	/**
	 * Same lookup as getIntProperty, but with Long.parseLong; failures give -1.
	 */
	protected final long getLongProperty(int key)
	{
		try
		{	
			for(int i=0; i<m_identifierKeys.length; i++)
				if(m_identifierKeys[i] == key) return Long.parseLong(m_identifierValues[i]);
		}
		catch(Exception ex)
		{}
		
		return -1;
	}

	/**
	 * Same lookup, but with Double.parseDouble; failures give -1.0.
	 */
	protected final double getDoubleProperty(int key)
	{
		try
		{	
			for(int i=0; i<m_identifierKeys.length; i++)
				if(m_identifierKeys[i] == key) return Double.parseDouble(m_identifierValues[i]);
		}
		catch(Exception ex)
		{}
		
		return -1.0;
	}
	
	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case, so "1" or "yes" read as
	 * false, as do a missing key and null arrays.
	 */
	protected final boolean getBooleanProperty(int key)
	{
		boolean ret = false;
		
		try
		{	
			for(int i=0; i<m_identifierKeys.length; i++)
				if(m_identifierKeys[i] == key) return Boolean.parseBoolean(m_identifierValues[i]);
		}
		catch(Exception ex)
		{ return ret; }
		
		return ret;
	}
	
	/**
	 * Replaces only the value of the first matching key; an unknown key adds nothing, and null
	 * arrays end in a printed stack trace.
	 */
	protected final void setProperty(int key, String value)
	{
		try
		{	
			for(int i=0; i<m_identifierKeys.length; i++)
				if(m_identifierKeys[i] == key) {
					m_identifierValues[i] = value;
					System.out.println("Set property " + key + " to " + value);
					return;
				}
		}
		catch(Exception ex)
		{ ex.printStackTrace(); }
	}


	// leaves references to this details but that should be ok
	public final Vector<Section> getSections()
	{
		// For each section, scans every attribute and adds those whose section id matches. An
		// attribute whose id matches no section is left out, and repeated section ids each get the
		// same attributes. The section and attribute arrays must be non-null, because no exception
		// is caught here.
		Vector<Section> detailSections = new Vector<Section>();
		
		for(int i=0; i<m_sectionID.length; i++)
		{
			Section section = new Section();
			section.setId(m_sectionID[i]);
			section.setTitle(m_sectionTitle[i]);
			
			// collect attributes belonging to this section
			final int sectionID = section.getId();
			
			for(int j=0; j<m_attributeStringSectionID.length; j++) {
				if(m_attributeStringSectionID[j] == sectionID){
					section.addSectionAttribute(m_attributeStringTitles[j], m_attributeStringTexts[j]);
				}
			}
			detailSections.add(section);		
		}
	
		return detailSections;
	}
	
	/**
	 * Exceptions are swallowed, so with null identifiers the result is just the type, e.g.
	 * "DetailItem 607 ".
	 */
	public String toString() {
		String str = "DetailItem " + getType() + " ";
		try {
		for(int i=0; i<m_identifierKeys.length; i++)
						    str += "[" + m_identifierKeys[i] + "|" + m_identifierValues[i] + "]";
		} catch (Exception e) {};
		return str;
	}
	
	/**
	 * Kept only in memory: writeInstance and read leave it out, so it is lost on a round trip. It
	 * starts as a non-null placeholder Object.
	 */
	private Object jsonData = new Object();

	public Object getJsonData() {
		return jsonData;
	}

	public void setJsonData(Object jsonData) {
		this.jsonData = jsonData;
	}

}
