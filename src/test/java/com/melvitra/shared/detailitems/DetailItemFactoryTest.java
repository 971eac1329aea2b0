/*
 * Round-trips detail items through their binary form. writeInstance writes an item, and
 * DetailItemFactory.readInstance reads it back and picks the class. roundTrip also requires that
 * every written byte is consumed. One test fills each known type with the same basic info,
 * identifiers, sections and attributes at version 11. The other builds a JobDetailItem through
 * getInstance at version 10 and reads its typed properties.
 */
package com.melvitra.shared.detailitems;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.Supplier;

import org.junit.Test;

import com.melvitra.shared.detailitems.hotel.CouponDetailItem;

public class DetailItemFactoryTest {

	/** Every item class DetailItemFactory knows, then an unknown type (read as BasicDetailItem). */
	private static final List<Supplier<DetailItem>> KNOWN = Arrays.asList(
			NewsDetailItem::new, UserDetailItem::new, TentDetailItem::new, EventDetailItem::new,
			VenueInfoDetailItem::new, CouponDetailItem::new, DashboardDetailItem::new,
			JobDetailItem::new, CompanyDetailItem::new, () -> new BasicDetailItem(4242));

	/**
	 * The writer and the reader get the same version. readInstance is given no type, so it must
	 * find the type in the stream itself.
	 */
	private static DetailItem roundTrip(DetailItem item, int version) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		item.writeInstance(new DataOutputStream(bytes), version);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		DetailItem back = DetailItemFactory.readInstance(in, version);
		// No bytes may be left over, so a field that is written but not read, or read short, fails
		// here.
		assertEquals("whole item consumed", 0, in.available());
		return back;
	}

	@Test
	public void everyKnownTypeReadsBackAsItsOwnClass() throws IOException {
		for (Supplier<DetailItem> known : KNOWN) {
			DetailItem item = known.get();
			// Title and id include the type, which makes an item read back under another type
			// visible in more than the class check.
			item.setBasicInfo("Title " + item.getType(), "Text", "http://img", "id-" + item.getType(), 7);
			item.setIdentifiers(new int[] { 1, 2 }, new String[] { "one", "two" });
			item.setSections(new int[] { 1, 2 }, new String[] { "Adresse", "Beschreibung" });
			// Attributes are placed by section number. The two with number 2 must end up in the
			// second section, in order. The one with 9 matches no section and is not among them,
			// and the first section must have none.
			item.setStringAttributes(new int[] { 2, 2, 9 }, new String[] { "a", "b", "lost" },
					new String[] { "A", "B", "X" });
			item.setFunctionality(new int[] { 5 });

			DetailItem back = roundTrip(item, 11);

			String name = item.getClass().getSimpleName();
			// assertSame on the classes means readInstance must return the writer's own class; for
			// type 4242 that is a BasicDetailItem which keeps the type.
			assertSame(name, item.getClass(), back.getClass());
			assertEquals(name, item.getType(), back.getType());
			assertEquals(name, item.getTitle(), back.getTitle());
			assertEquals(name, "Text", back.getText());
			assertEquals(name, "http://img", back.getImageURL());
			assertEquals(name, item.getID(), back.getID());
			assertEquals(name, 7, back.getPID());
			assertArrayEquals(name, new int[] { 1, 2 }, back.getAttributeKeys());
			assertArrayEquals(name, new String[] { "one", "two" }, back.getAttributeValues());

			Vector<Section> sections = back.getSections();
			assertEquals(name, 2, sections.size());
			assertEquals(name, "Adresse", sections.get(0).getTitle());
			assertEquals(name, 0, sections.get(0).getSectionAttributes().size());
			assertEquals(name, "Beschreibung", sections.get(1).getTitle());
			assertEquals(name, 2, sections.get(1).getSectionAttributes().size());
			assertEquals(name, "b", sections.get(1).getSectionAttributes().get(1).getAttributeTitle());
			assertEquals(name, "B", sections.get(1).getSectionAttributes().get(1).getAttributeText());
		}
	}

	@Test
	public void jobDetailKeepsItsIdentifiersAndSnippetSection() throws IOException {
		DetailItem back = roundTrip(JobDetailItem.getInstance("Koch", "Wien", "", "j1", "Wien", 1700000000000L, 5,
				"Hauptstraße 1", "http://job", 16.3738, 48.2082, "Kurz", "Lang", 3, 2, 1, true), 10);

		assertEquals("", back.getID());
		// The delta 0 demands exactly the double that was written.
		assertEquals(48.2082, back.getDoubleProperty(JobDetailItem.I_LBS_LATITUDE), 0);
		// The typed getters must return the values given to getInstance with their own types: the
		// publication time as a long, the favorite flag as an int, and the short text as the first
		// section attribute.
		assertEquals(1700000000000L, back.getLongProperty(JobDetailItem.I_PUBLICATION_DATE));
		assertEquals(1, back.getIntProperty(JobDetailItem.I_IS_FAVORITE));
		assertEquals("Kurz", back.getSections().get(0).getSectionAttributes().get(0).getAttributeText());
	}
}
