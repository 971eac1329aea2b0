/*
 * Builds song items for a coverflow list, of type 110. getNewInstance parses the provider id
 * string InetID with Integer.valueOf for the basic info and also keeps it unchanged as an
 * attribute. It stores start time, image URL, songwriter, release date, length and title position
 * as strings. A null or non-numeric InetID throws NumberFormatException before any attribute is
 * set.
 */
package com.melvitra.shared.listitems;

/** Coverflow-Song listitem */
public class CoverflowSongListItem extends ListItem
{
	// -- INDEXES
	public static final int I_ID 		= 0;
	/**
	 * Written with Long.toString, e.g. a startTime of 90000 becomes "90000".
	 */
	public static final int I_STARTTIME = 1;	
	public static final int I_IMAGE_URL = 2;
	public static final int I_SONGWRITER= 3;
	public static final int I_RELEASEDATE = 4;
	public static final int I_LENGTH 	= 5;
	/**
	 * Length and TitlePos are ints written with Integer.toString.
	 */
	public static final int I_TITLEPOS	= 6;
	/**
	 * Holds InetID as passed, so "07" keeps its leading zero here while the basic info gets 7.
	 */
	public static final int I_PROV_ID	= 7;

	/** Constructor */
	public CoverflowSongListItem()
	{
		super( 110 );
	}

/** Initialize with common basic args */
public static CoverflowSongListItem getNewInstance( String Name, String Description, String CoverflowImageURL, String ItemID, String InetID, long startTime, String ImageURL, String Songwriter, long Releasedate, int Length, int TitlePos ){
	
	// -- Create instance
	CoverflowSongListItem listItem = new CoverflowSongListItem();
		
	// -- First, set basic infos
	listItem.setBasicInfo( Name, Description, CoverflowImageURL, ItemID, Integer.valueOf( InetID ), 0 );
		
	// -- Set all further attributes
	listItem.setAttributes( new int[] {I_ID, I_PROV_ID, I_STARTTIME,  I_IMAGE_URL, 
			I_SONGWRITER, I_RELEASEDATE, I_LENGTH, I_TITLEPOS
			},new String[] {ItemID, InetID, Long.toString(startTime), ImageURL, 
						Songwriter, Long.toString(Releasedate), Integer.toString(Length), Integer.toString(TitlePos)
				} );
		
		// -- Return new list item
		return listItem;
		
	}
	
	/** Return basicinfo */
	@Override
	public String toString(){
		// The class name is put before the text of getBasicInfo.
		return "CoverflowSongListItem " + this.getBasicInfo();
	}

}
