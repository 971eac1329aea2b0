/*
 * Checks that list items survive a round trip through their own writeInstance and
 * ListItemFactory.readInstance. write turns an item into a byte array at a given version, and read
 * parses it back, failing if any byte is left over. The tests compare class, type, texts, ids,
 * numbers and attribute arrays at version 11. They also check the id and provider id lost at
 * version 10, a null result when the last two bytes are cut off, the double properties set by two
 * factory methods, and the two keyed properties of a town built in memory. Each test builds its
 * own items, so the tests share no state.
 */
package com.melvitra.shared.listitems;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

public class ListItemFactoryTest {

	/**
	 * Every item class ListItemFactory knows, each writing the type its factory case reads; then
	 * type 10000 and an unknown type, both read back as BasicListItem.
	 */
	private static final List<Supplier<ListItem>> KNOWN = Arrays.asList(
			UserListItem::new, JobListItem::new, CompanyListItem::new, JobAlarmListItem::new,
			CategoryListItem::new, MapPoiToiletListItem::new, MapPoiAtmListItem::new,
			MapPoiAmbulanceListItem::new, MapPoiPoliceListItem::new, MapPoiTaxiListItem::new,
			MapPoiAdvertiseListItem::new, StreamListItem::new, NewsListItem::new,
			TrafficListItem::new, WeatherListItem::new, EventListItem::new,
			CoverflowSongListItem::new, PlaylistSongListItem::new, LinkListItem::new,
			PhotoAlbumListItem::new, PhotoListItem::new, VideoListItem::new, FloorListItem::new,
			TeamMemberListItem::new, EmployeeListItem::new, BranchListItem::new,
			EventSpecialListItem::new, TentListItem::new, () -> new BasicListItem(10000), () -> new BasicListItem(4242));

	/**
	 * Serialises one item into a fresh byte array; the version goes straight to writeInstance, and
	 * every test passes the same number to read.
	 */
	private static byte[] write(ListItem item, int version) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		item.writeInstance(new DataOutputStream(bytes), version);
		return bytes.toByteArray();
	}

	/**
	 * The available() check fails the test if readInstance stopped before the end, so a field that
	 * is written but not read shows up here instead of as a wrong value later.
	 */
	private static ListItem read(byte[] data, int version) throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		ListItem item = ListItemFactory.readInstance(in, version);
		assertEquals("whole item consumed", 0, in.available());
		return item;
	}

	@Test
	public void everyKnownTypeReadsBackAsItsOwnClass() throws IOException {
		// Each supplier makes a new item, so no item is shared between loop passes.
		for (Supplier<ListItem> known : KNOWN) {
			ListItem item = known.get();
			// Title and id embed getType(), so a failure shows that type's own values; the last
			// two arguments are expected back as getPID() 7 and getSubtype() 3.
			item.setBasicInfo("Title " + item.getType(), "Extended", "http://icon", "id-" + item.getType(), 7, 3);
			item.setAttributes(new int[] { 1, 2 }, new String[] { "one", "two" });

			// Version 11 is used because at version 10 the id and provider id do not come back, as
			// the next test shows.
			ListItem back = read(write(item, 11), 11);

			String name = item.getClass().getSimpleName();
			// assertSame on the Class objects rather than instanceof, so an item read back as a
			// parent class or as BasicListItem fails; the simple class name is the message that
			// names the failing item.
			assertSame(name, item.getClass(), back.getClass());
			assertEquals(name, item.getType(), back.getType());
			assertEquals(name, item.getBasicInfo(), back.getBasicInfo());
			assertEquals(name, "Extended", back.getExtendedInfo());
			assertEquals(name, "http://icon", back.getBasicIconURL());
			assertEquals(name, item.getID(), back.getID());
			assertEquals(name, 7, back.getPID());
			assertEquals(name, 3, back.getSubtype());
			assertArrayEquals(name, new int[] { 1, 2 }, back.getAttributeKeys());
			assertArrayEquals(name, new String[] { "one", "two" }, back.getAttributeValues());
		}
	}

	@Test
	public void versionOtherThan11CarriesNoIdOrProvider() throws IOException {
		ListItem item = new LinkListItem();
		item.setBasicInfo("Link", "", "", "L1", 5, 2);

		// At version 10 the title still arrives, but the id "L1" comes back as "" and the provider
		// id 5 as 0.
		ListItem back = read(write(item, 10), 10);

		assertEquals("Link", back.getBasicInfo());
		assertEquals("", back.getID());
		assertEquals(0, back.getPID());
	}

	@Test
	public void truncatedStreamGivesNull() throws IOException {
		byte[] data = write(new NewsListItem(), 11);

		// Cutting two bytes leaves the item incomplete; readInstance must return null rather than
		// throw, and read() is not used because its whole-stream check does not apply.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(Arrays.copyOf(data, data.length - 2)));
		assertNull(ListItemFactory.readInstance(in, 11));
	}

	@Test
	public void coordinatesReadBackUnderTheirOwnKeys() throws IOException {
		// The coordinates are the eighth and ninth arguments here and the sixth and seventh for
		// the POI below; each must come back under its own latitude or longitude key, so swapped
		// keys fail.
		JobAlarmListItem alarm = JobAlarmListItem.getInstance("a1", 1, 2, 1500L, "Alarm", "Koch", "Wien",
				48.2082, 16.3738, 10, 0, "Gastro", "c1", 4, 40, "");
		MapPoiAdvertiseListItem poi = MapPoiAdvertiseListItem.getMapPoiAdvertiseListItemInstance("Poi", 1, "",
				"", 9, 47.2692, 11.4041, 1.5, "http://poi");

		ListItem alarmBack = read(write(alarm, 11), 11);
		ListItem poiBack = read(write(poi, 11), 11);

		// A delta of 0 asks for the exact double, so the coordinates must pass through the stream
		// unrounded.
		assertEquals(48.2082, alarmBack.getDoubleProperty(JobAlarmListItem.I_LBS_LATITUDE), 0);
		assertEquals(16.3738, alarmBack.getDoubleProperty(JobAlarmListItem.I_LBS_LONGITUDE), 0);
		assertEquals(47.2692, poiBack.getDoubleProperty(MapPoiAdvertiseListItem.I_LATITUDE), 0);
		assertEquals(11.4041, poiBack.getDoubleProperty(MapPoiAdvertiseListItem.I_LONGITUDE), 0);
	}

	@Test
	public void aTownKeepsItsProviderIdBesideItsItemId() {
		// No serialisation here: the test checks that the second argument lands under I_ITEM_ID
		// and the third under I_PROVIDER_ID.
		TownListItem town = TownListItem.getInstance(null, "t12", 3, "Wien", "", "");

		assertEquals("t12", town.getStringProperty(TownListItem.I_ITEM_ID));
		assertEquals(3, town.getIntProperty(TownListItem.I_PROVIDER_ID));
	}
}
