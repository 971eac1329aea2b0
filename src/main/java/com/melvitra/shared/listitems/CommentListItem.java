/*
 * Builds comment list items of type 8550. getInstance puts author name, creation date and comment
 * text into the basic info with detail type 0. It then stores six attributes, whose keys and
 * values are passed as two parallel arrays in the same order. The provider id goes into the basic
 * info as an int and into the attributes as a string.
 */
package com.melvitra.shared.listitems;

/**
 * ListItem for a comment
 */
public class CommentListItem extends ListItem
{
	// -- Attribute identifieres
	public static final int I_COMMENTID 			= 0;
	/**
	 * The provider id is kept as text here, e.g. provider 3 is stored as "3".
	 */
	public static final int I_COMMENT_PROVIDER 		= 1;
	public static final int I_AUTHOR_URL 			= 10;
	public static final int I_COMMENT_DATE			= 11;
	public static final int I_COMMENT_PARENT		= 12;
	/**
	 * A second date field that holds the caller's preformatted string, next to I_COMMENT_DATE.
	 */
	public static final int I_COMMENT_DATE_STRING 	= 13;
	
	/** Constructor */
	protected CommentListItem()
	{
		super( 8550 );
	}
	
	/** 
	 * Creates an instance of a comment ListItem
	 * @return ListItem
	 */	
	public static final CommentListItem getInstance( String authorname, String createdate, String commenttext, String commentid, 
			int commentid_provider, String author_url, String comment_date, String comment_parent, String commentDateString)
	{
		// -- Create new ListItem
		CommentListItem comment = new CommentListItem();
		
		// -- Set basic stuff 
		comment.setBasicInfo( authorname, createdate, commenttext, commentid, commentid_provider, 0 );
		
		// -- Set attributes
		comment.setAttributes( new int[] { 
				CommentListItem.I_COMMENTID,
				CommentListItem.I_COMMENT_PROVIDER,
				CommentListItem.I_AUTHOR_URL,
				CommentListItem.I_COMMENT_DATE,
				CommentListItem.I_COMMENT_PARENT,
				CommentListItem.I_COMMENT_DATE_STRING
		}, new String[] { 
				commentid, 
				String.valueOf( commentid_provider ), 
				author_url,
				comment_date,
				comment_parent,
				commentDateString
		} );
		
		// -- Return instance
		return comment;
	}
}
