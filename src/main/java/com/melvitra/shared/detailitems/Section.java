package com.melvitra.shared.detailitems;

import java.util.Vector;

/**
 * Attributes keep insertion order and duplicates are allowed. A new section has id 0, an empty
 * title and no attributes.
 */
public class Section {

	private int m_id = 0;
	
	private String m_title = "";
	
	private Vector<SectionAttribute> m_attributes = null;
	
	public Section() {
		this.m_attributes = new Vector<SectionAttribute>();
	}

	/**
	 * Set the id of this section
	 * 
	 * @param id
	 */
	public void setId(int id) {
		m_id = id;
	}
	
	/**
	 * Get the id of this section
	 * @return
	 */
	public int getId() {
		return m_id;
	}
	
	/**
	 * Set the title of this section
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		m_title = title;
	}

	/**
	 * Get the title of this section
	 * 
	 * @return
	 */
	public String getTitle() {
		return m_title;
	}

	/**
	 * Add a section attribute to this section containing the given title and text
	 * 
	 * @param title
	 * @param text
	 */
	public void addSectionAttribute(String title, String text) {
		SectionAttribute sma = new SectionAttribute(title, text);
		// Title and text are not checked; null values are stored as they are.
		m_attributes.add(sma);
	}
	
	/**
	 * Get all section attributes which are associated to this instance
	 * 
	 * @return
	 */
	public Vector<SectionAttribute> getSectionAttributes() {
		// Returns the live vector, not a copy, so changes made by callers show up in this section.
		return m_attributes;
	}

	/**
	 * Inner (non-static) class: each instance holds a reference to its enclosing Section and is
	 * built through one.
	 */
	public class SectionAttribute {
		private String m_attributeTitle = null;
		private String m_attributeText = null;
		
		public SectionAttribute(String title, String text) {
			m_attributeTitle = title;
			m_attributeText = text;
		}
		
		/**
		 * Get the title of this attribute
		 * 
		 * @return
		 */
		public String getAttributeTitle() {
			return m_attributeTitle;
		}
		
		/**
		 * Get the text of this attribute
		 * 
		 * @return
		 */
		public String getAttributeText() {
			return m_attributeText;
		}
		
	}
}
