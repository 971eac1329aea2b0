/*
 * Rebuilds list items from a binary stream. It reads the leading type code, creates the matching
 * subclass and lets ListItem.read consume the rest for the given client version. Codes without a
 * case, and 10000, fall back to BasicListItem, which keeps the code it was given. Any exception is
 * printed and swallowed, so a caller gets null instead of an IOException when the stream ends or
 * is malformed.
 */
package com.melvitra.shared.listitems;

import java.io.DataInput;
import java.io.IOException;

public class ListItemFactory
{
	/**
	 * Method for restoring a ListItem instance from a given DataInput
	 * 
	 * @param	dIn
	 * @return
	 * @throws IOException
	 */
	public static ListItem readInstance(final DataInput dIn, int clientVersion) throws IOException
	{
		ListItem ls = null;
		int type = -1;
		 
		try
		{
			// The type code is consumed here, which is why ListItem.read starts directly at the
			// basic info.
			type = dIn.readInt(); // read the type of the coming item via DataInput to decide the instance to return
			
			switch(type)
			{
				case 10:
					ls = new UserListItem().read( dIn , clientVersion);
					break;
					
				//Jobs
				case 606:
					ls = new JobListItem().read( dIn, clientVersion);
					break;
				case 607:
					ls = new CompanyListItem().read( dIn, clientVersion);
					break;
				case 608:
					ls = new JobAlarmListItem().read( dIn, clientVersion);
					break;
				case 609:
					ls = new CategoryListItem().read( dIn, clientVersion);
					break;
					
				// MAP POIs
				case 1021:
					ls = new MapPoiToiletListItem().read(dIn, clientVersion);
					break;					
				case 1022:
					ls = new MapPoiAtmListItem().read(dIn, clientVersion);
					break;
				case 1023:
					ls = new MapPoiAmbulanceListItem().read(dIn, clientVersion);
					break;					
				case 1024:
					ls = new MapPoiPoliceListItem().read(dIn, clientVersion);
					break;					
				case 1025:
					ls = new MapPoiTaxiListItem().read(dIn, clientVersion);
					break;
				case 1026:
					ls = new MapPoiAdvertiseListItem().read(dIn, clientVersion);
					break;					
									
				case 50:
					ls = new StreamListItem().read( dIn , clientVersion);
					break;
				case 60:
					ls = new NewsListItem().read( dIn , clientVersion);
					break;
				case 70:
					ls = new TrafficListItem().read( dIn , clientVersion);
					break;
				case 80:
					ls = new WeatherListItem().read( dIn , clientVersion);
					break;
				case 100:
					ls = new EventListItem().read( dIn , clientVersion);
					break;
				case 110:
					ls = new CoverflowSongListItem().read( dIn , clientVersion);
					break;
				case 120:
					ls = new PlaylistSongListItem().read( dIn , clientVersion);
					break;
				case 130:
					ls = new LinkListItem().read( dIn , clientVersion);
					break;
				case 1200:
					ls = new PhotoAlbumListItem().read( dIn , clientVersion);
					break;
				case 1300:
					ls = new PhotoListItem().read( dIn , clientVersion);
					break;
				case 1500:
					ls = new VideoListItem().read( dIn , clientVersion);
					break;
				case 4500:
					ls = new FloorListItem().read( dIn , clientVersion);
					break;
				case 5000:
					ls = new TeamMemberListItem().read( dIn , clientVersion);
					break;
				case 8011:
					ls = new EmployeeListItem().read(dIn, clientVersion);
					break;
				case 611:
					ls = new BranchListItem().read( dIn , clientVersion);
					break;
				case 2000:
					ls = new EventSpecialListItem().read(dIn,clientVersion);
					break;
				case 1012:
					ls = new TentListItem().read(dIn, clientVersion);
					break;
					
				case 10000:
				default:
					ls = new BasicListItem(type).read( dIn , clientVersion );
					break;
			}
		}
		catch(Exception e)
		{
			// ls is assigned only after read returns, so any failure while reading leaves ls null.
			e.printStackTrace();
		}
		return ls;
	}
}
